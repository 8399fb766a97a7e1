/*
 * Binds an already inflated ConstraintLayout after confirming it has a ShimmerFrameLayout child
 * with id progress_bar. The binding keeps only the root, so the check makes bind fail early when
 * that child is absent.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import deliveryman.indopaket.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ShimmerProgressBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerProgressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.progress_bar;
      // The cast to ShimmerFrameLayout throws ClassCastException if the view with this id has
      // another type, so changing that widget's type in the layout also breaks bind.
      ShimmerFrameLayout progressBar = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ShimmerProgressBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
