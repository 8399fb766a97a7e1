/*
 * A function object that copies a UserInfo's nik, name and email into the popup's three text
 * fields. A null UserInfo passes null to each setText call.
 */
package app.account

import deliveryman.indopaket.android.ui.auth.register.accountInfo.AccountInfoActivity
import app.model.UserInfo

internal class PopupBindingUpdater(private val activity: AccountInfoActivity) : Function1<UserInfo?, kotlin.Unit> {
    override fun invoke(userInfo: UserInfo?) {
        activity.bindingPopup.nikText.setText(userInfo?.nik)
        activity.bindingPopup.nameText.setText(userInfo?.name)
        activity.bindingPopup.emailText.setText(userInfo?.email)
    }
}
