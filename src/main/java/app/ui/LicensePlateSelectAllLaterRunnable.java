package app.ui;

import binding.LicensePlateBinding;

public final class LicensePlateSelectAllLaterRunnable implements Runnable {

    public final int kind;
    public final LicensePlateBinding binding;

    public LicensePlateSelectAllLaterRunnable(LicensePlateBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void run() {
        LicensePlateBinding binding = this.binding;
        // Kind 0 selects plateInput7, 1 plateInput2, 2 plateInput3, and any other kind
        // plateInput6.
        switch (kind) {
            case 0: {
                binding.plateInput7.selectAll();
                break;
            }
            case 1: {
                binding.plateInput2.selectAll();
                break;
            }
            case 2: {
                binding.plateInput3.selectAll();
                break;
            }
            default: {
                binding.plateInput6.selectAll();
            }
        }

    }
}
