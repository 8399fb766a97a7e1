package model

import t8.a_2

/**
 * Same type argument as StringListTypeRef, but a separate class.
 */
class StringListTypeAlias : a_2<List<String>>()
