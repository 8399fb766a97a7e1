package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps only the LinearLayout root, and getRoot always returns the view given to the constructor.
 */
public final class LinearRootBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LinearRootBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
