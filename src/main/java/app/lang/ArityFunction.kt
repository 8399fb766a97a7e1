package app.lang

import functions.BaseFunction

public interface ArityFunction<out R> : BaseFunction<R> {
    /**
     * Number of parameters the function takes, as passed to Lambda.
     */
    public val arity: Int
}
