/*
 * Binds only a ConstraintLayout root with no child views; the constructor stores the given layout
 * and getRoot returns that same reference.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintRootAltBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ConstraintRootAltBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
