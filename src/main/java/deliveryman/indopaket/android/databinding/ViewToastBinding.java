/*
 * Gives ToastView the toast's container and its message text from view_toast. bind looks up
 * tvMessage alone and reuses the layout root for the container field. A missing tvMessage ends in
 * a NullPointerException naming its id.
 */
package deliveryman.indopaket.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import deliveryman.indopaket.android.R;

/**
 * Binding for view_toast (ToastView); flToast is the root itself.
 */
public final class ViewToastBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flToast;

  @NonNull
  public final TextView tvMessage;

  public ViewToastBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flToast, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.flToast = flToast;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvMessage;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // which is why the container is not looked up by id.
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Both casts need the root to be a FrameLayout, and the two fields then refer to one view.
      return new ViewToastBinding((FrameLayout) rootView, (FrameLayout) rootView, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
