package model

import t8.a_2

/**
 * Fixes List<String> as the type argument through subclassing.
 */
class StringListTypeRef : a_2<List<String>>()
