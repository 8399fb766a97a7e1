/*
 * Base class for serializable lambdas that store their arity and render their text through
 * Kotlin's Reflection helper.
 */
package app.lang

import java.io.Serializable
import kotlin.jvm.internal.Reflection

public abstract class Lambda<out R>(public override val arity: Int) : ArityFunction<R>, Serializable {
    override fun toString(): String = Reflection.renderLambdaToString(this)
}
