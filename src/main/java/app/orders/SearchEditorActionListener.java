/*
 * Handles the keyboard action on a batch screen's search box: on the search action it trims the
 * typed text, hands it to the delegate as a note and drops focus from the field.
 */
package app.orders;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.ItemClickHandler;
import binding.OrderBatchBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    public final OrderBatchBinding binding;
    public final ItemClickHandler delegate;

    public SearchEditorActionListener(OrderBatchBinding binding, ItemClickHandler delegate) {
        this.binding = binding;
        this.delegate = delegate;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        OrderBatchBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        // Stays false for other actions, and for a search whose field has no text, which reports
        // the event as not handled.
        boolean flag = false;

        // 3 is the IME search action
        if (actionId == 3) {
            AppCompatEditText searchInput = binding.searchInput;
            if (searchInput.getText() != null) {
                // Leading and trailing whitespace is removed, so "  AB12 " is passed as "AB12",
                // and an entry of only spaces becomes empty before setNote.
                String value = StringsKt.trim((CharSequence) String.valueOf(searchInput.getText())).toString();
                OrderRowListener listener = (OrderRowListener)delegate;
                listener.setNote(value);
                // Focus is cleared on the view that raised the event, while the text is always
                // read from searchInput.
                textView.clearFocus();
                flag = true;
            }
        }

        return flag;
    }
}
