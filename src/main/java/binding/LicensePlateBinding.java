package binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for view_license_plate, built by LicensePlateView: two city, four number and three last-code fields.
 */
public final class LicensePlateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final LinearLayout numberLayout;

  @NonNull
  public final AppCompatEditText cityFirst;

  @NonNull
  public final AppCompatEditText citySecond;

  @NonNull
  public final AppCompatEditText lastFirst;

  @NonNull
  public final AppCompatEditText lastSecond;

  @NonNull
  public final AppCompatEditText lastThird;

  @NonNull
  public final AppCompatEditText numberFirst;

  @NonNull
  public final AppCompatEditText numberSecond;

  @NonNull
  public final AppCompatEditText numberThird;

  @NonNull
  public final AppCompatEditText numberFourth;

  @NonNull
  public final MaterialTextView errorCity;

  @NonNull
  public final MaterialTextView errorLast;

  @NonNull
  public final MaterialTextView errorNumber;

  @NonNull
  public final MaterialTextView errorMandatory;

  @NonNull
  public final MaterialTextView cityLabel;

  @NonNull
  public final MaterialTextView lastLabel;

  @NonNull
  public final MaterialTextView numberLabel;

  public LicensePlateBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout cityLayout, @NonNull LinearLayout codeLayout, @NonNull LinearLayout numberLayout, @NonNull AppCompatEditText cityFirst, @NonNull AppCompatEditText citySecond, @NonNull AppCompatEditText lastFirst, @NonNull AppCompatEditText lastSecond, @NonNull AppCompatEditText lastThird, @NonNull AppCompatEditText numberFirst, @NonNull AppCompatEditText numberSecond, @NonNull AppCompatEditText numberThird, @NonNull AppCompatEditText numberFourth, @NonNull MaterialTextView errorCity, @NonNull MaterialTextView errorLast, @NonNull MaterialTextView errorNumber, @NonNull MaterialTextView errorMandatory, @NonNull MaterialTextView cityLabel, @NonNull MaterialTextView lastLabel, @NonNull MaterialTextView numberLabel) {
    this.rootView = rootView;
    this.cityLayout = cityLayout;
    this.codeLayout = codeLayout;
    this.numberLayout = numberLayout;
    this.cityFirst = cityFirst;
    this.citySecond = citySecond;
    this.lastFirst = lastFirst;
    this.lastSecond = lastSecond;
    this.lastThird = lastThird;
    this.numberFirst = numberFirst;
    this.numberSecond = numberSecond;
    this.numberThird = numberThird;
    this.numberFourth = numberFourth;
    this.errorCity = errorCity;
    this.errorLast = errorLast;
    this.errorNumber = errorNumber;
    this.errorMandatory = errorMandatory;
    this.cityLabel = cityLabel;
    this.lastLabel = lastLabel;
    this.numberLabel = numberLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
