/*
 * Callback that receives the popup dialog and the clicked view.
 */
package app.dialog

import android.view.View

interface PopupAction {
    fun onClick(popupDialog: PopupDialog?, view: View?)
}
