package api

import kotlinx.coroutines.flow.Flow

/**
 * ProfileApi defines operations managing profile data.
 */
interface ProfileApi {
    /**
     * Fetches profile details for the provided user id.
     */
    fun fetchProfile(userId: String): Flow<Any?>

    /**
     * Loads the history for the given user.
     */
    fun fetchHistory(userId: String): Flow<Any?>

    /**
     * Submits a review.
     */
    fun submitReview(orderId: String, rating: String, comment: String?): Flow<Any?>

    /**
     * Deletes the item with the given id.
     */
    fun deleteItem(id: String): Flow<Any?>

    /**
     * Requests a password change.
     */
    fun updatePassword(currentPassword: String, newPassword: String): Flow<Any?>
}
