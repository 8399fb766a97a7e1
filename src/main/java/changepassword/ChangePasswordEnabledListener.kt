package changepassword

/**
 * Told whether the change-password form can be sent.
 */
interface ChangePasswordEnabledListener {
    fun onEnabledChanged(enabled: Boolean)
}
