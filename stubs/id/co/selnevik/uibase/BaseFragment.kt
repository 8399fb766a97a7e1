// Stand-in for id.co.selnevik.uibase.BaseFragment (the vendor UI base library, which no registry
// serves): a fragment that inflates its view binding through getBindingInflater(), then calls
// initView() and bindData(), and drops the binding with its view.
package id.co.selnevik.uibase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    @Suppress("PropertyName")
    protected var _binding: VB? = null

    val binding: VB
        get() = _binding!!

    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    abstract fun initView()

    abstract fun bindData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = getBindingInflater().invoke(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
