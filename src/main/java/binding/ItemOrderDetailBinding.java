/*
 * Holds the LinearLayoutCompat root of a layout and 47 child views, all passed into one
 * constructor and kept in final public fields. The class has no inflate or bind, so it never looks
 * anything up: whatever the caller hands over for each parameter is what the matching field
 * returns. getRoot returns the root. Each field's type decides which API that view offers, so the
 * caller must supply views of exactly these types.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemOrderDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * bSection, cSection and clInformation are typed as ConstraintLayout, so the caller must supply
   * ConstraintLayout instances for them and code can use ConstraintLayout methods on them without
   * a cast.
   */
  @NonNull
  public final ConstraintLayout bSection;

  @NonNull
  public final ConstraintLayout cSection;

  @NonNull
  public final ConstraintLayout clInformation;

  @NonNull
  public final AppCompatImageView ivItemOne;

  @NonNull
  public final AppCompatImageView ivItemTwo;

  @NonNull
  public final AppCompatImageView ivOutlet;

  @NonNull
  public final AppCompatImageView ivToCustomer;

  /**
   * riDelivery is a RoundedImageView from the makeramen library rather than an AppCompatImageView,
   * so its rounding settings can be reached here while the other image fields offer only
   * AppCompatImageView methods.
   */
  @NonNull
  public final RoundedImageView riDelivery;

  @NonNull
  public final AppCompatImageView ivNumberBagOne;

  @NonNull
  public final AppCompatImageView ivPaymentInformation;

  @NonNull
  public final AppCompatImageView ivReceiptNumber;

  /**
   * riToCustomer is the second RoundedImageView. Both sit between AppCompatImageView parameters in
   * the constructor, and because the types differ, misplacing either there is a compile error
   * rather than a silent swap.
   */
  @NonNull
  public final RoundedImageView riToCustomer;

  @NonNull
  public final AppCompatImageView ivNumberBagTwo;

  @NonNull
  public final AppCompatImageView ivTotalOrder;

  @NonNull
  public final AppCompatImageView ivTotalOrderAt;

  /**
   * llInformationPickup and llToCustomer are LinearLayoutCompat like the root, while llToOutlet
   * and llToOutletInformation below are plain LinearLayout; each slot needs its own type.
   */
  @NonNull
  public final LinearLayoutCompat llInformationPickup;

  @NonNull
  public final LinearLayoutCompat llToCustomer;

  @NonNull
  public final LinearLayout llToOutlet;

  @NonNull
  public final LinearLayout llToOutletInformation;

  /**
   * Seven text fields are AppCompatTextView: this one and titles such as tvCourierDeliveryTitle
   * and tvOutletTitle. Most others are MaterialTextView, and tvTotalTipsTitle is a title typed as
   * MaterialTextView.
   */
  @NonNull
  public final AppCompatTextView tvAddressOutlet;

  @NonNull
  public final MaterialTextView tvAddressToCustomer;

  @NonNull
  public final MaterialTextView tvAddressToCustomerDetail;

  @NonNull
  public final AppCompatTextView tvCourierDeliveryTitle;

  @NonNull
  public final MaterialTextView tvCustomerName;

  @NonNull
  public final MaterialTextView tvCustomerPhone;

  @NonNull
  public final AppCompatTextView tvOutletTitle;

  @NonNull
  public final MaterialTextView tvOutlet;

  @NonNull
  public final MaterialTextView tvOutletDetail;

  @NonNull
  public final AppCompatTextView tvPaymentInformationTitle;

  @NonNull
  public final MaterialTextView tvPaymentInformation;

  @NonNull
  public final MaterialTextView tvPaymentInformationDetail;

  @NonNull
  public final MaterialTextView tvReceiptNumber;

  /**
   * tvPickupReceiptPay, tvText1 and tvText2 are plain TextView, the most general text type in this
   * class, so only TextView methods are available on them without a cast.
   */
  @NonNull
  public final TextView tvPickupReceiptPay;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final AppCompatTextView tvToCustomerTitle;

  @NonNull
  public final MaterialTextView tvTotalOrder;

  @NonNull
  public final AppCompatTextView tvTotalOrderAtTitle;

  @NonNull
  public final MaterialTextView tvTotalOrderBag;

  @NonNull
  public final MaterialTextView tvTotalOrderItem;

  @NonNull
  public final MaterialTextView tvTotalOrderPrice;

  @NonNull
  public final MaterialTextView tvTotalOrderQuantity;

  @NonNull
  public final AppCompatTextView tvTotalOrderTitle;

  @NonNull
  public final MaterialTextView tvTotalTipTipping;

  @NonNull
  public final MaterialTextView tvTotalTipsTitle;

  @NonNull
  public final MaterialTextView tvTotalTips;

  @NonNull
  public final MaterialTextView tvTotalTipsDetail;

  /**
   * Takes the root and all 47 children by position in the field order above and stores each one
   * unchanged. Eighteen parameters share the MaterialTextView type and seven share
   * AppCompatTextView, so swapping two of the same type compiles and binds each name to the
   * other's view. For example, passing tvOutletDetail where tvOutlet is expected makes text set
   * through tvOutlet appear in the detail view.
   */
  public ItemOrderDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout bSection, @NonNull ConstraintLayout cSection,
      @NonNull ConstraintLayout clInformation, @NonNull AppCompatImageView ivItemOne,
      @NonNull AppCompatImageView ivItemTwo, @NonNull AppCompatImageView ivOutlet,
      @NonNull AppCompatImageView ivToCustomer, @NonNull RoundedImageView riDelivery,
      @NonNull AppCompatImageView ivNumberBagOne, @NonNull AppCompatImageView ivPaymentInformation,
      @NonNull AppCompatImageView ivReceiptNumber, @NonNull RoundedImageView riToCustomer,
      @NonNull AppCompatImageView ivNumberBagTwo, @NonNull AppCompatImageView ivTotalOrder,
      @NonNull AppCompatImageView ivTotalOrderAt, @NonNull LinearLayoutCompat llInformationPickup,
      @NonNull LinearLayoutCompat llToCustomer, @NonNull LinearLayout llToOutlet,
      @NonNull LinearLayout llToOutletInformation, @NonNull AppCompatTextView tvAddressOutlet,
      @NonNull MaterialTextView tvAddressToCustomer,
      @NonNull MaterialTextView tvAddressToCustomerDetail,
      @NonNull AppCompatTextView tvCourierDeliveryTitle, @NonNull MaterialTextView tvCustomerName,
      @NonNull MaterialTextView tvCustomerPhone, @NonNull AppCompatTextView tvOutletTitle,
      @NonNull MaterialTextView tvOutlet, @NonNull MaterialTextView tvOutletDetail,
      @NonNull AppCompatTextView tvPaymentInformationTitle,
      @NonNull MaterialTextView tvPaymentInformation,
      @NonNull MaterialTextView tvPaymentInformationDetail,
      @NonNull MaterialTextView tvReceiptNumber,
      @NonNull TextView tvPickupReceiptPay, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull AppCompatTextView tvToCustomerTitle, @NonNull MaterialTextView tvTotalOrder,
      @NonNull AppCompatTextView tvTotalOrderAtTitle, @NonNull MaterialTextView tvTotalOrderBag,
      @NonNull MaterialTextView tvTotalOrderItem, @NonNull MaterialTextView tvTotalOrderPrice,
      @NonNull MaterialTextView tvTotalOrderQuantity, @NonNull AppCompatTextView tvTotalOrderTitle,
      @NonNull MaterialTextView tvTotalTipTipping, @NonNull MaterialTextView tvTotalTipsTitle,
      @NonNull MaterialTextView tvTotalTips, @NonNull MaterialTextView tvTotalTipsDetail) {
    // @NonNull on the parameters is an annotation read by tools and lint; nothing here checks for
    // null at run time, so a null argument is stored and fails only when that field is used.
    this.rootView = rootView;
    this.bSection = bSection;
    this.cSection = cSection;
    this.clInformation = clInformation;
    this.ivItemOne = ivItemOne;
    this.ivItemTwo = ivItemTwo;
    this.ivOutlet = ivOutlet;
    this.ivToCustomer = ivToCustomer;
    this.riDelivery = riDelivery;
    this.ivNumberBagOne = ivNumberBagOne;
    this.ivPaymentInformation = ivPaymentInformation;
    this.ivReceiptNumber = ivReceiptNumber;
    this.riToCustomer = riToCustomer;
    this.ivNumberBagTwo = ivNumberBagTwo;
    this.ivTotalOrder = ivTotalOrder;
    this.ivTotalOrderAt = ivTotalOrderAt;
    this.llInformationPickup = llInformationPickup;
    this.llToCustomer = llToCustomer;
    this.llToOutlet = llToOutlet;
    this.llToOutletInformation = llToOutletInformation;
    this.tvAddressOutlet = tvAddressOutlet;
    this.tvAddressToCustomer = tvAddressToCustomer;
    this.tvAddressToCustomerDetail = tvAddressToCustomerDetail;
    this.tvCourierDeliveryTitle = tvCourierDeliveryTitle;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvOutletTitle = tvOutletTitle;
    this.tvOutlet = tvOutlet;
    this.tvOutletDetail = tvOutletDetail;
    this.tvPaymentInformationTitle = tvPaymentInformationTitle;
    this.tvPaymentInformation = tvPaymentInformation;
    this.tvPaymentInformationDetail = tvPaymentInformationDetail;
    this.tvReceiptNumber = tvReceiptNumber;
    this.tvPickupReceiptPay = tvPickupReceiptPay;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvToCustomerTitle = tvToCustomerTitle;
    this.tvTotalOrder = tvTotalOrder;
    this.tvTotalOrderAtTitle = tvTotalOrderAtTitle;
    this.tvTotalOrderBag = tvTotalOrderBag;
    this.tvTotalOrderItem = tvTotalOrderItem;
    this.tvTotalOrderPrice = tvTotalOrderPrice;
    this.tvTotalOrderQuantity = tvTotalOrderQuantity;
    this.tvTotalOrderTitle = tvTotalOrderTitle;
    this.tvTotalTipTipping = tvTotalTipTipping;
    this.tvTotalTipsTitle = tvTotalTipsTitle;
    this.tvTotalTips = tvTotalTips;
    this.tvTotalTipsDetail = tvTotalTipsDetail;
  }

  /**
   * Returns the LinearLayoutCompat root typed as View, as ViewBinding requires; code that needs
   * LinearLayoutCompat methods can use rootView directly.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
