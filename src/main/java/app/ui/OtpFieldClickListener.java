package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import binding.OtpViewBinding;

public final class OtpFieldClickListener implements View.OnClickListener {

    public final int kind;
    public final OtpViewBinding binding;

    public OtpFieldClickListener(OtpViewBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        OtpViewBinding binding = this.binding;
        // Kind 0 handles otpInput1 and any other kind handles otpInput3. Each posts a runnable and
        // kind that select that same field, so change them together.
        switch (kind) {
            case 0: {
                AppCompatEditText input = binding.otpInput1;
                CharSequence text = input.getText();
                id.k_2.c(text);
                // Nothing is posted for an empty field.
                if (text.length() > 0) {
                    input.post(new OtpFieldSelectRunnable(binding, 0));
                }
                break;
            }
            default: {
                AppCompatEditText input = binding.otpInput3;
                CharSequence text = input.getText();
                id.k_2.c(text);
                if (text.length() > 0) {
                    input.post(new OtpFieldSelectRunnable(binding, 1));
                }
            }
        }

    }
}
