/*
 * Runnable that selects all text of one license plate field chosen by kind.
 * LicensePlateClickListener posts kinds 0, 1 and 4 for numberFirst, lastThird and lastSecond, and
 * kind 4 reaches lastSecond through the default branch.
 */
package app.ui;

import binding.LicensePlateBinding;

public final class LicensePlateSelectAllRunnable implements Runnable {

    public final int kind;
    public final LicensePlateBinding binding;

    public LicensePlateSelectAllRunnable(LicensePlateBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void run() {
        LicensePlateBinding binding = this.binding;
        // Any kind other than 0 to 3 selects lastSecond. LicensePlateClickListener posts kind 0
        // for numberFirst.
        switch (kind) {
            case 0: {
                binding.numberFirst.selectAll();
                break;
            }
            case 1: {
                // Posted with kind 1 when lastThird is clicked.
                binding.lastThird.selectAll();
                break;
            }
            case 2: {
                binding.numberThird.selectAll();
                break;
            }
            case 3: {
                binding.cityFirst.selectAll();
                break;
            }
            default: {
                binding.lastSecond.selectAll();
            }
        }

    }
}
