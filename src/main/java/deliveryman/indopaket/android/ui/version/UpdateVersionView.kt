/*
 * Builds a banner that inflates view_apps_update_minor into itself and starts hidden at runtime.
 * Nothing here shows it, so callers must make it visible. After that, the next-time button hides
 * it again and the update button opens UpdateVersionActivity.
 */
package deliveryman.indopaket.android.ui.version

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import deliveryman.indopaket.android.R
import deliveryman.indopaket.android.databinding.ViewAppsUpdateMinorBinding

class UpdateVersionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private lateinit var binding: ViewAppsUpdateMinorBinding

    init {
        // Inflated with attachToRoot false and then added by hand, so the returned view is the
        // child that the binding attaches to.
        val v = LayoutInflater.from(context).inflate(R.layout.view_apps_update_minor, this, false)
        addView(v)

        binding = ViewAppsUpdateMinorBinding.bind(v)

        // Skipped in the layout editor, so the preview still shows the banner.
        if (!isInEditMode) {
            visibility = View.GONE
        }

        binding.tvNextTime.setOnClickListener {
            visibility = View.GONE
        }
        binding.tvUpdate.setOnClickListener {
            this.context.startActivity(Intent(this.context, UpdateVersionActivity::class.java))
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

}
