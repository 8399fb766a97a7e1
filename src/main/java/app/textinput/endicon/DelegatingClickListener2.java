/*
 * A second multi-purpose click listener, with a separate kind numbering from
 * DelegatingClickListener. kind selects a branch, and target is cast to the type that branch
 * needs. The branches cover these actions: attendance check-in behind a camera-permission check,
 * moving between login, registration and home, forwarding clicks to dialog listeners, committing a
 * filter choice, opening history and notification screens, and sending the user to the store
 * listing. A branch that calls an optional listener does nothing when that listener is null. Any
 * kind without a case hides its target as a BottomLayout.
 */
package app.textinput.endicon;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;


import app.ui.callbacks.AttendanceViewModel;
import app.ui.callbacks.SettingsDialogClickListener;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.maps.model.LatLng;

import androidx.core.app.ActivityCompat;

import deliveryman.indopaket.android.R;
import deliveryman.indopaket.android.ui.attendance.AttendanceActivity;
import deliveryman.indopaket.android.ui.auth.login.LoginActivity;
import deliveryman.indopaket.android.ui.auth.register.RegisterActivity;
import deliveryman.indopaket.android.ui.auth.register.RegisterSuccessActivity;
import deliveryman.indopaket.android.ui.base.BaseFragment;
import deliveryman.indopaket.android.ui.cancel.confirmation.CancelConfirmationActivity;
import deliveryman.indopaket.android.ui.history.OrderHistoryActivity;
import deliveryman.indopaket.android.ui.home.HomeActivity;
import deliveryman.indopaket.android.ui.home.activity.HomeActivityFragment;
import deliveryman.indopaket.android.ui.home.home.AllocatingOrderFragment;
import deliveryman.indopaket.android.ui.inreturn.confirmation.ReturnConfirmationActivity;
import deliveryman.indopaket.android.ui.notification.NotificationActivity;
import deliveryman.indopaket.android.ui.version.UpdateVersionActivity;

import alert.AlertDialogBuilder;

import app.dialogs.ActionCallback;
import app.dialogs.BaseConfirmationDialog;
import app.dialogs.CallerDialog;
import app.dialogs.CallerDialogListener;
import app.dialogs.CancelableDialogListener;
import app.dialogs.ConfirmationDialog;
import app.dialogs.FilterDialog;
import app.dialogs.FilterSelectionListener;

import kotlin.jvm.functions.Function0;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import id.co.selnevik.edtsds.bottom.BottomLayout;

import java.util.List;

import app.model.AllocatingFilter;

import app.util.PermissionList;

import kotlin.Unit;

import app.ui.BaseLocationActivity;

