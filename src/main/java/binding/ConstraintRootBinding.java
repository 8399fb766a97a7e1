package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import y1.a_2;

/**
 * Wraps only a ConstraintLayout root; getRoot returns the view passed to the constructor.
 */
public final class ConstraintRootBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  public ConstraintRootBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
