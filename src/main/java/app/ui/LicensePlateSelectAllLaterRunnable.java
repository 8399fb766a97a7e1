/*
 * Runnable that selects all text in one license plate field chosen by kind. It holds nothing
 * beyond that kind and the binding, both fixed at construction.
 */
package app.ui;

import binding.LicensePlateBinding;

public final class LicensePlateSelectAllLaterRunnable implements Runnable {

    public final int kind;
    /**
     * The binding is read only when run executes, so the selection covers whatever text the field
     * holds then.
     */
    public final LicensePlateBinding binding;

    public LicensePlateSelectAllLaterRunnable(LicensePlateBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void run() {
        LicensePlateBinding binding = this.binding;
        // Kind 0 selects numberSecond, 1 citySecond, 2 lastFirst, and any other kind
        // numberFirst.
        switch (kind) {
            case 0: {
                binding.numberSecond.selectAll();
                break;
            }
            case 1: {
                binding.citySecond.selectAll();
                break;
            }
            case 2: {
                binding.lastFirst.selectAll();
                break;
            }
            default: {
                binding.numberFirst.selectAll();
            }
        }

    }
}
