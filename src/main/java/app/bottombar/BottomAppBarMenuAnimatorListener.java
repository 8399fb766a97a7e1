/*
 * Listener for an ActionMenuView animation on a BottomAppBar. It records a cancel, and on an
 * uncancelled end it applies the bar's pending menu value through k if t0 is nonzero. It then
 * passes the menu view, the stored start value and both flags to the bar's A method.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarMenuAnimatorListener extends AnimatorListenerAdapter {
    public final ActionMenuView actionMenuView;
    public final BottomAppBar bottomAppBar;
    /**
     * Set by onAnimationCancel and never cleared; Android calls onAnimationEnd after a cancel, and
     * this flag makes that end call do nothing.
     */
    public boolean cancelled;
    public final boolean animateVisible;
    public final int menuStart;

    public BottomAppBarMenuAnimatorListener(BottomAppBar bar, ActionMenuView view, int menuStart, boolean animateVisible) {
        this.bottomAppBar = bar;
        this.actionMenuView = view;
        this.menuStart = menuStart;
        this.animateVisible = animateVisible;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            BottomAppBar bar = this.bottomAppBar;
            // shouldAnimate is true exactly when t0 was nonzero before the reset below, so A is
            // asked to animate only after a menu swap.
            boolean shouldAnimate = bar.t0 != 0;
            int pendingMenu = bar.t0;
            // A pending menu replaces the current one before the menu view is moved
            if (pendingMenu != 0) {
                // t0 is zeroed before k runs, so a later end callback finds zero and does not
                // apply the same value again.
                bar.t0 = 0;
                bar.getMenu().clear();
                bar.k(pendingMenu);
            } else {
                bar.getClass();
            }
            boolean visible = this.animateVisible;
            bar.A(this.actionMenuView, this.menuStart, visible, shouldAnimate);
        }
    }
}
