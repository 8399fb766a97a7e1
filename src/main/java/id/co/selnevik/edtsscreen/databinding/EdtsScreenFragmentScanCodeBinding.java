/*
 * Binds the scan screen's layout to typed references for its scanner view, toolbar row, back icon
 * and title. inflate builds the view tree without attaching it, adds it to parent only when asked,
 * and hands the root to bind. bind looks up the four children in a fixed order and stops at the
 * first missing one, reporting its resource name in a NullPointerException. It returns a binding
 * only when all four are found.
 */
package id.co.selnevik.edtsscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.android.material.textview.MaterialTextView;

import deliveryman.indopaket.android.R;

/**
 * The scan screen: the camera preview and a toolbar with a back button and the title.
 */
public final class EdtsScreenFragmentScanCodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final MaterialTextView tvTitle;

  public EdtsScreenFragmentScanCodeBinding(@NonNull FrameLayout rootView,
      @NonNull CodeScannerView scannerView, @NonNull LinearLayout llToolbar,
      @NonNull AppCompatImageView ivBack, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.scannerView = scannerView;
    this.llToolbar = llToolbar;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdtsScreenFragmentScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done by hand next, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.edts_screen_fragment_scan_code, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdtsScreenFragmentScanCodeBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the error path can name whichever lookup
    // failed. For example, if scannerView is found but llToolbar is not, the message names
    // llToolbar's id.
    int id;
    missingId: {
      id = R.id.scannerView;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout's root to be a
      // FrameLayout.
      return new EdtsScreenFragmentScanCodeBinding((FrameLayout) rootView, scannerView, llToolbar,
          ivBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
