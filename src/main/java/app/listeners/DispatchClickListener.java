package app.listeners;

import android.view.View;

import app.order.ui.ActionHandler;
import app.order.ui.OrderViewHolder;
import app.ui.ItemClickHandler;

/**
 * Kind 0 requires observer to be a CancelOrderListener and calls onItemLocationMissing(token).
 * Other kinds forward to onAction only when observer is an ActionHandler; otherwise the click is
 * ignored.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final ItemClickHandler observer;
    public final int token;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int token = this.token;
        ItemClickHandler itemClickHandler = this.observer;
        switch (kind) {
            case 0:
                ((CancelOrderListener) itemClickHandler).onItemLocationMissing(token);
                return;
            default:
                int defaultValue = OrderViewHolder.DEFAULT;
                if (itemClickHandler instanceof ActionHandler) {
                    ((ActionHandler) itemClickHandler).onAction(token);
                    return;
                }
                return;
        }
    }

    /**
     * Kind 0: the direction button of a cancelled order row.
     */
    public DispatchClickListener(ItemClickHandler itemClickHandler, int token) {
        this(itemClickHandler, token, 0);
    }

    public DispatchClickListener(ItemClickHandler itemClickHandler, int token, int kind) {
        this.kind = kind;
        this.observer = itemClickHandler;
        this.token = token;
    }
}
