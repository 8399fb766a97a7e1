/*
 * Animator callback that keeps a reference to one BottomAppBar and overrides only the start event;
 * end, cancel and repeat keep AnimatorListenerAdapter's empty defaults.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarHideListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomAppBarHideListener(BottomAppBar bar) {
        this.bottomAppBar = bar;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        BottomAppBar bar = this.bottomAppBar;
        bar.getClass();
        throw null;
    }
}
