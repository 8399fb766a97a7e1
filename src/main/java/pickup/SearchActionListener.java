/*
 * Runs a pickup search when the editor action id is 3. The search field's text is trimmed and
 * passed to onSearch, then focus is cleared. It returns true only after the search is sent; any
 * other action id, or null text, returns false so other handling can continue.
 */
package pickup;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import binding.PickupSearchBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.ui.ItemClickHandler;

public final class SearchActionListener implements TextView.OnEditorActionListener {

    public final PickupSearchBinding binding;

    /**
     * Declared as ItemClickHandler, but onEditorAction casts it to PickupOrderActionListener, so a
     * callback of any other type throws ClassCastException.
     */
    public final ItemClickHandler callback;

    public SearchActionListener(final PickupSearchBinding pickupSearchBinding, final ItemClickHandler pickupOrderActionListener) {
        this.binding = pickupSearchBinding;
        this.callback = pickupOrderActionListener;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        final PickupSearchBinding $this$with = this.binding;
        Intrinsics.checkNotNullParameter($this$with, "$this_with");
        boolean handled = false;
        if (actionId != 3) {
            return false;
        }

        final AppCompatEditText searchField = $this$with.searchField;
        if (searchField.getText() == null) {
            return false;
        }

        // Surrounding whitespace is removed, so a field holding "  abc " sends "abc".
        final String string = StringsKt.trim(String.valueOf(searchField.getText())).toString();
        ((PickupOrderActionListener)this.callback).onSearch(string);
        textView.clearFocus();
        handled = true;
        return handled;
    }
}
