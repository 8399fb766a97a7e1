package app.util

import constraint.Compression
import constraint.DestinationConstraint
import constraint.HeaderConstraint
import constraint.default
import java.io.File

internal class CompressImageAction(
    private val destination: File,
    private val withHeader: Boolean
) : Function1<Compression, Unit> {

    override fun invoke(compressor: Compression) {
        compressor.apply {
            constraints.apply {
                // Output file for the compressed image
                add(DestinationConstraint(destination))
                // With a header, only destination and header constraints apply; otherwise the
                // compressor's default set is added after destination.
                if (withHeader) {
                    add(HeaderConstraint())
                } else {
                    compressor.default()
                }
            }
        }
    }
}
