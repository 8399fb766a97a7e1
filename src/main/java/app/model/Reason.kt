package app.model

/**
 * Only id is non-null; every other field may be absent.
 */
data class Reason (
    val id: Int,
    val code: String?,
    val description: String?,
    val pinType: String?,
    val pinTypeDescription: String?
)
{
    /**
     * The reason's name as the cancel screen shows it: its code.
     */
    val name: String?
        get() = code
}
