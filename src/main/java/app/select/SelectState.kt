package app.select

import kotlinx.coroutines.internal.Symbol

/**
 * Symbol markers, each compared by reference.
 */
internal val ALREADY_SELECTED: Any = Symbol("ALREADY_SELECTED")
private val UNDECIDED: Any = Symbol("UNDECIDED")
private val RESUMED: Any = Symbol("RESUMED")

// source of sequence numbers for select operations
private val selectOpSequenceNumber = SelectSequence()
