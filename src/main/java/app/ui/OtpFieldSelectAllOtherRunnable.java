package app.ui;

import binding.OtpViewBinding;

public final class OtpFieldSelectAllOtherRunnable implements Runnable {

    public final int kind;
    public final OtpViewBinding binding;

    public OtpFieldSelectAllOtherRunnable(OtpViewBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void run() {
        OtpViewBinding binding = this.binding;
        // Kind 0 selects otpInput4 and any other kind otpInput3. Both focus listeners rely on
        // this.
        switch (kind) {
            case 0: {
                binding.otpInput4.selectAll();
                break;
            }
            default: {
                binding.otpInput3.selectAll();
            }
        }

    }
}
