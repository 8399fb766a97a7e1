/*
 * Runnable that selects all text of one plate field chosen by kind. LicensePlateClickListener
 * posts kind 2 for numberSecond and kind 3, through the default branch, for lastFirst.
 */
package app.ui;

import binding.LicensePlateBinding;

public final class LicensePlateSelectAllOtherRunnable implements Runnable {

    /**
     * Fixed at construction; the switch reads it only when run executes.
     */
    public final int kind;
    public final LicensePlateBinding binding;

    public LicensePlateSelectAllOtherRunnable(LicensePlateBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void run() {
        LicensePlateBinding binding = this.binding;
        // Kind 0 selects lastThird, 1 lastSecond, 2 numberSecond, and any other kind
        // lastFirst.
        switch (kind) {
            case 0: {
                binding.lastThird.selectAll();
                break;
            }
            case 1: {
                binding.lastSecond.selectAll();
                break;
            }
            case 2: {
                binding.numberSecond.selectAll();
                break;
            }
            default: {
                binding.lastFirst.selectAll();
            }
        }

    }
}
