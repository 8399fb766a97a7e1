/*
 * Exposes the single text view of view_progress to ProgressView after inflation, or after binding
 * an existing tree. bind looks up plainText below the root and builds the binding only when it is
 * there. If it is not, the thrown NullPointerException names that id.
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
 * Binding for view_progress (ProgressView).
 */
public final class ViewProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView plainText;

  public ViewProgressBinding(@NonNull FrameLayout rootView, @NonNull TextView plainText) {
    this.rootView = rootView;
    this.plainText = plainText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached. It is added to parent afterwards only when attachToParent
    // is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.view_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.plainText;
      TextView plainText = ViewBindings.findChildViewById(rootView, id);
      if (plainText == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ViewProgressBinding((FrameLayout) rootView, plainText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
