/*
 * Runnable that OtpFieldClickListener posts to select all text of the first OTP field for kind 0,
 * or of the third field for any other kind.
 */
package app.ui;

import deliveryman.indopaket.android.databinding.ViewOtpBinding;


public final class OtpFieldSelectRunnable implements Runnable {

    /**
     * Read only inside run, once the posted runnable is processed.
     */
    public final int kind;
    public final ViewOtpBinding binding;

    public OtpFieldSelectRunnable(ViewOtpBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void run() {
        ViewOtpBinding binding = this.binding;
        // Kind 0 selects etVerificationCode1 and any other kind etVerificationCode3, matching OtpFieldClickListener.
        switch (kind) {
            case 0: {
                binding.etVerificationCode1.selectAll();
                break;
            }
            default: {
                binding.etVerificationCode3.selectAll();
            }
        }

    }
}
