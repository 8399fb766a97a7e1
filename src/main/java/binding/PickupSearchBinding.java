/*
 * Binds an already inflated view tree. bind looks up seven children of the root in a fixed order
 * and throws a NullPointerException naming the first one absent. Otherwise it builds a binding
 * from five of them plus the LinearLayout root. Each of the five kept views can be reached under
 * two field names that hold the same reference, so a change made through either name affects one
 * view.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

import deliveryman.indopaket.android.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PickupSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtPickupSearch;

  @NonNull
  public final FrameLayout flBarcode;

  @NonNull
  public final LinearLayoutCompat llSearchBy;

  @NonNull
  public final MaterialTextView tvPickupOrder;

  @NonNull
  public final AppCompatTextView tvSearchBy;

  /** The same views under the names the pickup list header uses. */
  @NonNull
  public final MaterialTextView pickupOrderText;

  @NonNull
  public final AppCompatEditText searchField;

  @NonNull
  public final AppCompatTextView searchByText;

  @NonNull
  public final LinearLayoutCompat searchByLayout;

  @NonNull
  public final FrameLayout barcodeFrame;

  /**
   * The alias pairs are tvPickupOrder and pickupOrderText, edtPickupSearch and searchField,
   * tvSearchBy and searchByText, llSearchBy and searchByLayout, and flBarcode and barcodeFrame.
   * Each pair is assigned from one parameter, so the two names can never point at different views.
   */
  public PickupSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtPickupSearch, @NonNull FrameLayout flBarcode,
      @NonNull LinearLayoutCompat llSearchBy, @NonNull MaterialTextView tvPickupOrder,
      @NonNull AppCompatTextView tvSearchBy) {
    this.rootView = rootView;
    this.edtPickupSearch = edtPickupSearch;
    this.flBarcode = flBarcode;
    this.llSearchBy = llSearchBy;
    this.tvPickupOrder = tvPickupOrder;
    this.tvSearchBy = tvSearchBy;
    this.pickupOrderText = tvPickupOrder;
    this.searchField = edtPickupSearch;
    this.searchByText = tvSearchBy;
    this.searchByLayout = llSearchBy;
    this.barcodeFrame = flBarcode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // id is reassigned before each lookup, so when a null result breaks out the message names that
    // child. With edtPickupSearch and flBarcode present but llSearchBar absent, the error names
    // llSearchBar and the later views are never checked.
    missingId: {
      id = R.id.edtPickupSearch;
      AppCompatEditText edtPickupSearch = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPickupSearch == null) {
        break missingId;
      }

      id = R.id.flBarcode;
      FrameLayout flBarcode = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBarcode == null) {
        break missingId;
      }

      // llSearchBar and, below, tvPickupOrderBody must both be present for bind to succeed, even
      // though neither is handed to the constructor.
      id = R.id.llSearchBar;
      LinearLayoutCompat llSearchBar = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.llSearchBy;
      LinearLayoutCompat llSearchBy = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llSearchBy == null) {
        break missingId;
      }

      id = R.id.tvPickupOrder;
      MaterialTextView tvPickupOrder = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPickupOrder == null) {
        break missingId;
      }

      id = R.id.tvPickupOrderBody;
      MaterialTextView tvPickupOrderBody = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPickupOrderBody == null) {
        break missingId;
      }

      id = R.id.tvSearchBy;
      AppCompatTextView tvSearchBy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBy == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout; it runs
      // only after all seven children were found.
      return new PickupSearchBinding((LinearLayout) rootView, edtPickupSearch, flBarcode,
          llSearchBy, tvPickupOrder, tvSearchBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
