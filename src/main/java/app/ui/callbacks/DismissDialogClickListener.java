package app.ui.callbacks;

import android.content.DialogInterface;

/**
 * "Back" button of the permission dialogs: closes the dialog and nothing else (kind only tells
 * which screen built it).
 */
public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissDialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
