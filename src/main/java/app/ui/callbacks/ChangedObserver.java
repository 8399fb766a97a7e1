/*
 * Adapts a Kotlin one-argument function to an Observer: each value passed to onChanged goes
 * straight to the stored callback. The integer kind is kept alongside it. In the switch, every
 * branch, the default included, makes the same single call, so the result is the same whatever
 * kind holds.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that forwards every observed value to the wrapped callback;
 * {@code kind} tells which screen registered it.
 */
public final class ChangedObserver implements Observer {

    /**
     * Any int is accepted, and values outside 0 to 16 fall to the default branch, which acts
     * exactly like the numbered ones.
     */
    public final int kind;
    /**
     * Receives every observed value unchanged, and its return value is discarded. A null callback
     * throws NullPointerException on the first onChanged.
     */
    public final Function1 callback;

    public ChangedObserver(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Function1 callback = this.callback;
        
        switch (kind) {
            case 0:
                {
                    // A null value is forwarded as is, with no filtering or conversion before the
                    // call.
                    callback.invoke(value);
                    return;
                }
            case 1:
                {
                    callback.invoke(value);
                    return;
                }
            case 2:
                {
                    callback.invoke(value);
                    return;
                }
            case 3:
                {
                    callback.invoke(value);
                    return;
                }
            case 4:
                {
                    callback.invoke(value);
                    return;
                }
            case 5:
                {
                    callback.invoke(value);
                    return;
                }
            case 6:
                {
                    callback.invoke(value);
                    return;
                }
            case 7:
                {
                    callback.invoke(value);
                    return;
                }
            case 8:
                {
                    callback.invoke(value);
                    return;
                }
            case 9:
                {
                    callback.invoke(value);
                    return;
                }
            case 10:
                {
                    callback.invoke(value);
                    return;
                }
            case 11:
                {
                    callback.invoke(value);
                    return;
                }
            case 12:
                {
                    callback.invoke(value);
                    return;
                }
            case 13:
                {
                    callback.invoke(value);
                    return;
                }
            case 14:
                {
                    callback.invoke(value);
                    return;
                }
            case 15:
                {
                    callback.invoke(value);
                    return;
                }
            case 16:
                {
                    callback.invoke(value);
                    return;
                }
            // Example: kind 42 matches no case, lands here and still invokes the callback once
            // with the value.
            default:
                {
                    callback.invoke(value);
                    return;
                }
        }
    }
}
