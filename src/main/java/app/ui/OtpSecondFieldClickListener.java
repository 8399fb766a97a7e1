package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import binding.OtpViewBinding;

public final class OtpSecondFieldClickListener implements View.OnClickListener {

    public final int kind;
    public final OtpViewBinding binding;

    public OtpSecondFieldClickListener(OtpViewBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    /**
     * Posts the select-all only when the field has text.
     */
    @Override
    public final void onClick(View view) {
        OtpViewBinding binding = this.binding;
        // Kind 0 handles otpInput2 and any other kind otpInput4. The posted runnable and kind
        // select that same field.
        switch (kind) {
            case 0: {
                AppCompatEditText input = binding.otpInput2;
                CharSequence text = input.getText();
                id.k_2.c(text);
                if (text.length() > 0) {
                    input.post(new OtpFieldSelectAllRunnable(binding, 0));
                }
                break;
            }
            default: {
                AppCompatEditText input = binding.otpInput4;
                CharSequence text = input.getText();
                id.k_2.c(text);
                if (text.length() > 0) {
                    input.post(new OtpFieldSelectAllAltRunnable(binding, 1));
                }
            }
        }

    }
}
