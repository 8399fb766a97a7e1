package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import binding.OtpViewBinding;

public final class OtpFieldFocusListener implements View.OnFocusChangeListener {

    public final int kind;
    public final OtpViewBinding binding;

    public OtpFieldFocusListener(OtpViewBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    /**
     * Acts only when a field gains focus; losing focus does nothing.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        OtpViewBinding binding = this.binding;
        // Kind 0 handles otpInput1 and any other kind otpInput3. OtpFieldSelectAllRunnable(1) and
        // OtpFieldSelectAllOtherRunnable(1) select those same fields, so change them together.
        switch (kind) {
            case 0: {
                if (hasFocus) {
                    AppCompatEditText input = binding.otpInput1;
                    CharSequence text = input.getText();
                    id.k_2.c(text);
                    if (text.length() > 0) {
                        input.post(new OtpFieldSelectAllRunnable(binding, 1));
                    }
                }
                break;
            }
            default: {
                if (hasFocus) {
                    AppCompatEditText input = binding.otpInput3;
                    CharSequence text = input.getText();
                    id.k_2.c(text);
                    if (text.length() > 0) {
                        input.post(new OtpFieldSelectAllOtherRunnable(binding, 1));
                    }
                }
            }
        }

    }
}
