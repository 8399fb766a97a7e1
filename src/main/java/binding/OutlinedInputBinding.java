/*
 * Pairs a ConstraintLayout root with one EditTextOutlined input and a MaterialTextView, all
 * supplied by the caller. getRoot returns the layout so the group can be attached to a parent.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import deliveryman.indopaket.android.ui.base.EditTextOutlined;

public final class OutlinedInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditTextOutlined input;

  @NonNull
  public final MaterialTextView textView;

  /**
   * Argument order is root, input, then textView, matching the order in which the fields are
   * assigned.
   */
  public OutlinedInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditTextOutlined input,
      @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.input = input;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
