package app.ui;

import binding.OtpViewBinding;

public final class OtpFieldSelectAllAltRunnable implements Runnable {

    public final int kind;
    public final OtpViewBinding binding;

    public OtpFieldSelectAllAltRunnable(OtpViewBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void run() {
        OtpViewBinding binding = this.binding;
        // Kind 0 selects otpInput2 and any other kind otpInput4. Both second-field listeners rely
        // on this.
        switch (kind) {
            case 0: {
                binding.otpInput2.selectAll();
                break;
            }
            default: {
                binding.otpInput4.selectAll();
            }
        }

    }
}
