/*
 * Wraps the pool's state container. bind finds five children of the FrameLayout root, turns two of
 * them (the shimmer and the loading view) into their own bindings, and keeps the other three as
 * plain views. Like the sheet binding, it has no inflate method and is built only from an existing
 * view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binding.ShimmerProgressBinding;
import deliveryman.indopaket.android.R;
import deliveryman.indopaket.android.databinding.ViewLoadingBinding;

/**
 * Binding of the order pool's state views (view_home_state): the shimmer shown while the first
 * page loads, the loading view of the filter load, the content, empty and error views.
 */
public final class HomeStateLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A nested binding around the shimmer child, created in bind rather than passed through as a
   * view.
   */
  @NonNull
  public final ShimmerProgressBinding shimmer;

  @NonNull
  public final ViewLoadingBinding loadingView;

  @NonNull
  public final View contentView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View errorView;

  private HomeStateLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerProgressBinding shimmer, @NonNull ViewLoadingBinding loadingView,
      @NonNull View contentView, @NonNull View emptyView, @NonNull View errorView) {
    this.rootView = rootView;
    this.shimmer = shimmer;
    this.loadingView = loadingView;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeStateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are looked up as plain View first, and all five presence checks finish before
      // either nested bind runs.
      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      id = R.id.contentView;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The nested binds run only here, after all five ids were found. Any failure inside
      // ShimmerProgressBinding.bind or ViewLoadingBinding.bind therefore comes from those classes,
      // not from the message below.
      return new HomeStateLayoutBinding((FrameLayout) rootView, ShimmerProgressBinding.bind(shimmer),
          ViewLoadingBinding.bind(loadingView), contentView, emptyView, errorView);
    }
    // Reached only by a break, with id set to the first absent child in the order shimmer,
    // loadingView, contentView, emptyView, errorView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
