package app.ui.callbacks;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * "Settings" button of the permission dialogs: closes the dialog and opens this app's page in the
 * system settings so a refused permission can be granted there. kind tells what target is:
 * 4 a Fragment (the scan-code screen), every other kind an Activity.
 */
public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public SettingsDialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Activity activity = kind == 4 ? ((Fragment) target).requireActivity() : (Activity) target;
        dialog.dismiss();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", activity.getPackageName(), null));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
