/*
 * Holds a FrameLayout root and two MaterialTextViews supplied by the caller, exposing them as
 * final fields; getRoot returns the frame.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class FrameTwoTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialTextView textFirst;

  @NonNull
  public final MaterialTextView textSecond;

  /**
   * Argument order is root, then textFirst, then textSecond. Swapping the two texts still compiles
   * because they share a type.
   */
  public FrameTwoTextBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView textFirst,
      @NonNull MaterialTextView textSecond) {
    this.rootView = rootView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
