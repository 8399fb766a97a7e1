/*
 * Binds view_loading so a list screen can show or hide its progress overlay and reach the
 * indicator inside it. bind finds only the progress bar, since the overlay container is the root
 * itself. The constructor then stores that one root under three field names, so toggling any of
 * them changes the same view.
 */
package deliveryman.indopaket.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import deliveryman.indopaket.android.R;

/**
 * Binding for view_loading, included as loadingLayout by list screens: a centred progress indicator.
 */
public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * The root under the name InReturnOrderCallback uses for it.
   */
  @NonNull
  public final FrameLayout a;

  /** The whole loading overlay, shown and hidden as one. */
  @NonNull
  public final FrameLayout progressContainer;

  /**
   * a and progressContainer are not separate views: both are the same FrameLayout as rootView. A
   * caller that hides progressContainer therefore also hides loadingIndicator.
   */
  public ViewLoadingBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loadingIndicator) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.a = rootView;
    this.progressContainer = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the indicator has
      // already been found.
      return new ViewLoadingBinding((FrameLayout) rootView, loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
