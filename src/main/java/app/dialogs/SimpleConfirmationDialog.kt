/*
 * A concrete BaseConfirmationDialog that adds nothing, so the single-action, non-cancelable dialog
 * can be instantiated.
 */
package app.dialogs

import android.content.Context

class SimpleConfirmationDialog(context: Context) : BaseConfirmationDialog(context)
