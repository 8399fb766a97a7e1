/*
 * A binding with no children: it keeps the ConstraintLayout given to its constructor and returns
 * it from getRoot, doing no inflation or view lookup.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintRootSecondBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ConstraintRootSecondBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
