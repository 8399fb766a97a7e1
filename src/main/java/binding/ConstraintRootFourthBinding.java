/*
 * Stores a caller-built ConstraintLayout as its only view; getRoot and the public rootView field
 * give back the same object, and nothing is inflated.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintRootFourthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ConstraintRootFourthBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
