package model

import t8.a_2

/**
 * The Float type argument is fixed by subclassing, so it stays in this class's generic superclass.
 */
class FloatTypeRef : a_2<Float>()
