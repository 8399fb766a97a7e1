/*
 * On focus gain, picks one licence-plate field and a runnable by kind, then posts the runnable to
 * that field only when the field holds non-blank text. View.post queues the runnable on the UI
 * thread, so it runs after the focus change has finished. Both the runnable class and its int
 * argument differ from case to case.
 */
package app.ui;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import binding.LicensePlateBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Selects the whole text of one licence-plate field when it gains focus. The kind picks the field: 0 cityFirst,
 * 1 numberFirst, 2 numberThird, 3 citySecond, 4 numberSecond, 5 numberFourth, 6 lastSecond, 7 lastFirst, any other
 * kind lastThird.
 */
public final class PlateFieldFocusListener implements View.OnFocusChangeListener {

    /**
     * Kinds 0 to 7 pick a named field; every other value falls to lastThird.
     */
    public final int kind;
    public final LicensePlateBinding binding;

    public PlateFieldFocusListener(LicensePlateBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Losing focus does nothing.
        if (!hasFocus) {
            return;
        }
        LicensePlateBinding binding = this.binding;
        AppCompatEditText input;
        Runnable select;
        // For example, kind 5 pairs numberFourth with a LicensePlateFocusSelectRunnable built with
        // 4.
        switch (kind) {
            case 0: {
                input = binding.cityFirst;
                select = new LicensePlateSelectAllRunnable(binding, 3);
                break;
            }
            case 1: {
                input = binding.numberFirst;
                select = new LicensePlateSelectAllLaterRunnable(binding, 3);
                break;
            }
            case 2: {
                input = binding.numberThird;
                select = new LicensePlateSelectAllRunnable(binding, 2);
                break;
            }
            case 3: {
                input = binding.citySecond;
                select = new LicensePlateSelectAllLaterRunnable(binding, 1);
                break;
            }
            case 4: {
                input = binding.numberSecond;
                select = new LicensePlateSelectAllLaterRunnable(binding, 0);
                break;
            }
            case 5: {
                input = binding.numberFourth;
                select = new LicensePlateFocusSelectRunnable(binding, 4);
                break;
            }
            case 6: {
                input = binding.lastSecond;
                select = new LicensePlateSelectAllOtherRunnable(binding, 1);
                break;
            }
            case 7: {
                input = binding.lastFirst;
                select = new LicensePlateSelectAllLaterRunnable(binding, 2);
                break;
            }
            // Reached by any kind outside 0 to 7, such as -1 or 8.
            default: {
                input = binding.lastThird;
                select = new LicensePlateSelectAllOtherRunnable(binding, 0);
                break;
            }
        }
        Editable text = input.getText();
        // Throws NullPointerException if the field has no Editable.
        Intrinsics.checkNotNull(text);
        // Nothing is posted for a blank field.
        if (!StringsKt.isBlank(text)) {
            // The runnable is built on every focus gain, but it is posted only here.
            input.post(select);
        }
    }
}