public final class DelegatingClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DelegatingClickListener2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 1: {
                AttendanceActivity activity = (AttendanceActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Clicks while the activity reports busy are dropped entirely.
                if (!activity.isBusy()) {
                    LatLng latLng = activity.getViewModel().locationLiveData.getValue();
                    // With no location value yet, storeLocation keeps whatever it held before.
                    if (latLng != null) {
                        AttendanceViewModel attendanceViewModel = activity.getAttendanceViewModel();
                        attendanceViewModel.getClass();
                        attendanceViewModel.storeLocation = latLng;
                    }
                    Function0<Unit> cameraPermissionRequest = new AttendanceActivity.CameraPermissionRequest(activity);
                    // The camera rationale case shows a settings dialog instead of running
                    // CameraPermissionRequest. Every other case runs the request at once.
                    if (activity.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                        builder.setup();
                        builder.setMessage(R.string.permission_setting);
                        builder.setPositiveButton(android.R.string.ok, new SettingsDialogClickListener(3, activity));
                        builder.show();
                        return;
                    }
                    cameraPermissionRequest.invoke();
                    return;
                }
                return;
            }
            case 2: {
                LoginActivity activity = (LoginActivity) obj;
                LoginActivity.Companion companion = LoginActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RegisterActivity.Companion.getClass();
                Intent intent = new Intent(activity, RegisterActivity.class);
                // 13521 is both the activity request code here and the requestCode value that case
                // 3 treats as going home.
                ActivityCompat.startActivityForResult(activity, intent, 13521, null);
                return;
            }
            case 3: {
                RegisterSuccessActivity activity = (RegisterSuccessActivity) obj;
                RegisterSuccessActivity.Companion companion = RegisterSuccessActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A missing extra reads as 0.
                int intExtra = activity.getIntent().getIntExtra("requestCode", 0);
                // Example: 13521 starts HomeActivity, and 13536 starts LoginActivity. Any other
                // value, including the default 0, starts nothing. The activity finishes in every
                // case.
                if (intExtra != 13521) {
                    if (intExtra == 13536) {
                        LoginActivity.Companion.getClass();
                        LoginActivity.Companion.start(activity);
                    }
                } else {
                    HomeActivity.Companion.getClass();
                    HomeActivity.Companion.start(activity);
                }
                activity.finish();
                return;
            }
            case 4: {
                CallerDialog callerDialog = (CallerDialog) obj;
                Intrinsics.checkNotNullParameter(callerDialog, "this$0");
                CallerDialogListener callerDialogListener = callerDialog.getListener();
                if (callerDialogListener != null) {
                    callerDialogListener.onCellularClicked();
                    return;
                }
                return;
            }
            case 5: {
                ConfirmationDialog confirmationDialog = (ConfirmationDialog) obj;
                Intrinsics.checkNotNullParameter(confirmationDialog, "this$0");
                ActionCallback actionCallback = confirmationDialog.getListener();
                if (actionCallback != null) {
                    actionCallback.onCancel();
                    return;
                }
                return;
            }
            case 6: {
                FilterDialog filterDialog = (FilterDialog) obj;
                Intrinsics.checkNotNullParameter(filterDialog, "this$0");
                // Stays null when getFilters() returns null. The listener then receives null and
                // no isSelected flags change.
                AllocatingFilter selectableFilter = null;
                List<AllocatingFilter> list = filterDialog.getFilters();
                if (list != null) {
                    int index = 0;
                    AllocatingFilter selected = null;
                    for (Object item : list) {
                        int nextIndex = index + 1;
                        // The index can only go negative after int overflow, in which case
                        // iteration stops with an exception.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        AllocatingFilter filter = (AllocatingFilter) item;
                        // A filter is selected when its list position equals the checked radio
                        // button id, so the ids must be assigned as positions 0 to n-1. Example:
                        // with four filters and id 2 checked, only the third filter is flagged.
                        // When nothing is checked, RadioGroup returns -1, no filter matches, and
                        // null is reported.
                        if (index == filterDialog.getBinding().filterGroup.getCheckedRadioButtonId()) {
                            filter.isSelected = true;
                            selected = filter;
                        } else {
                            filter.isSelected = false;
                        }
                        index = nextIndex;
                    }
                    selectableFilter = selected;
                }
                FilterSelectionListener filterSelectionListener = filterDialog.getListener();
                if (filterSelectionListener != null) {
                    filterSelectionListener.onSelected(selectableFilter);
                }
                // The dialog is dismissed whether or not a listener exists.
                filterDialog.getDialog().dismiss();
                return;
            }
            case 7: {
                BaseConfirmationDialog baseConfirmationDialog = (BaseConfirmationDialog) obj;
                Intrinsics.checkNotNullParameter(baseConfirmationDialog, "this$0");
                CancelableDialogListener cancelableDialogListener = baseConfirmationDialog.getListener();
                if (cancelableDialogListener != null) {
                    cancelableDialogListener.onConfirm();
                    return;
                }
                return;
            }
            case 8: {
                CancelConfirmationActivity activity = (CancelConfirmationActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The permission array depends on whether the device runs API 33 or above, the
                // same as the cancel-submit branch in DelegatingClickListener.
                String[] strArr = Build.VERSION.SDK_INT >= 33 ? PermissionList.TIRAMISU_PERMISSIONS : PermissionList.LEGACY_PERMISSIONS;
                Function0<Unit> permissionRequester = new CancelConfirmationActivity.PermissionRequester(activity, strArr);
                // The rationale case shows a settings dialog, and PermissionRequester is not
                // invoked.
                if (activity.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                    builder.setup();
                    builder.setMessage(R.string.permission_setting);
                    builder.setPositiveButton(android.R.string.ok, new SettingsDialogClickListener(3, activity));
                    builder.show();
                    return;
                }
                permissionRequester.invoke();
                return;
            }
            case 9: {
                BaseFragment fragment = (HomeActivityFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                OrderHistoryActivity.Companion companion = OrderHistoryActivity.Companion;
                BaseLocationActivity baseActivity = fragment.getBaseActivity();
                // The fragment must still be attached to a BaseLocationActivity. Otherwise
                // checkNotNull throws before the history screen opens.
                Intrinsics.checkNotNull(baseActivity);
                companion.getClass();
                Intent intent2 = new Intent(baseActivity, OrderHistoryActivity.class);
                ContextCompat.startActivity(baseActivity, intent2, null);
                return;
            }
            case 10: {
                BaseFragment fragment = (AllocatingOrderFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NotificationActivity.Companion companion = NotificationActivity.Companion;
                BaseLocationActivity baseActivity2 = fragment.getBaseActivity();
                // Same requirement as above: a null host activity throws instead of opening
                // notifications.
                Intrinsics.checkNotNull(baseActivity2);
                companion.getClass();
                Intent intent3 = new Intent(baseActivity2, NotificationActivity.class);
                ContextCompat.startActivity(baseActivity2, intent3, null);
                return;
            }
            case 11: {
                ReturnConfirmationActivity activity = (ReturnConfirmationActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The cash barcode card opens the cash confirmation sheet.
                activity.showReturnDialog(13535);
                return;
            }
            case 12: {
                UpdateVersionActivity context = (UpdateVersionActivity) obj;
                UpdateVersionActivity.Companion companion = UpdateVersionActivity.Companion;
                Intrinsics.checkNotNullParameter(context, "this$0");
                String packageName = context.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
                // Tries the market scheme with the app's own package name first.
                Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=".concat(packageName)));
                intent4.addFlags(1208483840);
                try {
                    context.startActivity(intent4);
                    return;
                } catch (ActivityNotFoundException unused) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=".concat(packageName))));
                    return;
                }
            }
            default: {
                BottomLayout bottomLayout = (BottomLayout) obj;
                Intrinsics.checkNotNullParameter(bottomLayout, "this$0");
                // 8 is View.GONE.
                bottomLayout.setVisibility(8);
                return;
            }
        }
    }
}
