/*
 * Forwards ValueAnimator frame updates to an end-icon delegate. kind 0 goes to the clear-text
 * delegate's scale handler, and every other kind goes to
 * PasswordEndIconDelegate.dispatchAnimationUpdate.
 */
package app.textinput.endicon;

import android.animation.ValueAnimator;

public final class DelegatingAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final EndIconDelegate target;

    public DelegatingAnimatorUpdateListener(EndIconDelegate endIconDelegate, int i) {
        this.kind = i;
        this.target = endIconDelegate;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator it) {
        // The target is cast according to kind. Pairing a kind with the wrong delegate type throws
        // ClassCastException on the first animation frame.
        switch (this.kind) {
            case 0:
                ClearTextEndIconDelegate.dispatchScaleUpdate((ClearTextEndIconDelegate) this.target, it);
                return;
            default:
                PasswordEndIconDelegate.dispatchAnimationUpdate((PasswordEndIconDelegate) this.target, it);
                return;
        }
    }
}
