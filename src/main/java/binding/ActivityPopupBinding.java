/*
 * Wraps the popup activity layout as a nested app-bar binding plus error, progress and toast
 * overlays. `bind` resolves them in the order app bar, error, progress, toast, building the nested
 * `AppBarPopupBinding` as soon as its root view is found. It throws `NullPointerException` with
 * the resource name of the first view not found. The constructor is public, so a caller can also
 * assemble a binding from views it already holds, with no lookup or check.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import deliveryman.indopaket.android.R;
import deliveryman.indopaket.android.databinding.AppBarPopupBinding;
import deliveryman.indopaket.android.ui.base.ErrorMessageView;
import deliveryman.indopaket.android.ui.base.ProgressView;
import deliveryman.indopaket.android.ui.base.ToastView;

/**
 * Binding for activity_popup (PopupActivity): the app bar with its content frame and the shared overlays.
 */
public final class ActivityPopupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Binding of the included app bar, created in `bind` from the view found under
   * `R.id.appBarPopup`.
   */
  @NonNull
  public final AppBarPopupBinding appBarPopup;

  @NonNull
  public final ErrorMessageView errorMessageView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final ToastView toastView;

  public ActivityPopupBinding(@NonNull FrameLayout rootView, @NonNull AppBarPopupBinding appBarPopup, @NonNull ErrorMessageView errorMessageView, @NonNull ProgressView progressView, @NonNull ToastView toastView) {
    this.rootView = rootView;
    this.appBarPopup = appBarPopup;
    this.errorMessageView = errorMessageView;
    this.progressView = progressView;
    this.toastView = toastView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The `FrameLayout` field widened to `View`; callers needing `FrameLayout` methods read
    // `rootView` instead.
    return rootView;
  }

  @NonNull
  public static ActivityPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, leaving `parent` to supply layout params. A true
    // `attachToParent` with a null `parent` reaches `addView` on null.
    View root = inflater.inflate(R.layout.activity_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupBinding bind(@NonNull View rootView) {
    int id;
    // Same labeled-block pattern: `id` always holds the id of the lookup in progress, so a `break`
    // reports exactly that view.
    missingId: {
      id = R.id.appBarPopup;
      View appBarPopupView = ViewBindings.findChildViewById(rootView, id);
      if (appBarPopupView == null) {
        break missingId;
      }
      // The nested binding is built here, before the overlay lookups, so anything raised by that
      // `bind` comes before any overlay is checked.
      AppBarPopupBinding appBarPopup = AppBarPopupBinding.bind(appBarPopupView);

      id = R.id.errorMessageView;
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

      // The root is cast to `FrameLayout`; a layout with another root type throws
      // `ClassCastException` here.
      return new ActivityPopupBinding((FrameLayout) rootView, appBarPopup, errorMessageView, progressView, toastView);
    }
    // Reached only when one of the four lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
