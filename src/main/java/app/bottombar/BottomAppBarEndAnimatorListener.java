/*
 * Animator callback tied to one Material BottomAppBar that calls one of the bar's static access
 * hooks when an animation starts and another when it ends.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarEndAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomAppBarEndAnimatorListener(BottomAppBar bar) {
        this.bottomAppBar = bar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        BottomAppBar bar = this.bottomAppBar;
        BottomAppBar._access$1700(bar);
        // The end hook runs before l0 is set to null, so anything the hook reads from l0 is still
        // the earlier value.
        bar.l0 = null;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        BottomAppBar.access$1600(this.bottomAppBar);
    }
}
