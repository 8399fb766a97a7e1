/*
 * Inflates bottom_sheet_in_delivery_cancel_menu, or binds an already inflated copy, and keeps its
 * LinearLayout root plus one required ConstraintLayout child. inflate always goes through bind, so
 * both paths share the same lookup and the same exception when the child is missing.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import deliveryman.indopaket.android.R;

public final class LinearRootBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The cancel sheet's "cancel delivery" row (bottom_sheet_in_delivery_cancel_menu).
   */
  @NonNull
  public final ConstraintLayout clSubmitCancellation;

  /**
   * The container parameter is what ends up in clSubmitCancellation; the constructor does no
   * lookup of its own.
   */
  public LinearRootBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.clSubmitCancellation = container;
  }

  @NonNull
  public static LinearRootBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_in_delivery_cancel_menu, parent, false);
    // Attaching happens before bind, so the root is already in parent when the lookup runs; parent
    // must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearRootBinding bind(@NonNull View rootView) {
    int id = R.id.clSubmitCancellation;
    ConstraintLayout clSubmitCancellation = ViewBindings.findChildViewById(rootView, id);
    if (clSubmitCancellation == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LinearRootBinding((LinearLayout) rootView, clSubmitCancellation);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
