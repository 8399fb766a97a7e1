/*
 * Runnable posted by LicensePlateClickListener that selects all text in one plate field, chosen by
 * kind at the moment it runs.
 */
package app.ui;

import binding.LicensePlateBinding;

public final class LicensePlateFocusSelectRunnable implements Runnable {

    /**
     * Kind 2 selects citySecond, and LicensePlateClickListener posts it for that same field.
     */
    public final int kind;
    public final LicensePlateBinding binding;

    public LicensePlateFocusSelectRunnable(LicensePlateBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void run() {
        LicensePlateBinding binding = this.binding;
        // Kind 0 and every kind above 3 both select numberFourth. LicensePlateClickListener posts
        // kind 1 and kind 3 and expects cityFirst and numberThird.
        switch (kind) {
            case 0: {
                // LicensePlateClickListener posts kind 0 when numberFourth is clicked.
                binding.numberFourth.selectAll();
                break;
            }
            case 1: {
                binding.cityFirst.selectAll();
                break;
            }
            case 2: {
                binding.citySecond.selectAll();
                break;
            }
            case 3: {
                binding.numberThird.selectAll();
                break;
            }
            default: {
                binding.numberFourth.selectAll();
            }
        }

    }
}
