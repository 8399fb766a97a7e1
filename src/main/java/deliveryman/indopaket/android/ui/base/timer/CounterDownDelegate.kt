package deliveryman.indopaket.android.ui.base.timer

/**
 * Told by CounterDownView when its interval has run out.
 */
interface CounterDownDelegate {
    fun onFinished()
}
