/*
 * Toggles an order row between selected and unselected when tapped. It reads the order's current
 * flag from the list and reports the change by position to a NextOrderItemListener. It then flips
 * the row's selected state and swaps the check icons.
 */
package nextorder;

import android.view.View;

import binding.NextOrderItemBinding;

import java.util.List;

import app.model.Order;

import app.ui.ItemClickHandler;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * position is fixed when the listener is built, so it must still index this list at click
     * time, or get throws.
     */
    public final List list;
    public final int position;
    public final ItemClickHandler listener;
    public final NextOrderItemBinding holder;

    public ItemClickListener(List list, int position, ItemClickHandler listener, NextOrderItemBinding holder) {
        this.list = list;
        this.position = position;
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        List list = this.list;
        NextOrderItemBinding holder = this.holder;
        int position = this.position;
        Order order = (Order) list.get(position);
        // The flag is only read here, and this class never writes isSelected. Unless the listener
        // updates the order, the next tap reads the same value and repeats the same branch.
        boolean selected = order.isSelected;
        ItemClickHandler listener = this.listener;
        
        // Toggle the item's selection and swap the checked / unchecked icons
        if (!selected) {
            // Other ItemClickHandler types get no callback, but the views below still change.
            if (listener instanceof NextOrderItemListener) {
                ((NextOrderItemListener) listener).onItemSelected(position);
            }
            View itemLayout = holder.itemLayout;
            itemLayout.setSelected(true);
            View uncheckedIcon = holder.uncheckedIcon;
            // 4 is View.INVISIBLE, so the hidden icon keeps its space and the row does not shift.
            // 0 is View.VISIBLE.
            uncheckedIcon.setVisibility(4);
            View checkedIcon = holder.checkedIcon;
            checkedIcon.setVisibility(0);
        } else {
            if (listener instanceof NextOrderItemListener) {
                ((NextOrderItemListener) listener).onItemDeselected(position);
            }
            View itemLayout = holder.itemLayout;
            itemLayout.setSelected(false);
            View uncheckedIcon = holder.uncheckedIcon;
            uncheckedIcon.setVisibility(0);
            View checkedIcon = holder.checkedIcon;
            checkedIcon.setVisibility(4);
        }
    }
}
