/*
 * Runnable that selects all text of the second or first OTP field, chosen by kind.
 * OtpSecondFieldClickListener posts 0 for the second field and OtpFieldFocusListener posts 1 for
 * the first.
 */
package app.ui;

import deliveryman.indopaket.android.databinding.ViewOtpBinding;


public final class OtpFieldSelectAllRunnable implements Runnable {

    public final int kind;
    public final ViewOtpBinding binding;

    public OtpFieldSelectAllRunnable(ViewOtpBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void run() {
        ViewOtpBinding binding = this.binding;
        // Kind 0 selects etVerificationCode2 and any other kind etVerificationCode1. The focus and click listeners
        // post 1 and 0.
        switch (kind) {
            case 0: {
                binding.etVerificationCode2.selectAll();
                break;
            }
            default: {
                // Any nonzero kind lands here, including the 1 from OtpFieldFocusListener.
                binding.etVerificationCode1.selectAll();
            }
        }

    }
}
