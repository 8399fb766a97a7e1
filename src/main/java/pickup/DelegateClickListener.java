/*
 * Forwards a click on a pickup order item to the delegate, along with the position fixed at
 * construction. Kind 0 calls onFirstAction, and any other kind calls onSecondAction. The position
 * is captured when the listener is created, so if items shift later without a new listener, the
 * delegate receives the old index.
 */
package pickup;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DelegateClickListener implements View.OnClickListener {
    public final int kind;

    public final PickupOrderActionListener delegate;

    public final int position;

    public DelegateClickListener(final PickupOrderActionListener pickupOrderActionListener, final int position, final int kind) {
        this.kind = kind;
        this.delegate = pickupOrderActionListener;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0:
                final PickupOrderActionListener $delegatePickup = this.delegate;
                final int $position = this.position;
                // Throws if the delegate was null at construction, before either action runs.
                Intrinsics.checkNotNullParameter($delegatePickup, "$delegatePickup");
                $delegatePickup.onFirstAction($position);
                break;
            default:
                final PickupOrderActionListener $delegatePickup2 = this.delegate;
                final int $position2 = this.position;
                Intrinsics.checkNotNullParameter($delegatePickup2, "$delegatePickup");
                $delegatePickup2.onSecondAction($position2);
        }
    }
}
