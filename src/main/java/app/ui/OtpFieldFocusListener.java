/*
 * Focus handler for the first and third OTP fields. When a field gains focus and holds any text,
 * it gets a posted runnable that selects all of that text; losing focus does nothing. It uses
 * different runnable classes than OtpFieldClickListener for the same fields, so each field's kind
 * mapping lives in two places.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import deliveryman.indopaket.android.databinding.ViewOtpBinding;

import kotlin.jvm.internal.Intrinsics;

public final class OtpFieldFocusListener implements View.OnFocusChangeListener {

    public final int kind;
    public final ViewOtpBinding binding;

    public OtpFieldFocusListener(ViewOtpBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ViewOtpBinding binding = this.binding;
        // Kind 0 handles etVerificationCode1 and any other kind etVerificationCode3. OtpFieldSelectAllRunnable(1) and
        // OtpFieldSelectAllOtherRunnable(1) select those same fields, so change them together.
        switch (kind) {
            case 0: {
                // Only focus gain is handled; focus loss falls through to break.
                if (hasFocus) {
                    AppCompatEditText input = binding.etVerificationCode1;
                    CharSequence text = input.getText();
                    Intrinsics.checkNotNull(text);
                    if (text.length() > 0) {
                        // OtpFieldSelectAllRunnable kind 1 reaches etVerificationCode1 through its
                        // default branch.
                        input.post(new OtpFieldSelectAllRunnable(binding, 1));
                    }
                }
                break;
            }
            default: {
                if (hasFocus) {
                    AppCompatEditText input = binding.etVerificationCode3;
                    CharSequence text = input.getText();
                    Intrinsics.checkNotNull(text);
                    if (text.length() > 0) {
                        // OtpFieldSelectAllOtherRunnable kind 1 reaches etVerificationCode3
                        // through its default branch.
                        input.post(new OtpFieldSelectAllOtherRunnable(binding, 1));
                    }
                }
            }
        }

    }
}
