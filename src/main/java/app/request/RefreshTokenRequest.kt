package app.request

import r8.b_2

/**
 * refreshToken is a non-null val with no default, so every instance must be given one.
 */
data class RefreshTokenRequest(
   @field:b_2("refreshToken") val refreshToken : String ,
   )
