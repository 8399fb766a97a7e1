/*
 * A single click listener class serving many screens. The int kind picks a branch, and target is
 * cast to the type that branch expects. Whoever creates the listener must pair kind with a
 * matching target, or the cast fails at click time. The branches navigate within the nav graph or
 * start activities, close activities or hide views, toggle a fragment's expanded state, cancel
 * bottom sheets, and start the cancel-submit flow behind a camera-permission check. Any kind
 * without its own case reaches the default branch, which only null-checks the target as a
 * BottomLayout.
 */
package app.textinput.endicon;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import binding.DrawerBinding;

import app.ui.callbacks.SettingsDialogClickListener;

import app.cancel.CancelSubmitRetryAction;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import deliveryman.indopaket.android.R;
import deliveryman.indopaket.android.ui.auth.password.forgot.ForgotPasswordFragment;
import deliveryman.indopaket.android.ui.auth.register.accountInfo.AccountInfoActivity;
import deliveryman.indopaket.android.ui.auth.register.password.CreatePasswordActivity;
import deliveryman.indopaket.android.ui.auth.register.verification.VerificationActivity;
import deliveryman.indopaket.android.ui.base.BaseFragment;
import deliveryman.indopaket.android.ui.base.ToastView;
import deliveryman.indopaket.android.ui.home.home.AllocatingOrderFragment;
import deliveryman.indopaket.android.ui.indelivery.InDeliveryOrderFragment;
import deliveryman.indopaket.android.ui.pickup.PickupOrderFragment;
import deliveryman.indopaket.android.ui.submit_cancel.CancelSubmitActivity;
import deliveryman.indopaket.android.ui.version.UpdateVersionView;

import alert.AlertDialogBuilder;

import kotlin.jvm.functions.Function0;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import id.co.selnevik.edtsds.bottom.BottomLayout;

import app.model.Order;

import androidx.navigation.Navigation;

import app.util.PermissionList;

import kotlin.Unit;

import app.ui.PopupActivity;

import androidx.viewbinding.ViewBinding;

public final class DelegatingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DelegatingClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 2: {
                // The binding must still be non-null, meaning the fragment's view exists.
                // Otherwise checkNotNull throws before navigating.
                BaseFragment fragment = (ForgotPasswordFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ViewBinding viewBinding = fragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                DrawerLayout root = ((DrawerBinding) viewBinding).rootView;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                Navigation.findNavController(root).navigate(R.id.navToSetPassword, null, null);
                return;
            }
            case 3: {
                AccountInfoActivity activity = (AccountInfoActivity) obj;
                AccountInfoActivity.Companion companion = AccountInfoActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CreatePasswordActivity.Companion.getClass();
                Intent intent = new Intent(activity, CreatePasswordActivity.class);
                // 13521 matches the requestCode value that the RegisterSuccessActivity branch of
                // DelegatingClickListener2 compares against.
                intent.putExtra("requestCode", 13521);
                ContextCompat.startActivity(activity, intent, null);
                return;
            }
            case 4: {
                VerificationActivity activity = (VerificationActivity) obj;
                VerificationActivity.VerificationLauncher companion = VerificationActivity.VerificationLauncher;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only closes the current activity and passes no result back.
                activity.finish();
                return;
            }
            case 5: {
                PopupActivity activity = (PopupActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Routes through the normal back handling instead of calling finish directly.
                activity.onBackPressed();
                return;
            }
            case 6: {
                ToastView toastView = (ToastView) obj;
                Intrinsics.checkNotNullParameter(toastView, "this$0");
                // 8 is View.GONE, so the toast also stops taking layout space.
                toastView.setVisibility(8);
                return;
            }
            case 7: {
                AllocatingOrderFragment fragment = (AllocatingOrderFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Each click flips between expanded and collapsed, based on the fragment's current
                // state.
                if (fragment.isExpanded()) {
                    fragment.collapse();
                    return;
                } else {
                    fragment.expand();
                    return;
                }
            }
            case 8: {
                InDeliveryOrderFragment fragment = (InDeliveryOrderFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BottomSheetDialog bottomSheet = fragment.getCancelBottomSheet();
                // The sheet must exist when its button is clicked. A null sheet makes checkNotNull
                // throw.
                Intrinsics.checkNotNull(bottomSheet);
                bottomSheet.cancel();
                return;
            }
            case 9: {
                PickupOrderFragment fragment = (PickupOrderFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The sheet is cancelled first, so the cancel-submit screen opens without the
                // sheet behind it.
                BottomSheetDialog bottomSheet = fragment.getCancelBottomSheet();
                Intrinsics.checkNotNull(bottomSheet);
                bottomSheet.cancel();
                // With no selected order, the click only dismisses the sheet.
                if (fragment.getViewModel().getSelectedOrder() != null) {
                    CancelSubmitActivity.Companion companion = CancelSubmitActivity.Companion;
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    Order order = fragment.getViewModel().getSelectedOrder();
                    Intrinsics.checkNotNull(order);
                    Order order2 = fragment.getViewModel().getSelectedOrder();
                    Intrinsics.checkNotNull(order2);
                    String str = order2.getOrderStatus();
                    // An order with no status is sent as "PICKING_UP".
                    if (str == null) {
                        str = "PICKING_UP";
                    }
                    companion.getClass();
                    // The fragment's success launcher is passed along so that the result returns
                    // to this fragment.
                    CancelSubmitActivity.Companion.start(requireActivity, order, str, fragment.getSuccessLauncher());
                    return;
                }
                return;
            }
            case 10: {
                CancelSubmitActivity activity = (CancelSubmitActivity) obj;
                CancelSubmitActivity.Companion companion = CancelSubmitActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // API 33 and above use TIRAMISU_PERMISSIONS, and older devices use
                // LEGACY_PERMISSIONS. The chosen array is handed to the retry action.
                String[] strArr = Build.VERSION.SDK_INT >= 33 ? PermissionList.TIRAMISU_PERMISSIONS : PermissionList.LEGACY_PERMISSIONS;
                Function0<Unit> cancelSubmitRetryAction = new CancelSubmitRetryAction(activity, strArr);
                // When Android reports that a camera rationale should be shown, a dialog with a
                // settings button appears and the action is not run. In every other case the
                // action runs immediately.
                if (activity.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                    builder.setup();
                    builder.setMessage(R.string.permission_setting);
                    builder.setPositiveButton(android.R.string.ok, new SettingsDialogClickListener(3, activity));
                    builder.show();
                    return;
                }
                cancelSubmitRetryAction.invoke();
                return;
            }
            case 11: {
                UpdateVersionView updateVersionView = (UpdateVersionView) obj;
                Intrinsics.checkNotNullParameter(updateVersionView, "this$0");
                // 8 is View.GONE.
                updateVersionView.setVisibility(8);
                return;
            }
            // Does nothing beyond the null check on the BottomLayout target.
            default: {
                BottomLayout bottomLayout = (BottomLayout) obj;
                Intrinsics.checkNotNullParameter(bottomLayout, "this$0");
                return;
            }
        }
    }
}
