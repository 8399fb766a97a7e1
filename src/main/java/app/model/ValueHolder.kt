package app.model

class ValueHolder {
    @JvmField
    var first: String? = null // Stores the first value, can be null.
    @JvmField
    var second: String? = null // Stores the second value, can be null.
    @JvmField
    var flag: Boolean = false
}
