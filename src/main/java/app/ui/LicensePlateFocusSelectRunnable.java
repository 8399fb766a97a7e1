package app.ui;

import binding.LicensePlateBinding;

/**
 * Selects all text in one licence plate field, chosen by kind.
 */
public final class LicensePlateFocusSelectRunnable implements Runnable {

    public final int kind;
    public final LicensePlateBinding binding;

    public LicensePlateFocusSelectRunnable(LicensePlateBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void run() {
        LicensePlateBinding binding = this.binding;
        // Kind 0 and every kind above 3 both select plateInput9. LicensePlateClickListener posts
        // kind 1 and kind 3 and expects plateInput1 and plateInput8.
        switch (kind) {
            case 0: {
                binding.plateInput9.selectAll();
                break;
            }
            case 1: {
                binding.plateInput1.selectAll();
                break;
            }
            case 2: {
                binding.plateInput2.selectAll();
                break;
            }
            case 3: {
                binding.plateInput8.selectAll();
                break;
            }
            default: {
                binding.plateInput9.selectAll();
            }
        }

    }
}
