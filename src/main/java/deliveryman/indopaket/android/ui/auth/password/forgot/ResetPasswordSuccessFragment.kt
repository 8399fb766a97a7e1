/*
 * Fragment that shows the reset-password success layout. When it is created, it copies two
 * optional string arguments into fields.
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

class ResetPasswordSuccessFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle both fields stay null, and a missing key also gives null from
        // getString.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself; attaching it here too would add it twice.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_reset_password_success, container, false)
    }

    companion object
}
