/*
 * Holds one ConstraintLayout root supplied by the caller and nothing else; getRoot returns it as a
 * View, with no inflation or child lookup here.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintRootFifthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ConstraintRootFifthBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
