/*
 * Handles a click on an order row either by copying one of its ids to the clipboard with a
 * "Copied" toast or, for the handler-based constructor, by opening that order's detail. The type
 * set at construction picks the branch: types 0, 1 and 3 copy salesOrderId as "so_id", type 2
 * copies orderId as "order_id", and type 4 or any other value hands the Order to onOrderDetail.
 * target is held as Object because it is either a view holder, which supplies the Context, or a
 * click handler.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.inreturn.InReturnOrderItemListener;
import app.inreturn.InReturnOrderViewHolder;
import kotlin.jvm.internal.Intrinsics;
import app.model.Order;
import orderhistory.OrderHistoryItemViewHolder;
import app.orders.AllocatingOrderViewHolder;
import app.ui.BaseViewHolder;
import app.ui.ItemClickHandler;

import java.util.List;

public final class ClipboardCopyListener implements View.OnClickListener {
    public final int type;

    /**
     * Cast in onClick to the class the type expects; a mismatch throws ClassCastException when
     * clicked.
     */
    public final Object target;
    public final int position;
    public final List list;

    /**
     * Type 0: copies the sales order id of a cancelled order row.
     */
    public ClipboardCopyListener(List list, int position, CancelOrderItemHolder target) {
        this(list, position, target, 0);
    }

    /**
     * Always sets type 4, which has no case of its own and so reaches the default branch, never
     * touching the clipboard.
     */
    public ClipboardCopyListener(int position, ItemClickHandler target, List list) {
        this.type = 4;
        this.target = target;
        this.position = position;
        this.list = list;
    }

    @Override
    public final void onClick(View v) {
        // The list is null-checked in every branch, the holder only in the copying branches.
        int type = this.type;
        int position = this.position;
        Object target = this.target;
        List list = this.list;
        switch (type) {
            case 0:
                CancelOrderItemHolder holder = ((CancelOrderItemHolder) target);
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(holder, "this$0");

                // Read with list.get(position) at click time; an index past the end throws
                // IndexOutOfBoundsException.
                String awb = String.valueOf(((Order) list.get(position)).salesOrderId);
                Context context = holder.binding.root.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                try {
                    // A null ClipboardManager skips the copy but still shows the toast; a
                    // SecurityException skips the toast silently.
                    ClipboardManager clipboard = ContextCompat.getSystemService(context, ClipboardManager.class);
                    ClipData data = ClipData.newPlainText("so_id", awb);

                    if (clipboard != null) {
                        clipboard.setPrimaryClip(data);
                    }
                    Toast.makeText(context, "Copied", Toast.LENGTH_LONG).show();
                } catch (SecurityException e) {
                }
                break;
            case 1:
                OrderHistoryItemViewHolder holder2 = ((OrderHistoryItemViewHolder) target);
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(holder2, "this$0");

                String awb2 = String.valueOf(((Order) list.get(position)).salesOrderId);
                Context context2 = holder2.binding.root.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "binding.root.context");
                try {
                    ClipboardManager clipboard = ContextCompat.getSystemService(context2, ClipboardManager.class);
                    ClipData data = ClipData.newPlainText("so_id", awb2);

                    if (clipboard != null) {
                        clipboard.setPrimaryClip(data);
                    }
                    Toast.makeText(context2, "Copied", Toast.LENGTH_LONG).show();
                } catch (SecurityException e) {
                }
                break;
            case 2:
                AllocatingOrderViewHolder holder3 = ((AllocatingOrderViewHolder) target);
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(holder3, "this$0");

                // orderId is used as is, without String.valueOf, so the check below throws for a
                // null orderId before the clipboard is touched.
                String awb3 = ((Order) list.get(position)).orderId;
                Context ctx3 = holder3.binding.root.getContext();
                Intrinsics.checkNotNullExpressionValue(ctx3, "binding.root.context");

                Intrinsics.checkNotNullParameter(awb3, "<this>");
                try {
                    ClipboardManager clipboard = ContextCompat.getSystemService(ctx3, ClipboardManager.class);
                    ClipData data = ClipData.newPlainText("order_id", awb3);
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(data);
                    }

                    Toast.makeText(ctx3, "Copied", Toast.LENGTH_LONG).show();
                } catch (SecurityException ignored) {
                }
                break;
            case 3:
                InReturnOrderViewHolder holder4 = ((InReturnOrderViewHolder) target);
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(holder4, "this$0");

                String awb4 = String.valueOf(((Order) list.get(position)).salesOrderId);
                Context context4 = holder4.binding.root.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "binding.root.context");
                try {
                    ClipboardManager clipboard = ContextCompat.getSystemService(context4, ClipboardManager.class);
                    ClipData data = ClipData.newPlainText("so_id", awb4);

                    if (clipboard != null) {
                        clipboard.setPrimaryClip(data);
                    }
                    Toast.makeText(context4, "Copied", Toast.LENGTH_LONG).show();
                } catch (SecurityException e) {
                }
                break;
            // Reached for type 4 and any type outside 0 to 3; the target must implement both
            // ItemClickHandler and InReturnOrderItemListener, or a cast throws ClassCastException.
            default:
                ItemClickHandler holder5 = ((ItemClickHandler) target);
                Intrinsics.checkNotNullParameter(list, "$list");

                ((InReturnOrderItemListener) holder5).onOrderDetail((Order) list.get(position));
        }
    }

    /**
     * Lets callers pick types 0 to 3 explicitly; the target must match the class that type's
     * branch casts to.
     */
    public ClipboardCopyListener(List list, int position, BaseViewHolder target, int type) {
        this.type = type;
        this.list = list;
        this.position = position;
        this.target = target;
    }
}
