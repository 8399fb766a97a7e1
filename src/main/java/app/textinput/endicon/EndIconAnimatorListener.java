/*
 * Chains two animations on a PasswordEndIconDelegate. When the first animation ends, the listener
 * refreshes the icon state and then starts followUpAnimator.
 */
package app.textinput.endicon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EndIconAnimatorListener extends AnimatorListenerAdapter {
    public final PasswordEndIconDelegate owner;

    public EndIconAnimatorListener(PasswordEndIconDelegate delegate) {
        this.owner = delegate;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        PasswordEndIconDelegate passwordEndIconDelegate = this.owner;
        passwordEndIconDelegate.refreshIconState();
        passwordEndIconDelegate.followUpAnimator.start();
    }
}
