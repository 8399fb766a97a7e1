/*
 * Copies an identifier of the clicked order row to the clipboard and shows a long "Copied" toast.
 * The kind picks the view holder type and the copied field: orderId for kinds 0, 1 and 4,
 * salesOrderId for kind 2, and awbId for kinds 3 and 5, each read from the payload list at index
 * token. The holder only supplies the Context for the clipboard service and the toast. Any other
 * kind runs null checks and does nothing else.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.BaseRecyclerAdapter;
import app.ui.BaseViewHolder;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import app.inreturn.InReturnOrderViewHolder;
import app.model.Order;
import orderhistory.OrderHistoryItemViewHolder;
import app.orders.AllocatingOrderViewHolder;
import app.order.ui.OrderViewHolder;
import pickup.PickupOrderViewHolder2;

public final class CopyClickListener implements View.OnClickListener {
    /**
     * Chooses both the cast applied to target and the Order field that is copied.
     */
    public final int kind;
    /**
     * A List of Order for kinds 0 to 5, and a BaseRecyclerAdapter for any other kind.
     */
    public final Object payload;
    /**
     * View holder whose binding root provides the Context; its required type depends on kind.
     */
    public final RecyclerView.ViewHolder target;
    /**
     * Index into the payload list; it must still be a valid position at click time, or list.get
     * throws IndexOutOfBoundsException.
     */
    public final int token;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int token = this.token;
        RecyclerView.ViewHolder target = this.target;
        Object payload = this.payload;
        switch (kind) {
            // Cancelled order row: copies the orderId string under the clip label order_id.
            case 0:
                List list = (List) payload;
                CancelOrderItemHolder cancelOrderItemHolder = (CancelOrderItemHolder) target;
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(cancelOrderItemHolder, "this$0");
                // The list is read at click time, not at construction, so the Order used is
                // whatever sits at index token when the click happens.
                String orderId = ((Order) list.get(token)).orderId;
                Context context = cancelOrderItemHolder.binding.root.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                // Fails here when orderId is null, before the clipboard is touched.
                Intrinsics.checkNotNullParameter(orderId, "<this>");
                try {
                    // ContextCompat returns null when the service is unavailable; the copy is then
                    // skipped, but the toast still shows.
                    ClipboardManager clipboardManager = ContextCompat.getSystemService(context, ClipboardManager.class);
                    ClipData newPlainText = ClipData.newPlainText("order_id", orderId);
                    if (clipboardManager != null) {
                        // setPrimaryClip replaces whatever the clipboard held before.
                        clipboardManager.setPrimaryClip(newPlainText);
                    }
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(context, "Copied", 1).show();
                    return;
                } catch (SecurityException ignored) {
                    return;
                }
            // Order history row: same flow as kind 0, copying orderId as order_id.
            case 1:
                List list2 = (List) payload;
                OrderHistoryItemViewHolder orderHistoryItemViewHolder = (OrderHistoryItemViewHolder) target;
                int viewType = OrderHistoryItemViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(list2, "$list");
                Intrinsics.checkNotNullParameter(orderHistoryItemViewHolder, "this$0");
                String orderId2 = ((Order) list2.get(token)).orderId;
                Context context2 = orderHistoryItemViewHolder.binding.root.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "binding.root.context");
                Intrinsics.checkNotNullParameter(orderId2, "<this>");
                try {
                    ClipboardManager clipboardManager2 = ContextCompat.getSystemService(context2, ClipboardManager.class);
                    ClipData newPlainText2 = ClipData.newPlainText("order_id", orderId2);
                    if (clipboardManager2 != null) {
                        clipboardManager2.setPrimaryClip(newPlainText2);
                    }
                    Toast.makeText(context2, "Copied", 1).show();
                    return;
                } catch (SecurityException ignored) {
                    return;
                }
            // Allocating order row: copies salesOrderId, turned into text with String.valueOf,
            // under the label so_id.
            case 2:
                List list3 = (List) payload;
                AllocatingOrderViewHolder allocatingOrderViewHolder = (AllocatingOrderViewHolder) target;
                int defaultOffset = AllocatingOrderViewHolder.defaultOffset;
                Intrinsics.checkNotNullParameter(list3, "$list");
                Intrinsics.checkNotNullParameter(allocatingOrderViewHolder, "this$0");
                String valueOf = String.valueOf(((Order) list3.get(token)).salesOrderId);
                Context context3 = allocatingOrderViewHolder.binding.root.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "binding.root.context");
                try {
                    ClipboardManager clipboardManager3 = ContextCompat.getSystemService(context3, ClipboardManager.class);
                    ClipData newPlainText3 = ClipData.newPlainText("so_id", valueOf);
                    if (clipboardManager3 != null) {
                        clipboardManager3.setPrimaryClip(newPlainText3);
                    }
                    Toast.makeText(context3, "Copied", 1).show();
                    return;
                } catch (SecurityException ignored) {
                    return;
                }
            // Order row: copies awbId as text under the label awb_id.
            case 3:
                List list4 = (List) payload;
                OrderViewHolder orderViewHolder = (OrderViewHolder) target;
                int defaultValue = OrderViewHolder.DEFAULT;
                Intrinsics.checkNotNullParameter(list4, "$list");
                Intrinsics.checkNotNullParameter(orderViewHolder, "this$0");
                String valueOf2 = String.valueOf(((Order) list4.get(token)).awbId);
                Context context4 = orderViewHolder.binding.root.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "binding.root.context");
                try {
                    ClipboardManager clipboardManager4 = ContextCompat.getSystemService(context4, ClipboardManager.class);
                    ClipData newPlainText4 = ClipData.newPlainText("awb_id", valueOf2);
                    if (clipboardManager4 != null) {
                        clipboardManager4.setPrimaryClip(newPlainText4);
                    }
                    Toast.makeText(context4, "Copied", 1).show();
                    return;
                } catch (SecurityException ignored) {
                    return;
                }
            // In-return order row: copies orderId as order_id, like kinds 0 and 1.
            case 4:
                List list5 = (List) payload;
                InReturnOrderViewHolder inReturnOrderViewHolder = (InReturnOrderViewHolder) target;
                int noFlag = InReturnOrderViewHolder.NO_FLAG;
                Intrinsics.checkNotNullParameter(list5, "$list");
                Intrinsics.checkNotNullParameter(inReturnOrderViewHolder, "this$0");
                String orderId3 = ((Order) list5.get(token)).orderId;
                Context context5 = inReturnOrderViewHolder.binding.root.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "binding.root.context");
                Intrinsics.checkNotNullParameter(orderId3, "<this>");
                try {
                    ClipboardManager clipboardManager5 = ContextCompat.getSystemService(context5, ClipboardManager.class);
                    ClipData newPlainText5 = ClipData.newPlainText("order_id", orderId3);
                    if (clipboardManager5 != null) {
                        clipboardManager5.setPrimaryClip(newPlainText5);
                    }
                    Toast.makeText(context5, "Copied", 1).show();
                    return;
                } catch (SecurityException ignored) {
                    return;
                }
            // Pickup order row: copies awbId under awb_id, like kind 3.
            case 5:
                List list6 = (List) payload;
                PickupOrderViewHolder2 pickupOrderViewHolder2 = (PickupOrderViewHolder2) target;
                int invalidPosition = PickupOrderViewHolder2.INVALID_POSITION;
                Intrinsics.checkNotNullParameter(list6, "$list");
                Intrinsics.checkNotNullParameter(pickupOrderViewHolder2, "this$0");
                String valueOf3 = String.valueOf(((Order) list6.get(token)).awbId);
                Context context6 = pickupOrderViewHolder2.binding.root.getContext();
                Intrinsics.checkNotNullExpressionValue(context6, "binding.root.context");
                try {
                    ClipboardManager clipboardManager6 = ContextCompat.getSystemService(context6, ClipboardManager.class);
                    ClipData newPlainText6 = ClipData.newPlainText("awb_id", valueOf3);
                    if (clipboardManager6 != null) {
                        clipboardManager6.setPrimaryClip(newPlainText6);
                    }
                    Toast.makeText(context6, "Copied", 1).show();
                    return;
                } catch (SecurityException ignored) {
                    return;
                }
            // Only checks that payload and target are non-null after casting them; nothing is
            // copied and no toast is shown.
            default:
                BaseRecyclerAdapter bindingRecyclerAdapter = (BaseRecyclerAdapter) payload;
                BaseViewHolder bindingViewHolder = (BaseViewHolder) target;
                Intrinsics.checkNotNullParameter(bindingRecyclerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(bindingViewHolder, "$holder");
                return;
        }
    }

    /**
     * General constructor; the caller must pair kind with matching payload and target types,
     * because onClick casts them without checking.
     */
    public CopyClickListener(Object payload, int token, RecyclerView.ViewHolder target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.token = token;
        this.target = target;
    }

    /**
     * Kind 0: copies the order id of a cancelled order row.
     */
    public CopyClickListener(List list, int token, CancelOrderItemHolder target) {
        this(list, token, target, 0);
    }
}
