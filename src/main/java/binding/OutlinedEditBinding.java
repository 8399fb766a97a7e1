/*
 * Holds a ConstraintLayout root with three EditTextOutlined inputs and a MaterialTextView label,
 * all given to the constructor and kept as final fields. No view lookup happens here, so the
 * caller passes views it has already found. getRoot returns the constraint layout.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import deliveryman.indopaket.android.ui.base.EditTextOutlined;

public final class OutlinedEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditTextOutlined inputFirst;

  @NonNull
  public final EditTextOutlined inputSecond;

  @NonNull
  public final EditTextOutlined inputThird;

  @NonNull
  public final MaterialTextView labelText;

  /**
   * The inputs are taken first to third, then the label last. All three inputs share a type, so
   * swapped positions compile without error.
   */
  public OutlinedEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextOutlined inputFirst, @NonNull EditTextOutlined inputSecond,
      @NonNull EditTextOutlined inputThird, @NonNull MaterialTextView labelText) {
    this.rootView = rootView;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.inputThird = inputThird;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
