/*
 * Runnable that selects all text of the second or fourth OTP field, chosen by kind.
 * OtpSecondFieldFocusListener posts kind 0 and OtpSecondFieldClickListener posts kind 1.
 */
package app.ui;

import deliveryman.indopaket.android.databinding.ViewOtpBinding;


public final class OtpFieldSelectAllAltRunnable implements Runnable {

    public final int kind;
    public final ViewOtpBinding binding;

    public OtpFieldSelectAllAltRunnable(ViewOtpBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void run() {
        ViewOtpBinding binding = this.binding;
        // Kind 0 selects etVerificationCode2 and any other kind etVerificationCode4. Both second-field listeners rely
        // on this.
        switch (kind) {
            case 0: {
                binding.etVerificationCode2.selectAll();
                break;
            }
            default: {
                // OtpSecondFieldClickListener's kind 1 lands in this default branch.
                binding.etVerificationCode4.selectAll();
            }
        }

    }
}
