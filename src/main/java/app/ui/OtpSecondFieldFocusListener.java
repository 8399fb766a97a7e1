/*
 * Focus handler for the second and fourth OTP fields. When a field gains focus and holds any text,
 * a runnable posted to it selects all of that text; losing focus does nothing. It pairs with
 * OtpSecondFieldClickListener, which selects the same fields on click through different runnable
 * classes.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import deliveryman.indopaket.android.databinding.ViewOtpBinding;

import kotlin.jvm.internal.Intrinsics;

public final class OtpSecondFieldFocusListener implements View.OnFocusChangeListener {

    public final int kind;
    public final ViewOtpBinding binding;

    public OtpSecondFieldFocusListener(ViewOtpBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ViewOtpBinding binding = this.binding;
        // Kind 0 handles etVerificationCode2 and any other kind etVerificationCode4. OtpFieldSelectAllAltRunnable(0)
        // and OtpFieldSelectAllOtherRunnable(0) select those same fields.
        switch (kind) {
            case 0: {
                // Only focus gain is handled.
                if (hasFocus) {
                    AppCompatEditText input = binding.etVerificationCode2;
                    CharSequence text = input.getText();
                    // Throws Kotlin's null-pointer exception if the field's text is null.
                    Intrinsics.checkNotNull(text);
                    if (text.length() > 0) {
                        // OtpFieldSelectAllAltRunnable kind 0 selects etVerificationCode2.
                        input.post(new OtpFieldSelectAllAltRunnable(binding, 0));
                    }
                }
                break;
            }
            default: {
                if (hasFocus) {
                    AppCompatEditText input = binding.etVerificationCode4;
                    CharSequence text = input.getText();
                    Intrinsics.checkNotNull(text);
                    if (text.length() > 0) {
                        // OtpFieldSelectAllOtherRunnable kind 0 selects etVerificationCode4.
                        input.post(new OtpFieldSelectAllOtherRunnable(binding, 0));
                    }
                }
            }
        }

    }
}
