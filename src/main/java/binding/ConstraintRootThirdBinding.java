package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import y1.a_2;

/**
 * Holds only a ConstraintLayout root, fixed at construction and returned unchanged by getRoot.
 */
public final class ConstraintRootThirdBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  public ConstraintRootThirdBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
