package app.model

/**
 * Holds an app version and whether an update is forced.
 */
data class AppVersion(
    val version: String,     // Version in format X.X.X (major.minor.patch)
    val forceUpdate: Boolean?, // Tells if it is required to update
) {
    companion object {
        /**
         * Split string version into a list of three parts.
         * Ex: 2.5 -> [2, 5, 0]
         */
        fun splitVersion(version: String): ArrayList<String> {
            // Parts stay strings and are never checked to be numeric.
            val split = version.split('.')
            val result = arrayListOf<String>()

            // Ensure exactly three parts exist, defaulting to 0 if needed
            for (i in 0 until 3) {
                if (result.size < split.size)
                    result.add(split[result.size])
                else
                    result.add("0")
            }

            return result
        }
    }
}
