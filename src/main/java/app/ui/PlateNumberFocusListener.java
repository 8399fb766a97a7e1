package app.ui;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import binding.LicensePlateBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Selects the whole text when numberFourth (kind 0) or lastSecond (any other kind) gains focus.
 */
public final class PlateNumberFocusListener implements View.OnFocusChangeListener {

    public final int kind;
    public final LicensePlateBinding binding;

    public PlateNumberFocusListener(int kind, LicensePlateBinding binding) {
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
                input = binding.numberFourth;
                select = new LicensePlateFocusSelectRunnable(binding, 4);
                break;
            }
            default: {
                input = binding.lastSecond;
                select = new LicensePlateSelectAllOtherRunnable(binding, 1);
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
