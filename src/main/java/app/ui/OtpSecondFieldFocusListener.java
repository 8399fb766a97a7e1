package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import binding.OtpViewBinding;

public final class OtpSecondFieldFocusListener implements View.OnFocusChangeListener {

    public final int kind;
    public final OtpViewBinding binding;

    public OtpSecondFieldFocusListener(OtpViewBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    /**
     * Acts only when a field gains focus and has text.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        OtpViewBinding binding = this.binding;
        // Kind 0 handles otpInput2 and any other kind otpInput4. OtpFieldSelectAllAltRunnable(0)
        // and OtpFieldSelectAllOtherRunnable(0) select those same fields.
        switch (kind) {
            case 0: {
                if (hasFocus) {
                    AppCompatEditText input = binding.otpInput2;
                    CharSequence text = input.getText();
                    id.k_2.c(text);
                    if (text.length() > 0) {
                        input.post(new OtpFieldSelectAllAltRunnable(binding, 0));
                    }
                }
                break;
            }
            default: {
                if (hasFocus) {
                    AppCompatEditText input = binding.otpInput4;
                    CharSequence text = input.getText();
                    id.k_2.c(text);
                    if (text.length() > 0) {
                        input.post(new OtpFieldSelectAllOtherRunnable(binding, 0));
                    }
                }
            }
        }

    }
}
