package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import y1.a_2;

/**
 * Root-only binding that exposes the ConstraintLayout passed in and nothing beneath it.
 */
public final class ConstraintRootSixthBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  public ConstraintRootSixthBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
