package app.ui;

import binding.LicensePlateBinding;

public final class LicensePlateSelectAllOtherRunnable implements Runnable {

    public final int kind;
    public final LicensePlateBinding binding;

    public LicensePlateSelectAllOtherRunnable(LicensePlateBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void run() {
        LicensePlateBinding binding = this.binding;
        // Kind 0 selects plateInput5, 1 plateInput4, 2 plateInput7, and any other kind
        // plateInput3.
        switch (kind) {
            case 0: {
                binding.plateInput5.selectAll();
                break;
            }
            case 1: {
                binding.plateInput4.selectAll();
                break;
            }
            case 2: {
                binding.plateInput7.selectAll();
                break;
            }
            default: {
                binding.plateInput3.selectAll();
            }
        }

    }
}
