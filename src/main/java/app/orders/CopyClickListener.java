/*
 * One click listener shared by several order list rows, with the action code picking the
 * behaviour. Codes 0 and 1, and any code other than 0 to 2, copy an id of the order at the stored
 * position to the clipboard and show a toast, each getting the context from a different view
 * holder type. Code 2 passes the order to a return-order listener for tracking. The first
 * constructor takes the code from its caller and the second fixes it at 2. Owner and list are
 * stored as Object and cast in onClick, so the owner must match the type its code expects.
 */
package app.orders;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

import app.inreturn.InReturnOrderItemListener;
import app.inreturn.InReturnOrderViewHolder;
import app.model.Order;
import app.order.ui.OrderViewHolder;
import app.ui.BaseViewHolder;
import app.ui.ItemClickHandler;
import pickup.PickupOrderViewHolder2;

import java.util.List;

public final class CopyClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch: 0 copies the AWB id from an AllocatingOrderViewHolder row, 1
     * copies the order id from an OrderViewHolder row, 2 tracks a return, and anything else copies
     * the order id from a PickupOrderViewHolder2 row.
     */
    public final int action;
    public final Object owner;
    public final Object list;
    /**
     * Index into list read at click time, so the click acts on whatever order sits at that index
     * then; an index past the end throws from list.get.
     */
    public final int position;

    public CopyClickListener(List list, int position, BaseViewHolder owner, int action) {
        this.action = action;
        this.list = list;
        this.position = position;
        this.owner = owner;
    }

    /**
     * Always sets action 2, the branch that casts this ItemClickHandler owner to
     * InReturnOrderItemListener.
     */
    public CopyClickListener(int position, ItemClickHandler owner, List list) {
        action = 2;

        this.owner = owner;
        this.list = list;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        int position = this.position;
        Object owner = this.owner;
        Object list = this.list;
        switch(action) {
            case 0: {
                List list1 = (List)list;
                AllocatingOrderViewHolder viewHolder = (AllocatingOrderViewHolder)owner;
                Intrinsics.checkNotNullParameter(list1, "$list");
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                // The id is turned into text with String.valueOf, whereas the order-id branches
                // take orderId as a String and check it for null.
                String awbId = String.valueOf(((Order)list1.get(position)).awbId);
                Context context1 = viewHolder.binding.root.getContext();
                Intrinsics.checkNotNullExpressionValue(context1, "binding.root.context");
                // If the clipboard call throws SecurityException the toast is skipped and the
                // click ends without feedback.
                try {
                    ClipboardManager manager = ContextCompat.getSystemService(context1, ClipboardManager.class);
                    ClipData data = ClipData.newPlainText("awb_id", awbId);
                    if (manager != null) {
                        manager.setPrimaryClip(data);
                    }
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(context1, "Copied", 1).show();
                } catch (SecurityException ignored) {
                }
                return;
            }
            case 1: {
                List orders = (List)list;
                OrderViewHolder viewHolder = (OrderViewHolder)owner;
                int code = OrderViewHolder.DEFAULT;
                Intrinsics.checkNotNullParameter(orders, "$list");
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                String orderId = ((Order)orders.get(position)).orderId;
                // Here the context comes from the holder's itemView rather than a binding root.
                Context context = viewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                // Throws if the order id is null, before anything reaches the clipboard.
                Intrinsics.checkNotNullParameter(orderId, "<this>");
                try {
                    ClipboardManager manager = ContextCompat.getSystemService(context, ClipboardManager.class);
                    ClipData clipboard = ClipData.newPlainText("order_id", orderId);
                    if (manager != null) {
                        manager.setPrimaryClip(clipboard);
                    }
                    Toast.makeText(context, "Copied", 1).show();
                } catch (SecurityException ignored) {
                }
                return;
            }
            case 2: {
                ItemClickHandler handler = (ItemClickHandler)owner;
                List orders = (List)list;
                int flag = InReturnOrderViewHolder.NO_FLAG;
                Intrinsics.checkNotNullParameter(orders, "$list");
                ((InReturnOrderItemListener)handler).onOrderTrack((Order)orders.get(position));
                return;
            }
            // Reached for every code other than 0, 1 and 2, negatives included, so any such code
            // is handled as a pickup row.
            default: {
                List orders = (List)list;
                PickupOrderViewHolder2 viewHolder = (PickupOrderViewHolder2)owner;
                Intrinsics.checkNotNullParameter(orders, "$list");
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                String orderId = ((Order)orders.get(position)).orderId;
                Context context = viewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                Intrinsics.checkNotNullParameter(orderId, "<this>");
                try {
                    ClipboardManager manager = ContextCompat.getSystemService(context, ClipboardManager.class);
                    // Same clip label as case 1, so both order-id branches produce plain-text
                    // clips labelled order_id.
                    ClipData clipboard = ClipData.newPlainText("order_id", orderId);
                    if (manager != null) {
                        manager.setPrimaryClip(clipboard);
                    }
                    Toast.makeText(context, "Copied", 1).show();
                } catch (SecurityException ignored) {
                }
                return;
            }
        }
    }
}
