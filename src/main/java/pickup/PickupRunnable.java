/*
 * A Runnable that cancels the pickup fragment's timer. The timer is looked up through
 * getTimerReceiver when the task runs, not at construction, so it acts on whichever timer the
 * fragment holds at that moment.
 */
package pickup;

import deliveryman.indopaket.android.ui.pickup.PickupOrderFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PickupRunnable implements Runnable {

    public final int kind;

    public final PickupOrderFragment fragment;

    public PickupRunnable(final PickupOrderFragment pickupOrderFragment, final int kind) {
        this.kind = kind;
        this.fragment = pickupOrderFragment;
    }

    @Override
    public final void run() {
        // Every kind cancels the timer in the same way.
        final PickupOrderFragment fragment;
        final PickupOrderTimer timerReceiver;

        final int default_FLAG = PickupOrderFragment.DEFAULT_FLAG;

        fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");

        timerReceiver = fragment.getTimerReceiver();
        // If the fragment has no timer, the run does nothing.
        if (timerReceiver != null) {
            timerReceiver.cancelTimer();
            return ;
        }
    }
}
