/*
 * Cloneable subclass of f_2 that adds four mutable float bounds.
 */
package app.bottombar;

import d6.f_2;

public final class BottomAppBarTopEdgeShape extends f_2 implements Cloneable {
    public float left;
    public float right;
    public float bottom;
    public float top;
}
