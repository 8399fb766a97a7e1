/*
 * Holds the FrameLayout root of activity_qr_code and nothing else, so bind only checks and casts
 * the view it is given.
 */
package deliveryman.indopaket.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import deliveryman.indopaket.android.R;

/**
 * Binding for activity_qr_code; QrCodeActivity finds the ScanCodeFragment in R.id.container through the fragment manager.
 */
public final class ActivityQrCodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityQrCodeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // No child is looked up here, so a null root is the only case rejected explicitly. A root of
    // any type other than FrameLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityQrCodeBinding((FrameLayout) rootView);
  }
}
