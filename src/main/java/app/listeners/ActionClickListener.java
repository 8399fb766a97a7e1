/*
 * Click listener that routes a click by its kind: kind 0 notifies a CancelOrderListener with the
 * stored token, kind 1 passes it on as a secondary action when the handler supports that, and any
 * other kind navigates to the token with a Bundle of arguments.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.Navigation;
import app.order.ui.ActionHandler;
import app.order.ui.OrderViewHolder;
import app.ui.ItemClickHandler;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Holds an ItemClickHandler for kinds 0 and 1 and a Bundle for other kinds; each branch casts
     * it to match.
     */
    public final Object observer;
    public final int token;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int token = this.token;
        Object observer = this.observer;
        switch (kind) {
            case 0:
                ((CancelOrderListener) ((ItemClickHandler) observer)).onItemClick(token);
                return;
            case 1:
                ItemClickHandler itemClickHandler = (ItemClickHandler) observer;
                int defaultValue = OrderViewHolder.DEFAULT;
                // A handler that is not an ActionHandler ignores the click.
                if (itemClickHandler instanceof ActionHandler) {
                    ((ActionHandler) itemClickHandler).onSecondaryAction(token);
                    return;
                }
                return;
            default:
                Bundle bundle = (Bundle) observer;
                Intrinsics.checkNotNullExpressionValue(view, "view");
                // Navigates with no NavOptions, using the controller found from the clicked view.
                Navigation.findNavController(view).navigate(token, bundle, null);
                return;
        }
    }

    public ActionClickListener(int token, Bundle bundle) {
        this.kind = 2;
        this.observer = bundle;
        this.token = token;
    }

    /**
     * Kind 0: the confirm-cancellation button of a cancelled order row.
     */
    public ActionClickListener(ItemClickHandler itemClickHandler, int token) {
        this(itemClickHandler, token, 0);
    }

    /**
     * Any kind other than 0 or 1 takes the navigation branch, which casts the handler to Bundle.
     */
    public ActionClickListener(ItemClickHandler itemClickHandler, int token, int kind) {
        this.kind = kind;
        this.observer = itemClickHandler;
        this.token = token;
    }
}
