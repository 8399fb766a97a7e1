/*
 * Builds and shows modal popup dialogs, either around a view the caller supplies or from the
 * inflated dialog_popup layout with a title, a message and two buttons. The private constructor
 * always inflates that layout into binding, and onCreate later prefers the supplied view as
 * content. The companion show functions create the dialog, store cancelable, call show() so
 * onCreate runs, and then size the window. Assign cancelable before show(), because onCreate reads
 * it only at that point.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import app.ui.clicks.ClickHandler
import com.google.android.material.card.MaterialCardView
import deliveryman.indopaket.android.R
import databinding.PopupBinding
import androidx.viewbinding.ViewBindings
import id.co.selnevik.edtsds.ButtonView
import androidx.core.text.HtmlCompat

class PopupDialog private constructor(context: Context, rootView: View?, theme: Int) : Dialog(context, theme) {

    /**
     * Custom content view; when it is null, onCreate uses binding's root instead.
     */
    private val rootView: View?
    val binding: PopupBinding
    /**
     * Read once in onCreate, so the companion functions set it before calling show().
     */
    private var cancelable = false

    init {
        // Inflated even when a custom rootView is given, so binding always holds the popup views.
        val view = layoutInflater.inflate(R.layout.dialog_popup, null, false)
        val bvNegative = ViewBindings.findChildViewById<View>(view, R.id.bvNegative) as ButtonView?
        val bvPositive = ViewBindings.findChildViewById<View>(view, R.id.bvPositive) as ButtonView?
        val llButton = ViewBindings.findChildViewById<View>(view, R.id.llButton) as LinearLayoutCompat?
        val tvMessage = ViewBindings.findChildViewById<View>(view, R.id.tvMessage) as AppCompatTextView?
        val tvTitle = ViewBindings.findChildViewById<View>(view, R.id.tvTitle) as AppCompatTextView?
        if (bvNegative == null || bvPositive == null || llButton == null || tvMessage == null || tvTitle == null) {
            // Reports the first missing view in the order bvNegative, bvPositive, llButton,
            // tvMessage, tvTitle; for example, if both tvMessage and tvTitle are absent, tvMessage
            // is named.
            val missingId =
                if (bvNegative == null) R.id.bvNegative else (if (bvPositive == null) R.id.bvPositive else (if (llButton == null) R.id.llButton else (if (tvMessage == null) R.id.tvMessage else R.id.tvTitle)))
            throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId))
        } else {
            binding = PopupBinding(
                view as MaterialCardView, bvNegative, bvPositive, llButton, tvMessage, tvTitle
            )
            this.rootView = rootView
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because Android rejects window features that are
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(this.rootView ?: binding.getRoot())
        // Makes the decor background transparent, so only the content view's own background shows.
        getWindow()?.getDecorView()?.setBackgroundResource(android.R.color.transparent)
        setCancelable(this.cancelable)
    }

    enum class Orientation {
        Horizontal, Vertical
    }

    @SuppressLint("StaticFieldLeak")
    companion object {
        fun show(
            view: View,
            width: Float = 0.9f,
            height: Int = -2,
            theme: Int = 0,
            cancelable: Boolean = false
        ): PopupDialog {
            val popupDialog = PopupDialog(view.context, view, theme)
            popupDialog.cancelable = cancelable
            popupDialog.show()
            // Sizing runs after show(), which creates the window and runs onCreate. Width -2 and
            // -1 pass through as WRAP_CONTENT and MATCH_PARENT; any other value gives 90% of the
            // system display width, so 1080 px becomes 972.
            popupDialog.window?.setLayout(
                if (width == -2.0f) -2
                else if (width == -1.0f) -1
                else (Resources.getSystem().displayMetrics.widthPixels * 0.9f).toInt(),
                height
            )
            return popupDialog
        }

        fun showFullScreen(
            view: View,
            theme: Int = 0,
            cancelable: Boolean = false
        ): PopupDialog {
            // Passes width -1.0f, which show maps to MATCH_PARENT, so the dialog fills both axes.
            return show(
                view = view,
                width = -1.0f,
                height = ViewGroup.LayoutParams.MATCH_PARENT,
                theme = theme,
                cancelable = cancelable
            )
        }

        fun show(
            activity: FragmentActivity,
            title: String?,
            message: String,
            positiveText: String?,
            positiveAction: PopupAction?,
            gravity: Int = Gravity.START,
            theme: Int = 0,
            cancelable: Boolean = false,
            html: Boolean = false,
            negativeButtonStyle: ButtonView.Variant = ButtonView.Variant.Outline
        ): PopupDialog {
            // Passes a null negative text and action, so the negative button is hidden in the
            // horizontal layout.
            return show(
                activity,
                title,
                message,
                positiveText,
                null,
                positiveAction,
                null,
                Orientation.Horizontal,
                gravity,
                theme,
                cancelable,
                html,
                negativeButtonStyle
            )
        }

        fun show(
            activity: FragmentActivity,
            title: String?,
            message: String,
            positiveText: String?,
            negativeText: String?,
            positiveAction: PopupAction?,
            negativeAction: PopupAction?,
            orientation: Orientation = Orientation.Horizontal,
            gravity: Int = Gravity.START,
            theme: Int = 0,
            cancelable: Boolean = false,
            html: Boolean = false,
            negativeButtonStyle: ButtonView.Variant = ButtonView.Variant.Outline
        ): PopupDialog {
            // Passes a null rootView, so onCreate shows the inflated popup layout.
            val popupDialog = PopupDialog(activity, null, theme)
            popupDialog.cancelable = cancelable
            popupDialog.binding.tvTitle.apply {
                // The title is GONE when it is null or empty, but an empty title is still assigned
                // as text.
                setVisibility((if ((title != null && title.length > 0)) View.VISIBLE else View.GONE))
                text = (if (html && title != null) HtmlCompat.fromHtml(
                    title, 0
                ) else title)
                this.gravity = gravity
            }
            // With html set, HtmlCompat parses the markup in message; otherwise the message is
            // shown as plain text.
            val text = if (html) HtmlCompat.fromHtml(message, 0) else message
            popupDialog.binding.tvMessage.apply {
                setText(text)
                this.gravity = gravity
            }
            popupDialog.binding.bvNegative.apply{
                // Visibility depends only on negativeText being non-null, so negativeAction may be
                // null while the button is shown.
                this.visibility = (if (negativeText != null) View.VISIBLE else View.GONE)
                this.text = negativeText
                this.setVariant(negativeButtonStyle)
                this.setOnClickListener(ClickHandler(8, negativeAction, popupDialog))
            }
            popupDialog.binding.bvPositive.apply {
                this.setText(positiveText)
                this.setOnClickListener(
                    ClickHandler(
                        8, positiveAction, popupDialog
                    )
                )
            }
            // Vertical mode stacks the buttons at full width and swaps their roles. bvNegative
            // takes the positive text, action and Primary style, and bvPositive takes the negative
            // ones in Outline style. These listeners replace the ones set above.
            if (orientation == Orientation.Vertical) {
                popupDialog.binding.llButton.setOrientation(androidx.appcompat.widget.LinearLayoutCompat.VERTICAL)
                val bvNegative = popupDialog.binding.bvNegative
                val layoutParams = bvNegative.getLayoutParams() as androidx.appcompat.widget.LinearLayoutCompat.LayoutParams?
                layoutParams?.width = -1
                layoutParams?.setMarginEnd(0)
                val bvPositive = popupDialog.binding.bvPositive
                val layoutParams2 = bvPositive.getLayoutParams() as androidx.appcompat.widget.LinearLayoutCompat.LayoutParams?
                layoutParams2?.width = -1
                layoutParams2?.setMarginStart(0)
                // Adds the 8dp dimension as spacing above bvPositive in the vertical stack.
                layoutParams2?.topMargin = activity.getResources().getDimensionPixelSize(R.dimen.dimen_8dp)
                popupDialog.binding.bvNegative.apply {
                    this.setVariant(ButtonView.Variant.Primary)
                    this.text = positiveText
                    this.setOnClickListener(ClickHandler(11, positiveAction, popupDialog))

                }

                popupDialog.binding.bvPositive.apply {
                    this.setVariant(ButtonView.Variant.Outline)
                    this.text = negativeText
                    setOnClickListener(
                        forgotpassword.ClickHandler(
                            5, negativeAction, popupDialog
                        )
                    )
                }
            }
            popupDialog.show()
            // Here the width is always 90% of the system display width, and the height wraps the
            // content.
            val widthPixels: Int = Resources.getSystem().getDisplayMetrics().widthPixels
            popupDialog.getWindow()?.setLayout(
                (widthPixels * 0.9f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return popupDialog
        }
    }
}
