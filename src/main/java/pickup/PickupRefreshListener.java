/*
 * Reloads the fragment's pickup orders from two triggers: a swipe-to-refresh gesture, and the
 * return from a launched activity. On the result path it reloads only when the result code is -1,
 * and then also shows the cancellation success message. Any other result code leaves the list and
 * the screen unchanged.
 */
package pickup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import deliveryman.indopaket.android.R;
import deliveryman.indopaket.android.ui.pickup.PickupOrderFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PickupRefreshListener implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {

    public final PickupOrderFragment fragment;

    public PickupRefreshListener(final PickupOrderFragment pickupOrderFragment) {
        this.fragment = pickupOrderFragment;
    }

    @Override
    public final void onActivityResult(final ActivityResult result) {
        final ActivityResult activityResult = (ActivityResult) result;
        final int default_FLAG = PickupOrderFragment.DEFAULT_FLAG;
        final PickupOrderFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // For example, a returned code of 0 skips both the reload and the message.
        if (activityResult.getResultCode() == -1) {
            this$0.reloadPickupOrders();
            final String string = this$0.getString(R.string.cancellation_success);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.cancellation_success)");
            this$0.showSuccess(string);
        }
    }

    @Override
    public final void onRefresh() {
        final int default_FLAG = PickupOrderFragment.DEFAULT_FLAG;
        final PickupOrderFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // No message is shown here; the reload alone answers the pull gesture.
        this$0.reloadPickupOrders();
    }
}
