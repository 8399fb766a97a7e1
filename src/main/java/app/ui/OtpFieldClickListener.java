/*
 * Click handler for the first and third OTP fields. When the clicked field holds any text, it
 * posts to that field an OtpFieldSelectRunnable that selects all of its text after the click
 * handling returns. The check is on length, not on blank text, so spaces alone still trigger it.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import deliveryman.indopaket.android.databinding.ViewOtpBinding;

import kotlin.jvm.internal.Intrinsics;

public final class OtpFieldClickListener implements View.OnClickListener {

    public final int kind;
    public final ViewOtpBinding binding;

    public OtpFieldClickListener(ViewOtpBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        ViewOtpBinding binding = this.binding;
        // Kind 0 handles etVerificationCode1 and any other kind handles etVerificationCode3. Each posts a runnable and
        // kind that select that same field, so change them together.
        switch (kind) {
            case 0: {
                AppCompatEditText input = binding.etVerificationCode1;
                CharSequence text = input.getText();
                // Throws Kotlin's null-pointer exception if the field's text is null.
                Intrinsics.checkNotNull(text);
                if (text.length() > 0) {
                    // OtpFieldSelectRunnable kind 0 selects etVerificationCode1.
                    input.post(new OtpFieldSelectRunnable(binding, 0));
                }
                break;
            }
            default: {
                AppCompatEditText input = binding.etVerificationCode3;
                CharSequence text = input.getText();
                Intrinsics.checkNotNull(text);
                if (text.length() > 0) {
                    // OtpFieldSelectRunnable kind 1 reaches etVerificationCode3 through its
                    // default branch.
                    input.post(new OtpFieldSelectRunnable(binding, 1));
                }
            }
        }

    }
}
