package app.ui.callbacks

import androidx.lifecycle.Observer
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Hands every observed value, or a task's success result, to [callback], which must accept the
 * value's type. [kind] only tags which screen registered it.
 */
class ValueAndSuccessObserverDispatch(
    val kind: Int,
    callback: Function1<*, Unit>
) : Observer<Any?>, OnSuccessListener<Any?> {

    @Suppress("UNCHECKED_CAST")
    private val forward = callback as (Any?) -> Unit

    override fun onChanged(value: Any?) = forward(value)

    override fun onSuccess(result: Any?) = forward(result)
}
