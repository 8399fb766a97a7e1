/*
 * Runnable that selects all text of the fourth or third OTP field, chosen by kind.
 * OtpSecondFieldFocusListener posts kind 0 for the fourth field and OtpFieldFocusListener posts
 * kind 1 for the third.
 */
package app.ui;

import deliveryman.indopaket.android.databinding.ViewOtpBinding;


public final class OtpFieldSelectAllOtherRunnable implements Runnable {

    public final int kind;
    public final ViewOtpBinding binding;

    public OtpFieldSelectAllOtherRunnable(ViewOtpBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void run() {
        ViewOtpBinding binding = this.binding;
        // Kind 0 selects etVerificationCode4 and any other kind etVerificationCode3. Both focus listeners rely on
        // this.
        switch (kind) {
            case 0: {
                binding.etVerificationCode4.selectAll();
                break;
            }
            default: {
                // Reached by the kind 1 that OtpFieldFocusListener posts.
                binding.etVerificationCode3.selectAll();
            }
        }

    }
}
