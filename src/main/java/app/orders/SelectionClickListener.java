/*
 * Toggles the selected look of an allocating order row on click and tells the delegate which
 * position changed. The branch is picked from the Order's isSelected flag at the stored position.
 * This listener only updates views and never writes the flag, so it depends on the delegate calls
 * to keep the flag in step with what is shown.
 */
package app.orders;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import app.model.Order;
import binding.AllocatingOrderBinding;

import java.util.List;

public final class SelectionClickListener implements android.view.View.OnClickListener {
    public final List list;
    public final int position;
    public final OrderRowListener delegate;
    public final AllocatingOrderBinding binding;

    public SelectionClickListener(List list, int position, OrderRowListener delegate, AllocatingOrderBinding binding) {
        this.list = list;
        this.position = position;
        this.delegate = delegate;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        List list = this.list;
        Intrinsics.checkNotNullParameter(list, "$list");
        OrderRowListener delegate = this.delegate;
        Intrinsics.checkNotNullParameter(delegate, "$delegateHome");
        AllocatingOrderBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        int i = this.position;
        // Read at click time; if the flag is not updated through the delegate, the next click
        // takes the same branch again.
        boolean flag = ((Order)list.get(i)).isSelected;
        View binding1 = binding.selectionView;
        View indicator = binding.unselectedIndicator;
        View imageView14 = binding.selectedIndicator;
        if (!flag) {
            // An unselected order calls setQuantity with the position, then marks the selection
            // view selected and swaps the two indicators.
            delegate.setQuantity(i);
            binding1.setSelected(true);
            // 4 is View.INVISIBLE and 0 is View.VISIBLE; INVISIBLE keeps the indicator's space, so
            // the row layout does not shift.
            indicator.setVisibility(4);
            imageView14.setVisibility(0);
        } else {
            // A selected order instead calls setPaymentMethod and reverses the three view changes.
            delegate.setPaymentMethod(i);
            binding1.setSelected(false);
            indicator.setVisibility(0);
            imageView14.setVisibility(4);
        }

    }
}
