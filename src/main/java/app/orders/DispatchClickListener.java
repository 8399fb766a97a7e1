/*
 * Routes a row button click to one of four callbacks on the same owner, chosen by the action code
 * given at construction: 0 remove, 1 cancel, 2 an ActionHandler action, any other code a pickup
 * action. The owner is cast in each branch, so it must implement the interface that its code
 * selects.
 */
package app.orders;

import android.view.View;

import app.order.ui.ActionHandler;
import app.ui.ItemClickHandler;
import pickup.PickupOrderActionListener;
import pickup.PickupOrderViewHolder;

public final class DispatchClickListener implements View.OnClickListener {
    public final int action;
    public final ItemClickHandler owner;

    public DispatchClickListener(ItemClickHandler owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ItemClickHandler owner = this.owner;
        switch(action) {
            case 0: {
                ((OrderRowListener)owner).onRemove();
                return;
            }
            case 1: {
                ((OrderRowListener)owner).onCancel();
                return;
            }
            case 2: {
                ((ActionHandler)owner).onActionClick();
                return;
            }
            // Any code other than 0 to 2, negatives included, lands here and needs a
            // PickupOrderActionListener owner.
            default: {
                int flag = PickupOrderViewHolder.EMPTY_FLAG;
                ((PickupOrderActionListener)owner).onActionClick();
                return;
            }
        }
    }
}
