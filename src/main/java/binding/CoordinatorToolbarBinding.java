/*
 * Binds an already inflated CoordinatorLayout by finding its flContent FrameLayout and its
 * toolbar. bind returns a binding only when both exist and throws otherwise, so callers get either
 * a complete binding or an exception.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import deliveryman.indopaket.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CoordinatorToolbarBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final Toolbar toolbar;

  public CoordinatorToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinatorToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run flContent then toolbar, and id is set before each; a null result breaks out with
    // id on that child, so a root missing both reports flContent.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a CoordinatorLayout,
      // even when both children were found.
      return new CoordinatorToolbarBinding((CoordinatorLayout) rootView, flContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
