/*
 * Shared touch listener. kind 0 forwards the event to PasswordEndIconDelegate.dispatchTouch and
 * returns its result. Any other kind treats the target as an OtpView, calls its h() on
 * ACTION_DOWN, and always returns false.
 */
package app.textinput.endicon;

import android.view.MotionEvent;
import android.view.View;

import app.lang.Intrinsics;
import id.co.selnevik.edtsds.otpview.OtpView;

public final class DelegatingTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public DelegatingTouchListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean handled;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                handled = PasswordEndIconDelegate.dispatchTouch((PasswordEndIconDelegate) obj, view, motionEvent);
                return handled;
            default:
                OtpView otpView = (OtpView) obj;
                int marker = OtpView.M;
                Intrinsics.f(otpView, "this$0");
                // Action 0 is ACTION_DOWN. Both paths return false, so the event is not consumed
                // and the view's own touch handling still receives it.
                if (motionEvent.getAction() == 0) {
                    otpView.h();
                    return false;
                }
                return false;
        }
    }
}
