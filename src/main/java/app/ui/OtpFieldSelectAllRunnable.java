package app.ui;

import binding.OtpViewBinding;

public final class OtpFieldSelectAllRunnable implements Runnable {

    public final int kind;
    public final OtpViewBinding binding;

    public OtpFieldSelectAllRunnable(OtpViewBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void run() {
        OtpViewBinding binding = this.binding;
        // Kind 0 selects otpInput2 and any other kind otpInput1. The focus and click listeners
        // post 1 and 0.
        switch (kind) {
            case 0: {
                binding.otpInput2.selectAll();
                break;
            }
            default: {
                binding.otpInput1.selectAll();
            }
        }

    }
}
