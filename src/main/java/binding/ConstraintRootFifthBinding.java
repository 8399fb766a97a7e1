package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import y1.a_2;

/**
 * Wraps just a ConstraintLayout root. The field is final, so the root cannot change after
 * construction.
 */
public final class ConstraintRootFifthBinding implements a_2 {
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
