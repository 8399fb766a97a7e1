/*
 * Configures a Compressor run. The compressed image is always written to the given destination
 * file. Only the extra constraints change: HeaderConstraint when withHeader is set, otherwise the
 * library's default constraints.
 */
package app.util

import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.DestinationConstraint
import constraint.HeaderConstraint
import id.zelory.compressor.constraint.default
import java.io.File

internal class CompressImageAction(
    private val destination: File,
    private val withHeader: Boolean
) : Function1<Compression, Unit> {

    override fun invoke(compressor: Compression) {
        compressor.apply {
            run {
                // Output file for the compressed image
                constraint(DestinationConstraint(destination))
                // The two branches exclude each other, so a header-constrained run never gets the
                // default constraints.
                if (withHeader) {
                    constraint(HeaderConstraint())
                } else {
                    compressor.default()
                }
            }
        }
    }
}
