/*
 * Callback that, given a FloatingActionButton, moves it horizontally to the offset the bar's v
 * method returns for a stored index, then hands the button a nested listener whose b method calls
 * the bar's _access$1700 hook.
 */
package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarFabTranslator extends FloatingActionButton.a_2 {
    public final BottomAppBar bottomAppBar;
    public final int index;

    public BottomAppBarFabTranslator(BottomAppBar bar, int index) {
        this.bottomAppBar = bar;
        this.index = index;
    }

    @Override
    public final void a(FloatingActionButton button) {
        // The index is fixed at construction, so each call of this translator asks v for the same
        // index.
        button.setTranslationX(this.bottomAppBar.v(this.index));
        FloatingActionButton.a_2 listener = new FloatingActionButton.a_2() {
            @Override
            public final void b() {
                // The nested listener reaches the bar through the outer instance, so it stays
                // bound to the bar given to this translator.
                BottomAppBar._access$1700(BottomAppBarFabTranslator.this.bottomAppBar);
            }
        };
        button.k(listener, true);
    }
}
