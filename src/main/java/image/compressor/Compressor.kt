package image.compressor

import android.content.Context
import compression.CompressConfig
import compression.default
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import rd.v0
import java.io.File

object Compressor {

    suspend fun compress(
        context: Context,
        imageFile: File,
        coroutineContext: CoroutineContext = v0.c,
        onConfigure: CompressConfig.() -> Unit = CompressConfig::default
    ) = withContext(coroutineContext) {

        val config = CompressConfig().also(onConfigure)

        // The steps work on a copy of the image inside the cache directory
        val compressDir =
            context.cacheDir.path + separator + "compressor" + separator
        // Overwriting replaces a copy left by an earlier call for a file with the same name. All
        // steps then work on this copy.
        val outputFile = File(compressDir + imageFile.name).let { imageFile.copyTo(it, true) }

        // Each step is applied again and again until it accepts the result
        return@withContext config.steps.fold(outputFile) { previousResult, step ->
            var result = previousResult

            // Each step's transform must eventually produce a file it accepts, or this loop never
            // ends.
            while (step.accepts(result).not()) {
                result = step.transform(result)
            }

            return@fold result
        }
    }

}
