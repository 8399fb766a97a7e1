/*
 * An end-icon delegate whose only behaviour is in setUp. It sets endLayout.C to null, removes the
 * long-click listener from endLayout.w, and passes that button with null to
 * IconButtonHelper.applyLongClickListener.
 */
package app.textinput.endicon;

import com.google.android.material.internal.CheckableImageButton;

public final class PasswordToggleEndIconDelegate extends EndIconDelegate {
    public PasswordToggleEndIconDelegate(com.google.android.material.textfield.a_2 textInputLayout) {
        super(textInputLayout);
    }

    @Override // app.textinput.endicon.EndIconDelegate
    public void setUp() {
        com.google.android.material.textfield.a_2 endLayout = this.endLayout;
        endLayout.C = null;
        CheckableImageButton checkableImageButton = endLayout.w;
        // The listener is removed directly first, and only then is the helper called with null on
        // the same button.
        checkableImageButton.setOnLongClickListener(null);
        IconButtonHelper.applyLongClickListener(checkableImageButton, null);
    }
}
