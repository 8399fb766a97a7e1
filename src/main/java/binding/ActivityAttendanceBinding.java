/*
 * Holds typed references to the attendance layout's views so the screen reads them as fields
 * rather than searching by id. inflate builds the view tree from the layout resource and hands its
 * root to bind. bind finds fifteen children by id in a fixed order and builds the binding only
 * when all are present; otherwise it throws with the name of the first absent id. The constructor
 * just stores what it receives, and getRoot returns the root already typed as NestedScrollView.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import deliveryman.indopaket.android.R;
import deliveryman.indopaket.android.ui.base.ClockInOutEditTextOutlined;

/**
 * Binding for activity_attendance (AttendanceActivity): store, map, location check, wrong-location
 * reason, clock time, clock photo and the confirm button. The root is the scrolling parent the map
 * keeps from taking its drags.
 */
public final class ActivityAttendanceBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialTextView tvStoreName;

  @NonNull
  public final MaterialTextView tvStore;

  /**
   * The assignment from the generic lookup casts to FrameLayout, so bind throws ClassCastException
   * if the layout declares another class for this id.
   */
  @NonNull
  public final FrameLayout map;

  @NonNull
  public final AppCompatImageView imvGps;

  @NonNull
  public final MaterialTextView tvLocation;

  @NonNull
  public final MaterialTextView tvWrongLocationAlert;

  /**
   * A project view class; the layout must use this class or a subclass for the id, or the cast in
   * bind fails.
   */
  @NonNull
  public final ClockInOutEditTextOutlined edtWrongLocationReason;

  @NonNull
  public final MaterialTextView tvClockLabel;

  @NonNull
  public final MaterialTextView tvClock;

  @NonNull
  public final MaterialTextView tvTime;

  @NonNull
  public final MaterialTextView tvClockPhotoLabel;

  @NonNull
  public final MaterialTextView tvClockPhoto;

  @NonNull
  public final MaterialTextView btnTakeClockPhoto;

  @NonNull
  public final MaterialTextView tvConfirmLabel;

  @NonNull
  public final MaterialTextView btnConfirmClock;

  /**
   * Stores each argument as given with no checks; only bind guarantees every view is non-null and
   * taken from one layout, so a direct caller carries that duty.
   */
  public ActivityAttendanceBinding(@NonNull NestedScrollView rootView, @NonNull MaterialTextView tvStoreName, @NonNull MaterialTextView tvStore, @NonNull FrameLayout map, @NonNull AppCompatImageView imvGps, @NonNull MaterialTextView tvLocation, @NonNull MaterialTextView tvWrongLocationAlert, @NonNull ClockInOutEditTextOutlined edtWrongLocationReason, @NonNull MaterialTextView tvClockLabel, @NonNull MaterialTextView tvClock, @NonNull MaterialTextView tvTime, @NonNull MaterialTextView tvClockPhotoLabel, @NonNull MaterialTextView tvClockPhoto, @NonNull MaterialTextView btnTakeClockPhoto, @NonNull MaterialTextView tvConfirmLabel, @NonNull MaterialTextView btnConfirmClock) {
    this.rootView = rootView;
    this.tvStoreName = tvStoreName;
    this.tvStore = tvStore;
    this.map = map;
    this.imvGps = imvGps;
    this.tvLocation = tvLocation;
    this.tvWrongLocationAlert = tvWrongLocationAlert;
    this.edtWrongLocationReason = edtWrongLocationReason;
    this.tvClockLabel = tvClockLabel;
    this.tvClock = tvClock;
    this.tvTime = tvTime;
    this.tvClockPhotoLabel = tvClockPhotoLabel;
    this.tvClockPhoto = tvClockPhoto;
    this.btnTakeClockPhoto = btnTakeClockPhoto;
    this.tvConfirmLabel = tvConfirmLabel;
    this.btnConfirmClock = btnConfirmClock;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML have nothing to resolve against and
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent only lets it build layout params for the
    // root. Because attaching happens by hand below, the root is already in parent if bind then
    // throws.
    View root = inflater.inflate(R.layout.activity_attendance, parent, false);
    // True requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it holds exactly the id that was not
    // found.
    int id;
    // Labeled block: any break skips the return and falls through to the exception; reaching the
    // return means all fifteen lookups succeeded.
    missingId: {
      id = R.id.tvStoreName;
      MaterialTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Order decides which view is reported: with tvStoreName found and tvStore absent, the block
      // breaks here with id = R.id.tvStore and the thirteen later lookups never run.
      id = R.id.tvStore;
      MaterialTextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.imvGps;
      AppCompatImageView imvGps = ViewBindings.findChildViewById(rootView, id);
      if (imvGps == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      MaterialTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvWrongLocationAlert;
      MaterialTextView tvWrongLocationAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongLocationAlert == null) {
        break missingId;
      }

      id = R.id.edtWrongLocationReason;
      ClockInOutEditTextOutlined edtWrongLocationReason = ViewBindings.findChildViewById(rootView, id);
      if (edtWrongLocationReason == null) {
        break missingId;
      }

      id = R.id.tvClockLabel;
      MaterialTextView tvClockLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClockLabel == null) {
        break missingId;
      }

      id = R.id.tvClock;
      MaterialTextView tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvClockPhotoLabel;
      MaterialTextView tvClockPhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClockPhotoLabel == null) {
        break missingId;
      }

      id = R.id.tvClockPhoto;
      MaterialTextView tvClockPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvClockPhoto == null) {
        break missingId;
      }

      id = R.id.btnTakeClockPhoto;
      MaterialTextView btnTakeClockPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeClockPhoto == null) {
        break missingId;
      }

      id = R.id.tvConfirmLabel;
      MaterialTextView tvConfirmLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmLabel == null) {
        break missingId;
      }

      id = R.id.btnConfirmClock;
      MaterialTextView btnConfirmClock = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmClock == null) {
        break missingId;
      }

      // The root is cast, never found by id, so a layout whose top view is not a NestedScrollView
      // throws ClassCastException here after all children were found.
      return new ActivityAttendanceBinding((NestedScrollView) rootView, tvStoreName, tvStore, map, imvGps, tvLocation, tvWrongLocationAlert, edtWrongLocationReason, tvClockLabel, tvClock, tvTime, tvClockPhotoLabel, tvClockPhoto, btnTakeClockPhoto, tvConfirmLabel, btnConfirmClock);
    }
    // Turns the numeric id into its package:type/name resource name so the message names the view;
    // this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
