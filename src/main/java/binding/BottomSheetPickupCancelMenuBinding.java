/*
 * Gives typed access to the cancel menu's two option rows and their labels. `inflate` creates the
 * layout, and `bind` looks up the four child views by id in the order submit row, submit label,
 * return row, return label. It builds the binding only when all four are found; otherwise it
 * throws `NullPointerException` with the first missing id's resource name. Only the three-argument
 * `inflate` exists, so callers always state a parent, which may be null, and whether to attach.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import deliveryman.indopaket.android.R;

/**
 * The pickup row's cancel menu: submit a cancellation, or return the order to allocation.
 */
public final class BottomSheetPickupCancelMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSubmitCancellation;

  @NonNull
  public final MaterialTextView tvSubmitCancellation;

  @NonNull
  public final ConstraintLayout clReturnToAllocation;

  @NonNull
  public final MaterialTextView tvReturnToAllocation;

  /**
   * Public and unchecked, so a caller can also build one from views it already holds.
   */
  public BottomSheetPickupCancelMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSubmitCancellation, @NonNull MaterialTextView tvSubmitCancellation,
      @NonNull ConstraintLayout clReturnToAllocation, @NonNull MaterialTextView tvReturnToAllocation) {
    this.rootView = rootView;
    this.clSubmitCancellation = clSubmitCancellation;
    this.tvSubmitCancellation = tvSubmitCancellation;
    this.clReturnToAllocation = clReturnToAllocation;
    this.tvReturnToAllocation = tvReturnToAllocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPickupCancelMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here, so the inflater only uses `parent` for layout params;
    // attaching, if any, happens just below.
    View root = inflater.inflate(R.layout.bottom_sheet_pickup_cancel_menu, parent, false);
    // Attaching is skipped when `parent` is null, so `attachToParent` true with no parent returns
    // a detached root instead of failing.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPickupCancelMenuBinding bind(@NonNull View rootView) {
    int id;
    // `id` is set before each lookup, so a `break` leaves the failing id for the message below.
    missingId: {
      id = R.id.clSubmitCancellation;
      ConstraintLayout clSubmitCancellation = ViewBindings.findChildViewById(rootView, id);
      if (clSubmitCancellation == null) {
        break missingId;
      }

      id = R.id.tvSubmitCancellation;
      MaterialTextView tvSubmitCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitCancellation == null) {
        break missingId;
      }

      id = R.id.clReturnToAllocation;
      ConstraintLayout clReturnToAllocation = ViewBindings.findChildViewById(rootView, id);
      if (clReturnToAllocation == null) {
        break missingId;
      }

      id = R.id.tvReturnToAllocation;
      MaterialTextView tvReturnToAllocation = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnToAllocation == null) {
        break missingId;
      }

      // The root is cast to `LinearLayout`; a layout with another root type fails here with
      // `ClassCastException`.
      return new BottomSheetPickupCancelMenuBinding((LinearLayout) rootView, clSubmitCancellation,
          tvSubmitCancellation, clReturnToAllocation, tvReturnToAllocation);
    }
    // Reached only when one of the four lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
