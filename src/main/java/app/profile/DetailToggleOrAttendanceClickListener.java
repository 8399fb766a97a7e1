/*
 * A click listener for the home profile screen that does one of two things depending on the action
 * code given at construction. Code 0 expands or collapses the profile detail section. It also
 * switches the toggle's label and chevron icon to match. Any other code starts the attendance
 * screen with clock extra 91 and the host activity's last known location encoded as JSON, unless
 * the fragment's mock check shows a dialog.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import deliveryman.indopaket.android.R;
import deliveryman.indopaket.android.ui.attendance.AttendanceActivity;
import deliveryman.indopaket.android.ui.home.HomeActivity;
import deliveryman.indopaket.android.ui.home.profile.HomeProfileFragment;

import deliveryman.indopaket.android.databinding.FragmentHomeProfileBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.BaseLocationActivity;
import app.ui.TrackerViewModel;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class DetailToggleOrAttendanceClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the detail toggle, and every other value falls through to the attendance
     * branch.
     */
    public final int action;
    public final HomeProfileFragment fragment;

    public DetailToggleOrAttendanceClickListener(HomeProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeProfileFragment fragment;
        BaseLocationActivity baseActivity = null;
        switch (this.action) {
            case 0:
                FragmentHomeProfileBinding scrollDetailBinding;
                fragment = this.fragment;
                int toggleState = HomeProfileFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The binding is re-read from the fragment before each use and null-checked, and
                // Intrinsics.checkNotNull throws NullPointerException if the fragment's view
                // binding has been cleared.
                scrollDetailBinding = (FragmentHomeProfileBinding) fragment.binding;
                Intrinsics.checkNotNull(scrollDetailBinding);
                View detailView = scrollDetailBinding.rowLayoutFirst;
                Intrinsics.checkNotNullExpressionValue(detailView, "binding.llDetail");
                // A shown detail section gets collapsed, a hidden one expanded
                int detailVisible = detailView.getVisibility() == 0 ? 1 : 0;
                scrollDetailBinding = (FragmentHomeProfileBinding) fragment.binding;
                Intrinsics.checkNotNull(scrollDetailBinding);
                View view2 = scrollDetailBinding.rowLayoutFirst;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.llDetail");
                // 8 is View.GONE and 0 is View.VISIBLE, so a visible section becomes gone and a
                // gone or invisible one becomes visible.
                int visibility = detailVisible != 0 ? 8 : 0;
                view2.setVisibility(visibility);
                scrollDetailBinding = (FragmentHomeProfileBinding) fragment.binding;
                Intrinsics.checkNotNull(scrollDetailBinding);
                // The label follows the new state. A section that was visible and is now collapsed
                // shows "Selengkapnya", and a section that was hidden and is now expanded shows
                // "Tutup".
                scrollDetailBinding.textFourth.setText(detailVisible != 0 ? "Selengkapnya" : "Tutup");
                // The chevron points down after collapsing and up after expanding.
                int iconRes = detailVisible != 0 ? R.drawable.ic_chevron_down_small : R.drawable.ic_chevron_up_small;
                Drawable icon = ResourcesCompat.getDrawable(fragment.getResources(), iconRes, null);
                // If the drawable cannot be loaded, the visibility and label have already changed
                // but the icon and its tint stay as they were.
                if (icon != null) {
                    scrollDetailBinding = (FragmentHomeProfileBinding) fragment.binding;
                    Intrinsics.checkNotNull(scrollDetailBinding);
                    scrollDetailBinding.imageThird.setImageDrawable(icon);
                    scrollDetailBinding = (FragmentHomeProfileBinding) fragment.binding;
                    Intrinsics.checkNotNull(scrollDetailBinding);
                    Context iconContext = fragment.requireContext();
                    // SRC_IN keeps the icon's shape and paints it entirely in colorPrimary30.
                    scrollDetailBinding.imageThird.setColorFilter(ContextCompat.getColor(iconContext, R.color.colorPrimary30), PorterDuff.Mode.SRC_IN);
                    break;
                }
                break;
            default:
                fragment = this.fragment;
                int attendanceState = HomeProfileFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // When showMockDialog returns true, nothing is launched and the click ends here.
                if (!fragment.showMockDialog()) {
                    Intent intent2 = new Intent(fragment.getActivity(), AttendanceActivity.class);
                    // This listener sends 91, while the attendance branch of
                    // PasswordOrAttendanceClickListener sends 90.
                    intent2.putExtra("extra_clock", 91);
                    FragmentActivity activity = fragment.getActivity();
                    // A location is looked up only when the host is a HomeActivity. Any other
                    // host, or a missing view model or LiveData, leaves the location null.
                    if (activity instanceof HomeActivity) {
                        baseActivity = (HomeActivity) activity;
                    }
                    LatLng location = null;
                    if (baseActivity != null) {
                        TrackerViewModel viewModel = baseActivity.getViewModel();
                        if (viewModel != null) {
                            LiveData locationData = viewModel.locationLiveData;
                            if (locationData != null) {
                                location = (LatLng) locationData.getValue();
                            }
                        }
                    }
                    // Gson serializes even a null location, which produces the text "null" rather
                    // than an absent extra.
                    intent2.putExtra("lat_lng", new Gson().toJson(location));
                    // The attendance screen is started through the fragment's documentLauncher,
                    // not startActivity.
                    fragment.documentLauncher.launch(intent2);
                    break;
                }
                break;
        }
    }
}
