package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a layout included by ScrollDetailBinding; its callers use only the root.
 */
public final class ScrollDetailContentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ScrollDetailContentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
