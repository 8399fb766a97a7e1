/*
 * Supplies a fragment base that builds its view binding through the subclass's factory and stores
 * it in binding, then calls the subclass's initView once the view exists. onCreateView and
 * onViewCreated are final, so subclasses customise only through getBindingInflater, initView and
 * getTitle.
 */
package deliveryman.indopaket.android.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.BaseLocationActivity as BaseActivity
import app.ui.TrackerViewModel

abstract class BaseFragment<V : ViewBinding> : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: V

    private val viewModel: TrackerViewModel by viewModel()

    /**
     * Returns the host only when it is a BaseActivity, and null when detached or hosted by any
     * other activity.
     */
    fun getBaseActivity(): BaseActivity<*>? {
        return if (activity == null) {
            null
        } else if (activity is BaseActivity<*>) {
            activity as BaseActivity<*>
        } else {
            null
        }
    }

    abstract fun getBindingInflater(): (
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ) -> V

    open fun getTitle(): String {
        return ""
    }

    fun navigateBack() {
        // Checks context rather than activity, and does nothing unless it is a BaseActivity.
        val act = context
        act?.let {
            if (it is BaseActivity<*>) {
                it.showSessionExpired()
            }
        }
    }

    abstract fun initView()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the fragment manager, which adds the returned
        // view itself.
        binding = getBindingInflater().invoke(inflater, container, false)
        return binding!!.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
