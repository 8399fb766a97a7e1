/*
 * Click handler for the license plate input fields: the kind chosen at construction picks which
 * field of the shared binding to check. When that field holds non-blank text, it posts a runnable
 * to the field that selects all of its text. The select-all runs from the UI message queue after
 * the current click handling returns. Empty or whitespace-only fields post nothing. Four runnable
 * classes, each with its own kind numbering, carry out the selection.
 */
package app.ui;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import binding.LicensePlateBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LicensePlateClickListener implements View.OnClickListener {

    /**
     * Fixed per instance. Kind 2 has no case and falls to the default branch, numberThird.
     */
    public final int kind;
    /**
     * Shared view binding that holds every plate field; the posted runnables select through the
     * same binding.
     */
    public final LicensePlateBinding binding;

    public LicensePlateClickListener(LicensePlateBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        LicensePlateBinding binding = this.binding;
        // Kind 0 handles cityFirst, 1 numberFirst, 3 citySecond, 4 numberSecond, 5 numberFourth,
        // 6 lastSecond, 7 lastFirst, 8 lastThird, and any other kind numberThird. Each posts a
        // runnable and kind that select that same field, so change them together.
        switch (kind) {
            case 0: {
                AppCompatEditText input = binding.cityFirst;
                Editable text = input.getText();
                // Throws Kotlin's null-pointer exception when the field has no text object; the
                // same check guards every branch.
                Intrinsics.checkNotNull(text);
                // The select-all is posted only when the text is not blank.
                if (!StringsKt.isBlank(text)) {
                    // LicensePlateFocusSelectRunnable kind 1 selects cityFirst.
                    input.post(new LicensePlateFocusSelectRunnable(binding, 1));
                }
                break;
            }
            case 1: {
                AppCompatEditText input = binding.numberFirst;
                Editable text = input.getText();
                Intrinsics.checkNotNull(text);
                if (!StringsKt.isBlank(text)) {
                    // LicensePlateSelectAllRunnable kind 0 selects numberFirst.
                    input.post(new LicensePlateSelectAllRunnable(binding, 0));
                }
                break;
            }
            case 3: {
                AppCompatEditText input = binding.citySecond;
                Editable text = input.getText();
                Intrinsics.checkNotNull(text);
                if (!StringsKt.isBlank(text)) {
                    input.post(new LicensePlateFocusSelectRunnable(binding, 2));
                }
                break;
            }
            case 4: {
                AppCompatEditText input = binding.numberSecond;
                Editable text = input.getText();
                Intrinsics.checkNotNull(text);
                if (!StringsKt.isBlank(text)) {
                    // LicensePlateSelectAllOtherRunnable kind 2 selects numberSecond.
                    input.post(new LicensePlateSelectAllOtherRunnable(binding, 2));
                }
                break;
            }
            case 5: {
                AppCompatEditText input = binding.numberFourth;
                Editable text = input.getText();
                Intrinsics.checkNotNull(text);
                if (!StringsKt.isBlank(text)) {
                    // LicensePlateFocusSelectRunnable kind 0 selects numberFourth.
                    input.post(new LicensePlateFocusSelectRunnable(binding, 0));
                }
                break;
            }
            case 6: {
                AppCompatEditText input = binding.lastSecond;
                Editable text = input.getText();
                Intrinsics.checkNotNull(text);
                if (!StringsKt.isBlank(text)) {
                    // Kind 4 reaches lastSecond through the default branch of
                    // LicensePlateSelectAllRunnable.
                    input.post(new LicensePlateSelectAllRunnable(binding, 4));
                }
                break;
            }
            case 7: {
                AppCompatEditText input = binding.lastFirst;
                Editable text = input.getText();
                Intrinsics.checkNotNull(text);
                if (!StringsKt.isBlank(text)) {
                    // Kind 3 reaches lastFirst through the default branch of
                    // LicensePlateSelectAllOtherRunnable.
                    input.post(new LicensePlateSelectAllOtherRunnable(binding, 3));
                }
                break;
            }
            case 8: {
                AppCompatEditText input = binding.lastThird;
                Editable text = input.getText();
                Intrinsics.checkNotNull(text);
                if (!StringsKt.isBlank(text)) {
                    // LicensePlateSelectAllRunnable kind 1 selects lastThird.
                    input.post(new LicensePlateSelectAllRunnable(binding, 1));
                }
                break;
            }
            default: {
                AppCompatEditText input = binding.numberThird;
                Editable text = input.getText();
                Intrinsics.checkNotNull(text);
                if (!StringsKt.isBlank(text)) {
                    // LicensePlateFocusSelectRunnable kind 3 selects numberThird.
                    input.post(new LicensePlateFocusSelectRunnable(binding, 3));
                }
            }
        }

    }
}
