package app.model

/**
 * The profile photo's address, under the name the edit-profile screen reads.
 */
val UserInfo.photo: String?
    get() = imageProfile
