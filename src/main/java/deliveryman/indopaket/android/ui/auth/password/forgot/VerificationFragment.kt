/*
 * Inflates the fragment_verification_password layout as the fragment's view; the arguments are
 * looked up in onCreate, but nothing else in the fragment depends on them.
 */
package deliveryman.indopaket.android.ui.auth.password.forgot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import deliveryman.indopaket.android.R

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class VerificationFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are read but not kept
        arguments?.let {
            it.getString(ARG_PARAM1)
            it.getString(ARG_PARAM2)
        }
    }

    /**
     * Passing false keeps inflate from attaching the view to container, because the fragment
     * manager adds the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_verification_password, container, false)
    }

    companion object
}
