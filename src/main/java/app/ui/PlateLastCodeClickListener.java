package app.ui;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import binding.LicensePlateBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Selects the whole text on a tap on lastFirst (kind 0) or lastThird (any other kind).
 */
public final class PlateLastCodeClickListener implements View.OnClickListener {

    public final int kind;
    public final LicensePlateBinding binding;

    public PlateLastCodeClickListener(LicensePlateBinding binding, int kind) {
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
                input = binding.lastFirst;
                select = new LicensePlateSelectAllOtherRunnable(binding, 3);
                break;
            }
            default: {
                input = binding.lastThird;
                select = new LicensePlateSelectAllRunnable(binding, 1);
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
