/*
 * Holds a ConstraintLayout root with a FrameLayout container and a TextView, all supplied by the
 * caller; with no inflation or lookup, the fields and getRoot return exactly what the constructor
 * received.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintFrameTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView textView;

  public ConstraintFrameTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView textView) {
    this.rootView = rootView;
    this.container = container;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
