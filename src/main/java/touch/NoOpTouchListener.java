/*
 * Touch listener that always returns false, so it never consumes touch events.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
