/*
 * Click handler for the second and fourth OTP fields. When the clicked field has any text, even
 * only spaces, it posts a runnable to that field that selects all of its text after the click
 * handling returns. Kind 0 uses OtpFieldSelectAllRunnable and the other kinds use
 * OtpFieldSelectAllAltRunnable, and each class has its own numbering.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import deliveryman.indopaket.android.databinding.ViewOtpBinding;

import kotlin.jvm.internal.Intrinsics;

public final class OtpSecondFieldClickListener implements View.OnClickListener {

    public final int kind;
    public final ViewOtpBinding binding;

    public OtpSecondFieldClickListener(ViewOtpBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        ViewOtpBinding binding = this.binding;
        // Kind 0 handles etVerificationCode2 and any other kind etVerificationCode4. The posted runnable and kind
        // select that same field.
        switch (kind) {
            case 0: {
                AppCompatEditText input = binding.etVerificationCode2;
                CharSequence text = input.getText();
                // Throws Kotlin's null-pointer exception if the field's text is null.
                Intrinsics.checkNotNull(text);
                if (text.length() > 0) {
                    // OtpFieldSelectAllRunnable kind 0 selects etVerificationCode2.
                    input.post(new OtpFieldSelectAllRunnable(binding, 0));
                }
                break;
            }
            default: {
                AppCompatEditText input = binding.etVerificationCode4;
                CharSequence text = input.getText();
                Intrinsics.checkNotNull(text);
                if (text.length() > 0) {
                    // OtpFieldSelectAllAltRunnable kind 1 reaches etVerificationCode4 through its
                    // default branch.
                    input.post(new OtpFieldSelectAllAltRunnable(binding, 1));
                }
            }
        }

    }
}
