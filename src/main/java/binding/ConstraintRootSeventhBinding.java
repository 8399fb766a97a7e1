package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import y1.a_2;

/**
 * Wraps only a ConstraintLayout root; getRoot returns exactly the instance given to the
 * constructor.
 */
public final class ConstraintRootSeventhBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  public ConstraintRootSeventhBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
