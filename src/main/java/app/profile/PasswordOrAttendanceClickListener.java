/*
 * A click listener for the home profile screen with two behaviours picked by the action code. Code
 * 0 opens the change-password screen through the fragment's cameraLauncher. Any other code runs
 * the same attendance flow as DetailToggleOrAttendanceClickListener but sends clock extra 90. It
 * first checks the fragment's mock dialog, then takes the location from a HomeActivity host's view
 * model and passes it as JSON.
 */
package app.profile;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import deliveryman.indopaket.android.ui.attendance.AttendanceActivity;
import deliveryman.indopaket.android.ui.auth.password.change.ChangePasswordActivity;
import deliveryman.indopaket.android.ui.home.HomeActivity;
import deliveryman.indopaket.android.ui.home.profile.HomeProfileFragment;

import kotlin.jvm.internal.Intrinsics;
import app.ui.BaseLocationActivity;
import app.ui.TrackerViewModel;

public final class PasswordOrAttendanceClickListener implements View.OnClickListener {
    public final int action;
    public final HomeProfileFragment fragment;

    public PasswordOrAttendanceClickListener(HomeProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeProfileFragment fragment;
        BaseLocationActivity baseActivity = null;
        switch (this.action) {
            // Only 0 opens change-password, and every other value goes to attendance.
            case 0:
                fragment = this.fragment;
                int passwordState = HomeProfileFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent1 = new Intent(fragment.getActivity(), ChangePasswordActivity.class);
                // Starting the screen through the fragment's launcher, not startActivity, sends
                // its result back to whatever the fragment registered on cameraLauncher.
                fragment.cameraLauncher.launch(intent1);
                break;
            default:
                fragment = this.fragment;
                int attendanceState = HomeProfileFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A true result from showMockDialog stops the flow before any intent is built.
                if (!fragment.showMockDialog()) {
                    Intent intent2 = new Intent(fragment.getActivity(), AttendanceActivity.class);
                    // 90 here against 91 in the other listener is the only difference between the
                    // two attendance branches.
                    intent2.putExtra("extra_clock", 90);
                    FragmentActivity activity = fragment.getActivity();
                    // A location is read only from a HomeActivity host with a non-null view model
                    // and LiveData. Otherwise it stays null.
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

                    // The location, possibly null, is always written as Gson JSON, so a missing
                    // location arrives as the text "null".
                    intent2.putExtra("lat_lng", new Gson().toJson(location));
                    fragment.documentLauncher.launch(intent2);
                    break;
                }
                break;
        }
    }
}
