/*
 * Holds a ConstraintLayout root with an EditTextOutlined widget from the ui.base package and a
 * MaterialTextView, all passed in ready-made; edList must be an instance of that custom class.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import deliveryman.indopaket.android.ui.base.EditTextOutlined;
import androidx.viewbinding.ViewBinding;

public final class EditTextOutlinedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditTextOutlined edList;

  @NonNull
  public final MaterialTextView tvText;

  public EditTextOutlinedBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextOutlined edList, @NonNull MaterialTextView tvText) {
    this.rootView = rootView;
    this.edList = edList;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
