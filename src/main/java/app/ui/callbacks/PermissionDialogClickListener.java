package app.ui.callbacks;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * OK button of the "permission refused" dialog of the photo screens. Kind 1 sends the user to this
 * app's page in the system settings to grant the camera permission; any other kind only closes
 * the dialog.
 */
public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public PermissionDialogClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind != 1) return;
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", activity.getPackageName(), null));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
