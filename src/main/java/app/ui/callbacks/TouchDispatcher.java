/*
 * Handles touches for two views chosen by kind. On the attendance popup, it lets the touched view
 * keep the gesture from its parent while it is pressed or moving. For every other kind, it hands
 * the event to a BottomLayout and consumes it.
 */
package app.ui.callbacks;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import binding.ActivityAttendanceBinding;

import deliveryman.indopaket.android.ui.attendance.AttendanceActivity;

import id.co.selnevik.edtsds.bottom.BottomLayout;

/**
 * Touch listener shared by several views; {@code kind} selects the handler.
 */
public final class TouchDispatcher implements View.OnTouchListener {

    public final int kind;
    public final KeyEvent.Callback target;

    /**
     * Takes target before kind, the reverse of the ClickDispatcher constructor.
     */
    public TouchDispatcher(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int kind = this.kind;
        KeyEvent.Callback this_ = target;
        
        switch (kind) {
            case 0:
                {
                    AttendanceActivity activity = (AttendanceActivity) this_;
                    int action = event.getAction();
                    
                    // While pressed or moving, keep the parent from stealing the gesture
                    if (action != 0) {
                        // Action 1 is ACTION_UP, which hands interception back to the parent. 2 is
                        // ACTION_MOVE, handled like 0 (ACTION_DOWN) below. Any other action, such
                        // as 3 (ACTION_CANCEL), is consumed without changing interception.
                        if (action != 1) {
                            if (action != 2) {
                                return true;
                            }
                        } else {
                            ActivityAttendanceBinding binding = activity.getBindingPopup();
                            binding.rootView.requestDisallowInterceptTouchEvent(false);
                            return true;
                        }
                    }
                    view.performClick();
                    ActivityAttendanceBinding binding = activity.getBindingPopup();
                    binding.rootView.requestDisallowInterceptTouchEvent(true);
                    // Returning false leaves down and move events unconsumed, so the view's own
                    // touch handling still runs.
                    return false;
                }
            default:
                {
                    BottomLayout layout = (BottomLayout) this_;
                    // The layout's c gets every event first, then performClick fires for each
                    // event, not only for taps.
                    layout.c(event);
                    view.performClick();
                    return true;
                }
        }
    }
}
