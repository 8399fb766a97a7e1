/*
 * Gson TypeToken for List<String>, which keeps the element type past erasure.
 */
package model

import com.google.gson.reflect.TypeToken

class StringListTypeAlias : TypeToken<List<String>>()
