/*
 * Exposes suspend emit as a plain function taking collector, value and continuation explicitly.
 */
package galtador

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

val EmitFun = FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
