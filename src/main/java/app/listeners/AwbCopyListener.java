/*
 * Handles a click by copying one identifier of the Order at a fixed list index to the system
 * clipboard and showing a "Copied" toast. The int type, fixed at construction, decides both which
 * view holder class target is cast to and which Order field is copied. Types 0, 1 and 3 copy awbId
 * under the clip label "awb_id", while type 2 and every other value copy salesOrderId under
 * "so_id". The holder only supplies the Context, read from its binding root view.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.inreturn.InReturnOrderViewHolder;
import kotlin.jvm.internal.Intrinsics;
import app.model.Order;
import app.order.ui.OrderViewHolder;
import orderhistory.OrderHistoryItemViewHolder;
import app.ui.BaseViewHolder;

import java.util.List;

import pickup.PickupOrderViewHolder2;

public final class AwbCopyListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; values other than 0 to 3 fall to the
     * PickupOrderViewHolder2 branch.
     */
    public final int type;
    /**
     * Read at click time, so the Order copied is whatever sits at position then, not when the
     * listener was built.
     */
    public final List list;

    /**
     * Type 0: copies the AWB id of a cancelled order row.
     */
    public AwbCopyListener(List list, int position, CancelOrderItemHolder target) {
        this(list, position, target, 0);
    }

    /**
     * Any BaseViewHolder is accepted, but onClick casts it to the class its type expects, so a
     * mismatched pair such as type 2 with a CancelOrderItemHolder throws ClassCastException on the
     * first click.
     */
    public AwbCopyListener(List list, int position, BaseViewHolder target, int type) {
        this.type = type;
        this.list = list;
        this.position = position;
        this.target = target;
    }

    /**
     * Index into list; an index past the end makes list.get throw IndexOutOfBoundsException on
     * click.
     */
    public final int position;

    public final BaseViewHolder target;

    @Override
    public final void onClick(View v) {
        // Each branch repeats the same steps in this order: cast the holder, null-check list and
        // holder, read the field, get the Context, copy, then toast.
        int type = this.type;
        int position = this.position;
        List list = this.list;
        BaseViewHolder target = this.target;
        switch (type) {
            case 0:
                CancelOrderItemHolder holder2 =((CancelOrderItemHolder) target);
                // checkNotNullParameter throws at once when list or the holder is null, so nothing
                // reaches the clipboard.
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(holder2, "this$0");

                // String.valueOf turns the field into text whatever its declared type, so a
                // numeric id becomes its decimal digits.
                String awb = String.valueOf(((Order) list.get(position)).awbId);
                Context context = holder2.binding.root.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");

                try {
                    // getSystemService can return null; the copy is then skipped but the toast
                    // below still shows.
                    ClipboardManager clipboard = ContextCompat.getSystemService(context, ClipboardManager.class);
                    ClipData data = ClipData.newPlainText("awb_id", awb);

                    if (clipboard != null) {
                        clipboard.setPrimaryClip(data);
                    }
                    // Shown only after setPrimaryClip returns; a SecurityException jumps to the
                    // empty catch, so the user sees neither a toast nor an error.
                    Toast.makeText(context, "Copied", Toast.LENGTH_LONG).show();
                } catch (SecurityException e) {
                }
                break;
            case 1:
                OrderHistoryItemViewHolder holder = ((OrderHistoryItemViewHolder) target);
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(holder, "this$0");

                String awb2 = String.valueOf(((Order) list.get(position)).awbId);
                Context context2 = holder.binding.root.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "binding.root.context");
                try {
                    ClipboardManager clipboard = ContextCompat.getSystemService(context2, ClipboardManager.class);
                    ClipData data = ClipData.newPlainText("awb_id", awb2);

                    if (clipboard != null) {
                        clipboard.setPrimaryClip(data);
                    }
                    Toast.makeText(context2, "Copied", Toast.LENGTH_LONG).show();
                } catch (SecurityException e) {
                }
                break;
            case 2:
                OrderViewHolder holder3 = ((OrderViewHolder) target);
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(holder3, "this$0");

                // Unlike types 0, 1 and 3, this branch copies salesOrderId, labelled "so_id".
                String awb3 = String.valueOf(((Order) list.get(position)).salesOrderId);
                Context context3 = holder3.binding.root.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "binding.root.context");

                try {
                    ClipboardManager clipboard = ContextCompat.getSystemService(context3, ClipboardManager.class);
                    ClipData data = ClipData.newPlainText("so_id", awb3);

                    if (clipboard != null) {
                        clipboard.setPrimaryClip(data);
                    }
                    Toast.makeText(context3, "Copied", Toast.LENGTH_LONG).show();
                } catch (SecurityException e) {
                }
                break;
            case 3:
                InReturnOrderViewHolder holder4 = ((InReturnOrderViewHolder) target);
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(holder4, "this$0");

                String awb4 = String.valueOf(((Order) list.get(position)).awbId);
                Context context4 = holder4.binding.root.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "binding.root.context");
                try {
                    ClipboardManager clipboard = ContextCompat.getSystemService(context4, ClipboardManager.class);
                    ClipData data = ClipData.newPlainText("awb_id", awb4);

                    if (clipboard != null) {
                        clipboard.setPrimaryClip(data);
                    }
                    Toast.makeText(context4, "Copied", Toast.LENGTH_LONG).show();
                } catch (SecurityException e) {
                }
                break;
            // Reached for type 4 and any other value outside 0 to 3; it also copies salesOrderId.
            default:
                PickupOrderViewHolder2 holder5= ((PickupOrderViewHolder2) target);
                Intrinsics.checkNotNullParameter(list, "$list");
                Intrinsics.checkNotNullParameter(holder5, "this$0");

                String awb5 = String.valueOf(((Order) list.get(position)).salesOrderId);
                Context context5 = holder5.binding.root.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "binding.root.context");

                try {
                    ClipboardManager clipboard = ContextCompat.getSystemService(context5, ClipboardManager.class);
                    ClipData data = ClipData.newPlainText("so_id", awb5);

                    if (clipboard != null) {
                        clipboard.setPrimaryClip(data);
                    }
                    Toast.makeText(context5, "Copied", Toast.LENGTH_LONG).show();
                } catch (SecurityException e) {
                }
        }
    }
}
