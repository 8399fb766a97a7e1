package model

import t8.a_2

/**
 * The Long type argument is fixed by subclassing, so it stays in this class's generic superclass.
 */
class LongTypeRef : a_2<Long>()
