/*
 * Routes one click to one of thirteen handlers chosen by kind. Each branch casts target to the
 * type it expects and acts on it, mostly by reaching into that object's dialogs, view model,
 * timers or listeners. Several dialogs forward the click to a listener that may be absent. The
 * creator must pair each kind with a target of the matching type, because a mismatch fails with
 * ClassCastException only when the click happens.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import indelivery.InDeliveryConfirmationViewModel;

import deliveryman.indopaket.android.ui.attendance.AttendanceActivity;
import deliveryman.indopaket.android.ui.auth.login.LoginActivity;
import deliveryman.indopaket.android.ui.home.home.AllocatingOrderFragment;
import deliveryman.indopaket.android.ui.home.profile.edit.HomeProfileEditActivity;
import deliveryman.indopaket.android.ui.home.profile.edit.HomeProfileEditActivity.AccessCameraAction;
import deliveryman.indopaket.android.ui.home.profile.edit.HomeProfileEditActivity.AccessGalleryAction;
import deliveryman.indopaket.android.ui.indelivery.confirmation.InDeliveryConfirmationActivity;
import deliveryman.indopaket.android.ui.pickup.PickupOrderFragment;

import app.dialogs.ActionCallback;
import app.dialogs.BaseConfirmationDialog;
import app.dialogs.CallerDialog;
import app.dialogs.CallerDialogListener;
import app.dialogs.CancelableDialogListener;
import app.dialogs.ConfirmationDialog;
import app.dialogs.FilterDialog;

import id.co.selnevik.edtsds.bottom.BottomLayout;
import id.co.selnevik.edtsscreen.scancode.ScanCodeFragment;

import scancode.ScanCodeDelegate;

import app.orders.OrderRowListener;
import app.orders.TimerController;

import app.ui.ItemClickHandler;

import util.PhotoOptionClickListener;

/**
 * Click listener shared by several screens; {@code kind} selects the handler.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * 0 to 11 pick a specific handler, and any other value, negative ones included, runs the
     * scan-cancel default.
     */
    public final int kind;
    /**
     * Its runtime type must match kind. For example, kind 6 needs an AllocatingOrderFragment and
     * kind 11 a BottomLayout.
     */
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object this_ = target;
        
        switch (kind) {
            case 0:
                {
                    AttendanceActivity activity = (AttendanceActivity) this_;
                    // Either fine or coarse location access is enough
                    boolean granted = ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0;
                    // The coarse check runs only when fine is denied. 0 is
                    // PackageManager.PERMISSION_GRANTED.
                    if (!granted) {
                        granted = ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == 0;
                    }
                    if (!granted) {
                        // With neither permission granted, the camera is not moved and the
                        // rationale path runs instead.
                        activity.showLocationPermissionRationale();
                        return;
                    }
                    activity.moveCameraToCurrentLocation();
                    return;
                }
            case 1:
                {
                    LoginActivity activity = (LoginActivity) this_;
                    // An ACTION_VIEW intent lets the system pick an app for the address. If none
                    // can handle it, startActivity throws ActivityNotFoundException.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    String policyUrl = "https://www.courier-portal.example/kebijakan-deliveryman";
                    Uri url = Uri.parse(policyUrl);
                    intent.setData(url);
                    activity.startActivity(intent);
                    return;
                }
            case 2:
                {
                    CallerDialog dialog = (CallerDialog) this_;
                    CallerDialogListener listener = dialog.getListener();
                    // A dialog without a listener ignores the click. Kinds 3 and 5 and the default
                    // follow the same null-tolerant pattern.
                    if (listener != null) {
                        listener.onWhatsAppClicked();
                        return;
                    }
                    return;
                }
            case 3:
                {
                    ConfirmationDialog dialog = (ConfirmationDialog) this_;
                    ActionCallback listener = dialog.getListener();
                    if (listener != null) {
                        listener.onConfirm();
                        return;
                    }
                    return;
                }
            case 4:
                {
                    FilterDialog filterDialog = (FilterDialog) this_;
                    // This branch only dismisses the dialog and notifies nothing else.
                    filterDialog.getDialog().dismiss();
                    return;
                }
            case 5:
                {
                    BaseConfirmationDialog dialog = (BaseConfirmationDialog) this_;
                    CancelableDialogListener listener = dialog.getListener();
                    if (listener != null) {
                        listener.onConfirm();
                        return;
                    }
                    return;
                }
            case 6:
                {
                    AllocatingOrderFragment fragment = (AllocatingOrderFragment) this_;
                    // The allocation is closed before timers are cancelled. A null timerController
                    // only skips the cancel, and the close still happens.
                    fragment.closeAllocation();
                    TimerController timerController = fragment.timerController;
                    if (timerController != null) {
                        timerController.cancelTimerJobs();
                        return;
                    }
                    return;
                }
            case 7:
                {
                    ItemClickHandler handler = (ItemClickHandler) this_;
                    ((OrderRowListener) handler).clearSelection();
                    return;
                }
            case 8:
                {
                    HomeProfileEditActivity activity = (HomeProfileEditActivity) this_;
                    AccessCameraAction accessCameraAction = new AccessCameraAction(activity);
                    AccessGalleryAction accessGalleryAction = new AccessGalleryAction(activity);
                    // The same array goes to the dialog and to PhotoOptionClickListener, so
                    // reordering it changes both what is shown and what the listener is given.
                    CharSequence[] options = new CharSequence[]{"Take Photo", "Choose from Gallery", "Close"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setItems(options, new PhotoOptionClickListener(options, accessCameraAction, accessGalleryAction));
                    builder.show();
                    return;
                }
            case 9:
                {
                    InDeliveryConfirmationActivity activity = (InDeliveryConfirmationActivity) this_;
                    InDeliveryConfirmationViewModel viewModel = activity.getViewModel();
                    Boolean completed = activity.getViewModel().deliveryCompletedEvents.getValue();
                    // Becomes true only when the current value is false
                    boolean newValue = true;
                    // Null is treated like true. Example: false gives true, true gives false, and
                    // null gives false.
                    if (completed == null || completed) {
                        newValue = false;
                    }
                    // Both fields get the same value, with signatureFlow set before
                    // deliveryCompletedEvents.
                    viewModel.signatureFlow.setValue(newValue);
                    viewModel.deliveryCompletedEvents.setValue(newValue);
                    return;
                }
            case 10:
                {
                    PickupOrderFragment fragment = (PickupOrderFragment) this_;
                    BottomSheetDialog bottomSheetDialog = fragment.getCancelBottomSheet();
                    // Unlike dismiss, cancel also triggers the sheet's cancel listener before
                    // closing it.
                    bottomSheetDialog.cancel();
                    return;
                }
            case 11:
                {
                    BottomLayout layout = (BottomLayout) this_;
                    // 8 is View.GONE, so the layout also stops taking space, and nothing here
                    // makes it visible again.
                    layout.setVisibility(8);
                    return;
                }
            default:
                {
                    // Every kind outside 0 to 11 arrives here, so a wrong kind shows up as a
                    // ClassCastException to ScanCodeFragment.
                    ScanCodeFragment fragment = (ScanCodeFragment) this_;
                    ScanCodeDelegate listener = fragment.getScanState();
                    if (listener != null) {
                        listener.onCancel();
                        return;
                    }
                    return;
                }
        }
    }
}
