/*
 * Binds a search header whose root is a LinearLayout. bind looks up each child by id under the
 * given root, builds the binding from the views it finds, and throws if a required one is absent.
 * The constructor only stores references, so bind is the way in when starting from an inflated
 * view rather than from views already found.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import deliveryman.indopaket.android.R;
import androidx.viewbinding.ViewBindings;

public final class InDeliverySearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout barcodeContainer;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final LinearLayoutCompat searchByLayout;

  @NonNull
  public final AppCompatTextView searchByText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * titleText under the name InDeliveryOrderFragment's header uses.
   */
  @NonNull
  public final MaterialTextView title;

  /**
   * Parameter order differs from field order: searchInput comes before barcodeContainer. bind
   * passes its lookups in exactly this sequence.
   */
  public InDeliverySearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText searchInput, @NonNull FrameLayout barcodeContainer,
      @NonNull LinearLayoutCompat searchByLayout, @NonNull AppCompatTextView searchByText,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.barcodeContainer = barcodeContainer;
    this.searchInput = searchInput;
    this.searchByLayout = searchByLayout;
    this.searchByText = searchByText;
    this.titleText = titleText;
    this.title = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InDeliverySearchBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.edtInDeliverySearch;
      AppCompatEditText edtInDeliverySearch = ViewBindings.findChildViewById(rootView, id);
      if (edtInDeliverySearch == null) {
        break missingId;
      }

      id = R.id.flBarcode;
      FrameLayout flBarcode = ViewBindings.findChildViewById(rootView, id);
      if (flBarcode == null) {
        break missingId;
      }

      id = R.id.llSearchBar;
      LinearLayoutCompat llSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.llSearchBy;
      LinearLayoutCompat llSearchBy = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBy == null) {
        break missingId;
      }

      id = R.id.tvSearchBy;
      AppCompatTextView tvSearchBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBy == null) {
        break missingId;
      }

      id = R.id.tvTitleOrder;
      MaterialTextView tvTitleOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOrder == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here, and only after every lookup has succeeded.
      return new InDeliverySearchBinding((LinearLayout) rootView, edtInDeliverySearch, flBarcode,
          llSearchBy, tvSearchBy, tvTitleOrder);
    }
    // Reached only via break. At that point id still holds the last id tried, which is the absent
    // one, and getResourceName turns it into a readable name for the message. The local String can
    // share its name with the label because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
