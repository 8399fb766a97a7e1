/*
 * Captures Long as a Gson TypeToken, keeping the type at runtime.
 */
package model

import com.google.gson.reflect.TypeToken

class LongTypeRef : TypeToken<Long>()
