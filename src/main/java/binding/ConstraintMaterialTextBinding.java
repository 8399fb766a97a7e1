/*
 * Pairs a ConstraintLayout root with one MaterialTextView; the caller builds both views and passes
 * them in, since the class has no inflate or bind, and getRoot hands back the root unchanged.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintMaterialTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textView;

  public ConstraintMaterialTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
