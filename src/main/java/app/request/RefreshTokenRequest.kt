/*
 * Wraps one refresh token as a JSON body; the token has no default and cannot be null.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
   @field:SerializedName("refreshToken") val refreshToken : String ,
   )
