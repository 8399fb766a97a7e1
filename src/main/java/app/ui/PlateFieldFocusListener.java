package app.ui;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import binding.LicensePlateBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Selects the whole text when cityFirst (kind 0), numberFirst (kind 1) or numberThird (any other kind) gains focus.
 */
public final class PlateFieldFocusListener implements View.OnFocusChangeListener {

    public final int kind;
    public final LicensePlateBinding binding;

    public PlateFieldFocusListener(LicensePlateBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        LicensePlateBinding binding = this.binding;
        AppCompatEditText input;
        Runnable select;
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
            default: {
                input = binding.numberThird;
                select = new LicensePlateSelectAllRunnable(binding, 2);
                break;
            }
        }
        Editable text = input.getText();
        Intrinsics.checkNotNull(text);
        // Nothing is posted for a blank field.
        if (!StringsKt.isBlank(text)) {
            input.post(select);
        }
    }
}
