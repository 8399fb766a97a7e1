/*
 * Click listener with two behaviours chosen by the stored action code: 0 asks an OrderRowListener
 * owner to refresh, and every other code asks an ActionHandler owner to handle navigation. The
 * cast in each branch requires the owner to implement the matching interface.
 */
package app.orders;

import android.view.View;

import app.order.ui.ActionHandler;
import app.ui.ItemClickHandler;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final ItemClickHandler owner;

    public NavigationClickListener(ItemClickHandler owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;

        ItemClickHandler owner = this.owner;
        switch(action) {
            case 0: {
                OrderRowListener handler = (OrderRowListener)owner;
                handler.onRefresh();
                return;
            }
            // Every code except 0 reaches this branch, so the owner must be an ActionHandler for
            // those codes.
            default: {
                ((ActionHandler)owner).onNavigationClick();
                return;
            }
        }

    }
}
