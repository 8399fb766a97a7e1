package app.ui;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import binding.LicensePlateBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Selects the whole text when citySecond (kind 0) or numberSecond (any other kind) gains focus.
 */
public final class PlateFieldFocusOrdinalListener implements View.OnFocusChangeListener {

    public final int kind;
    public final LicensePlateBinding binding;

    public PlateFieldFocusOrdinalListener(int kind, LicensePlateBinding binding) {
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
                input = binding.citySecond;
                select = new LicensePlateSelectAllLaterRunnable(binding, 1);
                break;
            }
            default: {
                input = binding.numberSecond;
                select = new LicensePlateSelectAllLaterRunnable(binding, 0);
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
