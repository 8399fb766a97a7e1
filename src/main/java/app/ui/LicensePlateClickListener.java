package app.ui;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import binding.LicensePlateBinding;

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
        // Kind 0 handles plateInput1, 1 handles plateInput6, and any other kind plateInput8. Each
        // posts a runnable and kind that select that same field, so change them together.
        switch (kind) {
            case 0: {
                AppCompatEditText input = binding.plateInput1;
                Editable text = input.getText();
                id.k_2.c(text);
                // The select-all is posted only when pd.t_2.F0 returns false for the text.
                if (!pd.t_2.F0(text)) {
                    input.post(new LicensePlateFocusSelectRunnable(binding, 1));
                }
                break;
            }
            case 1: {
                AppCompatEditText input = binding.plateInput6;
                Editable text = input.getText();
                id.k_2.c(text);
                if (!pd.t_2.F0(text)) {
                    input.post(new LicensePlateSelectAllRunnable(binding, 0));
                }
                break;
            }
            default: {
                AppCompatEditText input = binding.plateInput8;
                Editable text = input.getText();
                id.k_2.c(text);
                if (!pd.t_2.F0(text)) {
                    input.post(new LicensePlateFocusSelectRunnable(binding, 3));
                }
            }
        }

    }
}
