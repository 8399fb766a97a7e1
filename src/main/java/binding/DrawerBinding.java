/*
 * Wraps a DrawerLayout root together with a DrawerContentBinding. Callers reach the inner
 * content's views through includedBinding rather than through the root, and getRoot returns the
 * drawer itself.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

public final class DrawerBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final DrawerContentBinding includedBinding;

  public DrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerContentBinding includedBinding) {
    this.rootView = rootView;
    this.includedBinding = includedBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
