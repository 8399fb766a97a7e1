package app.ui;

import binding.OtpViewBinding;

public final class OtpFieldSelectRunnable implements Runnable {

    public final int kind;
    public final OtpViewBinding binding;

    public OtpFieldSelectRunnable(OtpViewBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void run() {
        OtpViewBinding binding = this.binding;
        // Kind 0 selects otpInput1 and any other kind otpInput3, matching OtpFieldClickListener.
        switch (kind) {
            case 0: {
                binding.otpInput1.selectAll();
                break;
            }
            default: {
                binding.otpInput3.selectAll();
            }
        }

    }
}
