package app.ui;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import binding.LicensePlateBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LicensePlateClickListener implements View.OnClickListener {

    public final int kind;
    public final LicensePlateBinding binding;

    public LicensePlateClickListener(LicensePlateBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        LicensePlateBinding binding = this.binding;
        // Kind 0 handles cityFirst, 1 handles numberFirst, and any other kind numberThird. Each
        // posts a runnable and kind that select that same field, so change them together.
        switch (kind) {
            case 0: {
                AppCompatEditText input = binding.cityFirst;
                Editable text = input.getText();
                Intrinsics.checkNotNull(text);
                // The select-all is posted only when the text is not blank.
                if (!StringsKt.isBlank(text)) {
                    input.post(new LicensePlateFocusSelectRunnable(binding, 1));
                }
                break;
            }
            case 1: {
                AppCompatEditText input = binding.numberFirst;
                Editable text = input.getText();
                Intrinsics.checkNotNull(text);
                if (!StringsKt.isBlank(text)) {
                    input.post(new LicensePlateSelectAllRunnable(binding, 0));
                }
                break;
            }
            default: {
                AppCompatEditText input = binding.numberThird;
                Editable text = input.getText();
                Intrinsics.checkNotNull(text);
                if (!StringsKt.isBlank(text)) {
                    input.post(new LicensePlateFocusSelectRunnable(binding, 3));
                }
            }
        }

    }
}
