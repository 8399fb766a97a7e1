/*
 * Wraps a caller-supplied ConstraintLayout root and a single MaterialTextView, with no inflate or
 * lookup of its own; the fields keep the given references and getRoot returns the root.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintMaterialTextTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textView;

  public ConstraintMaterialTextTwoBinding(@NonNull ConstraintLayout rootView,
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
