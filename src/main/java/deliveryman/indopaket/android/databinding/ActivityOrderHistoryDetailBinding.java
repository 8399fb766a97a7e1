/*
 * Wraps the activity_order_history_detail root in a binding that exposes no child views, so bind
 * does no lookups and cannot fail on a missing id.
 */
package deliveryman.indopaket.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import deliveryman.indopaket.android.R;

/**
 * Binding for activity_order_history_detail; the screen uses only its root.
 */
public final class ActivityOrderHistoryDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityOrderHistoryDetailBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHistoryDetailBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation. A null root fails here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new ActivityOrderHistoryDetailBinding((FrameLayout) rootView);
  }
}
