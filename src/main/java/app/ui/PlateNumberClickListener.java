package app.ui;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import binding.LicensePlateBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Selects the whole text on a tap on numberFourth (kind 0) or lastSecond (any other kind).
 */
public final class PlateNumberClickListener implements View.OnClickListener {

    public final int kind;
    public final LicensePlateBinding binding;

    public PlateNumberClickListener(LicensePlateBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        LicensePlateBinding binding = this.binding;
        AppCompatEditText input;
        Runnable select;
        switch (kind) {
            case 0: {
                input = binding.numberFourth;
                select = new LicensePlateFocusSelectRunnable(binding, 0);
                break;
            }
            default: {
                input = binding.lastSecond;
                select = new LicensePlateSelectAllRunnable(binding, 4);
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
