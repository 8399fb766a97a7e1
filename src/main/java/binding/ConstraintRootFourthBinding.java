package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import y1.a_2;

/**
 * Root-only binding over a ConstraintLayout; callers get the same view back from getRoot.
 */
public final class ConstraintRootFourthBinding implements a_2 {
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
