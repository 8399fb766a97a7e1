/*
 * Shows and hides a clear-text end icon by animating its alpha and scale, and empties the attached
 * field when the clear action runs. setUp builds two animations: a show set (scale 0.8 to 1.0 over
 * 150 ms, played together with alpha 0 to 1 over 100 ms) and a separate fade-out from 1 to 0 over
 * 100 ms. Focus changes, text changes and visibility changes all lead to animateEndIcon, which
 * chooses between the two animations. The decision to show depends on shouldShowEndIcon, which
 * reads the field stored by onEditTextAttached. setUp must run before animateEndIcon, because both
 * animator fields stay null until then.
 */
package app.textinput.endicon;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.text.Editable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;

import androidx.appcompat.widget.k1_2;

import animation.Interpolators;

import deliveryman.indopaket.android.R;

import app.ui.PlateFieldFocusOrdinalListener;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
    /**
     * Show animation that plays the scale and fade-in together. It is null until setUp runs.
     */
    public AnimatorSet animatorSet;
    public EditText editText;
    /**
     * Fade-out animator created in setUp. animateEndIcon cancels it before each show.
     */
    public ValueAnimator hideAnimator;
    public final DelegatingClickListener clickListener = new DelegatingClickListener(0, this);
    /**
     * The same instance is returned for both the field and the icon, so a focus change on either
     * view reaches this delegate.
     */
    public final PlateFieldFocusOrdinalListener focusChangeListener = new PlateFieldFocusOrdinalListener(2, this);

    private void onAlphaAnimationUpdate(ValueAnimator animator) {
        float floatValue = (Float) animator.getAnimatedValue();
        iconView.setAlpha(floatValue);
    }

    private void onScaleAnimationUpdate(ValueAnimator animator) {
        float floatValue = (Float) animator.getAnimatedValue();
        View view = this.iconView;
        view.setScaleX(floatValue);
        view.setScaleY(floatValue);
    }

    /**
     * Does nothing until onEditTextAttached has stored a field. getText() is checked for null
     * before clear(). The icon state is refreshed afterwards because the text is now empty.
     */
    private void onClearClick(View view) {
        EditText editText = this.editText;
        if (editText == null) {
            return;
        }
        Editable text = editText.getText();
        if (text != null) {
            text.clear();
        }
        refreshIconState();
    }

    /**
     * Ignores which view changed and in which direction, and derives visibility again. When
     * neither the field nor the icon keeps focus, the icon hides.
     */
    private void onFocusChange(View view, boolean hasFocus) {
        animateEndIcon(shouldShowEndIcon());
    }

    /**
     * Forces the shown state regardless of the text or focus.
     */
    private void onTearDown() {
        animateEndIcon(true);
    }

    // Static entry points used by the shared listener classes.
    public static void dispatchScaleUpdate(ClearTextEndIconDelegate delegate, ValueAnimator animator) {
        delegate.onScaleAnimationUpdate(animator);
    }

    public static void dispatchClearClick(ClearTextEndIconDelegate delegate, View view) {
        delegate.onClearClick(view);
    }

    public static void dispatchFocusChange(ClearTextEndIconDelegate delegate, View view, boolean hasFocus) {
        delegate.onFocusChange(view, hasFocus);
    }

    public static void dispatchTearDown(ClearTextEndIconDelegate delegate) {
        delegate.onTearDown();
    }

    public ClearTextEndIconDelegate(com.google.android.material.textfield.a_2 textInputLayout) {
        super(textInputLayout);
    }

    @Override // app.textinput.endicon.EndIconDelegate
    public View.OnFocusChangeListener getEditTextFocusListener() {
        return this.focusChangeListener;
    }

    @Override // app.textinput.endicon.EndIconDelegate
    public void onTextChanged() {
        // onTextChanged and onVisibilityChanged test endLayout.D in opposite ways, so for a given
        // D only one of the two hooks drives the animation.
        if (endLayout.D != null) {
            return;
        }
        animateEndIcon(shouldShowEndIcon());
    }

    @Override // app.textinput.endicon.EndIconDelegate
    public void onVisibilityChanged(boolean z) {
        // When D is set, the flag passed in is used directly instead of being derived from focus
        // and text.
        if (endLayout.D == null) {
            return;
        }
        animateEndIcon(z);
    }

    @Override // app.textinput.endicon.EndIconDelegate
    public View.OnFocusChangeListener getIconFocusListener() {
        return this.focusChangeListener;
    }

    @Override // app.textinput.endicon.EndIconDelegate
    public View.OnClickListener getIconClickListener() {
        return this.clickListener;
    }

    @Override // app.textinput.endicon.EndIconDelegate
    public void setUp() {
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.8f, 1.0f);
        valueAnimatorOfFloat.setInterpolator(Interpolators.SCALE_INTERPOLATOR);
        valueAnimatorOfFloat.setDuration(150L);
        // Kind 0 makes DelegatingAnimatorUpdateListener send each frame of this animator to
        // onScaleAnimationUpdate.
        valueAnimatorOfFloat.addUpdateListener(new DelegatingAnimatorUpdateListener(this, 0));
        ValueAnimator valueAnimatorOfFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        LinearInterpolator linearInterpolator = Interpolators.LINEAR_INTERPOLATOR;
        valueAnimatorOfFloat2.setInterpolator(linearInterpolator);
        // Alpha finishes in 100 ms while scale runs for 150 ms, so the icon is fully opaque before
        // it reaches full size. The whole set ends at 150 ms.
        valueAnimatorOfFloat2.setDuration(100L);
        valueAnimatorOfFloat2.addUpdateListener(animation -> onAlphaAnimationUpdate(animation));
        AnimatorSet animatorSet = new AnimatorSet();
        this.animatorSet = animatorSet;
        animatorSet.playTogether(valueAnimatorOfFloat, valueAnimatorOfFloat2);
        this.animatorSet.addListener(new IconShowListener(this));
        ValueAnimator valueAnimatorOfFloat3 = ValueAnimator.ofFloat(1.0f, 0.0f);
        valueAnimatorOfFloat3.setInterpolator(linearInterpolator);
        valueAnimatorOfFloat3.setDuration(100L);
        valueAnimatorOfFloat3.addUpdateListener(animation -> onAlphaAnimationUpdate(animation));
        // Kept outside the set so that a hide can be started or cancelled on its own.
        this.hideAnimator = valueAnimatorOfFloat3;
        valueAnimatorOfFloat3.addListener(new IconHideListener(this));
    }

    @Override // app.textinput.endicon.EndIconDelegate
    public void tearDown() {
        EditText editText = this.editText;
        if (editText != null) {
            // Deferred with post, so the work runs later on the field's UI thread rather than
            // inside tearDown. If no field was ever attached, nothing is scheduled.
            editText.post(new k1_2(3, this));
        }
    }

    @Override // app.textinput.endicon.EndIconDelegate
    public int getContentDescriptionRes() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override // app.textinput.endicon.EndIconDelegate
    public int getIconRes() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override // app.textinput.endicon.EndIconDelegate
    public void onEditTextAttached(EditText editText) {
        this.editText = editText;
        // Sets visibility directly, without animation, from the current focus and text.
        this.layout.setEndIconVisible(shouldShowEndIcon());
    }

    public void animateEndIcon(boolean isEndIconChecked) {
        // When endLayout.c() already equals the requested flag, the chosen animation is started
        // and then ended at once. The icon jumps to its final values: alpha 1 and scale 1 when
        // showing, alpha 0 when hiding.
        boolean sameState = endLayout.c() == isEndIconChecked;
        // A show request is ignored while the show set is running. Otherwise the fade-out is
        // cancelled first, so only one of the two animations drives alpha at a time.
        if (isEndIconChecked && !this.animatorSet.isRunning()) {
            this.hideAnimator.cancel();
            this.animatorSet.start();
            if (sameState) {
                this.animatorSet.end();
                return;
            }
            return;
        }
        if (isEndIconChecked) {
            return;
        }
        // Hiding cancels a running show set mid-way before fading out from the current frame's
        // listener values.
        this.animatorSet.cancel();
        this.hideAnimator.start();
        if (sameState) {
            this.hideAnimator.end();
        }
    }

    public boolean shouldShowEndIcon() {
        EditText editText = this.editText;
        // Example: a focused field holding "ab" gives true. The same field emptied gives false,
        // and so does text present with focus elsewhere. A null field gives false before any focus
        // check.
        return editText != null && (editText.hasFocus() || this.iconView.hasFocus()) && this.editText.getText().length() > 0;
    }
}
