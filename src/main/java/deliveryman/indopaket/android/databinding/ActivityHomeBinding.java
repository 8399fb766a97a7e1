/*
 * Inflates the home layout and keeps its bottom navigation and three overlay views as typed
 * fields. inflate passes the new tree to bind, which looks up bottomNav, errorMessageView,
 * progressView and toastView in that order. It throws with the resource name of the first one
 * absent.
 */
package deliveryman.indopaket.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import deliveryman.indopaket.android.R;
import deliveryman.indopaket.android.ui.base.ErrorMessageView;
import deliveryman.indopaket.android.ui.base.ProgressView;
import deliveryman.indopaket.android.ui.base.ToastView;

/**
 * Binding for activity_home: the bottom navigation and the overlays the home tabs use; HomeActivity finds the NavHostFragment in R.id.nav_host_fragment through the fragment manager.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * bind fills this field by casting the inflated root to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final ErrorMessageView errorMessageView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final ToastView toastView;

  /**
   * Stores each view as given; the argument order must match the call at the end of bind.
   */
  public ActivityHomeBinding(@NonNull FrameLayout rootView, @NonNull BottomNavigationView bottomNav, @NonNull ErrorMessageView errorMessageView, @NonNull ProgressView progressView, @NonNull ToastView toastView) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.errorMessageView = errorMessageView;
    this.progressView = progressView;
    this.toastView = toastView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then attaches by hand; attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error path can name the missing view after a break.
    int id;
    missingId: {
      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.errorMessageView;
      // The three overlays are custom views; each must carry its ID in this layout, or bind throws
      // before any field is set.
      ErrorMessageView errorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.toastView;
      ToastView toastView = ViewBindings.findChildViewById(rootView, id);
      if (toastView == null) {
        break missingId;
      }

      return new ActivityHomeBinding((FrameLayout) rootView, bottomNav, errorMessageView, progressView, toastView);
    }
    // Gives the resource name of the missing ID, such as package:id/toastView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
