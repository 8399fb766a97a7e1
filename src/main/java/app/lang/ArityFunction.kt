/*
 * Function type that exposes its parameter count as arity.
 */
package app.lang

import kotlin.jvm.internal.FunctionBase

public interface ArityFunction<out R> : FunctionBase<R> {
    public override val arity: Int
}
