/*
 * Inflates or wraps view_dialog_list and finds its RecyclerView, failing at once if the list is
 * absent. Both inflate overloads end in bind, which is the single place the child lookup happens.
 * The one-argument form inflates with no parent and no attaching.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import deliveryman.indopaket.android.R;

/** Binding of view_dialog_list: a dialog holding one list of choices. */
public final class ViewDialogListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDialog;

  private ViewDialogListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDialog) {
    this.rootView = rootView;
    this.rvDialog = rvDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off even when attaching is requested, then adds the view by hand, so
    // bind always gets the inflated root rather than the parent. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.view_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogListBinding bind(@NonNull View rootView) {
    int id = R.id.rvDialog;
    RecyclerView rvDialog = ViewBindings.findChildViewById(rootView, id);
    // A missing list raises NullPointerException whose message carries the resource name of
    // R.id.rvDialog, instead of returning a half-built binding.
    if (rvDialog == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewDialogListBinding((LinearLayout) rootView, rvDialog);
  }
}
