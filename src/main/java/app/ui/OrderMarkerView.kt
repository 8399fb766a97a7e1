/*
 * A map marker view whose property setters write into the inflated marker layout. Setting
 * orderTime drives the countdown label: it takes remaining seconds as interval minus the value,
 * refreshes tolerance from fallbackConfig using channelOrder, serviceType and orderType, then sets
 * the label's colour, visibility and text. Those setters read the other properties at that moment,
 * so interval, fallbackConfig, channelOrder, serviceType and orderType must be set before
 * orderTime. The apply* functions and setMarkerSelected only forward to these properties and
 * views.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.model.OrderConfigs
import app.util.findTolerance
import binding.ViewMarkerOrderBinding
import deliveryman.indopaket.android.R
import kotlin.math.abs

class OrderMarkerView(context: Context) : FrameLayout(context) {

    private val binding =
        ViewMarkerOrderBinding.inflate(LayoutInflater.from(context), this, true)

    var customerName: String? = null
        set(value) {
            field = value
            binding.tvCustomerName.text = value
        }

    /**
     * Changes no view; it is read only when orderTime is set, to look up tolerance.
     */
    var orderType: String? = null

    var orderAttribute: String? = null
        set(value) {
            field = value
            binding.tvOrderType.text = value
            // A null value hides the label.
            binding.tvOrderType.visibility = if (value == null) View.GONE else View.VISIBLE
        }

    var iconOrder: Int = 0
        set(value) {
            field = value
            binding.ivMarker.setImageResource(value)
        }

    var channelOrder: String? = null

    var serviceType: String? = null

    /**
     * A resolved colour int, not a resource id, applied to the customer name.
     */
    var colorOderType: Int = 0
        set(value) {
            field = value
            binding.tvCustomerName.setTextColor(value)
        }

    var orderTime: Int = 0
        set(value) {
            field = value

            // Zero or a negative value leaves the label as it was.
            if (value > 0) {

                // Remaining seconds: interval 3600 with value 3300 gives 300.
                val diff = interval - value

                // If fallbackConfig or its configurations are null, tolerance keeps its previous
                // value, which starts at 0.
                getConfig()

                // Five minutes or less, including overdue times, turns red; 300 seconds is red and
                // 301 is not.
                val colorResolved = if (diff <= 5 * 60) {
                    ContextCompat.getColor(context, R.color.colorRed20)
                } else {
                    ContextCompat.getColor(context, R.color.colorBlack60)
                }

                binding.tvOrderTime.setTextColor(colorResolved)

                // Shown only when diff is below tolerance, so with tolerance 0 only overdue times
                // appear.
                binding.tvOrderTime.visibility = if (diff < tolerance) View.VISIBLE else View.GONE

                // Kotlin / and % truncate toward zero, so a negative diff gives negative parts;
                // abs removes them and the sign is printed once. For example, -3725 gives 1 hour,
                // 2 minutes and 5 seconds, shown as "-1:02:05".
                val days = abs(diff / (24 * 3600))
                val hrs = abs(diff % (24 * 3600) / 3600)
                val min = abs(diff % 3600 / 60)
                val sec = abs(diff % 60)

                // The largest nonzero unit picks the format: 90061 gives "1:1:01:01" and 300 gives
                // "05:00".
                binding.tvOrderTime.text = if (days > 0) {
                    if (diff < 0) String.format("-%d:%d:%02d:%02d", days, hrs, min, sec) else String.format(
                        "%d:%d:%02d:%02d",
                        days,
                        hrs,
                        min,
                        sec
                    )
                } else if (hrs > 0) {
                    if (diff < 0) String.format("-%d:%02d:%02d", hrs, min, sec) else String.format(
                        "%d:%02d:%02d",
                        hrs,
                        min,
                        sec
                    )
                } else {
                    if (diff < 0) String.format("-%02d:%02d", min, sec) else String.format(
                        "%02d:%02d",
                        min,
                        sec
                    )
                }
            }
        }

    /**
     * A threshold in the same seconds as diff, compared in the orderTime setter.
     */
    private var tolerance = 0

    /**
     * The deadline in seconds that orderTime is subtracted from; it must be set first.
     */
    var interval: Int = 0

    /**
     * Leaves tolerance unchanged when no configurations are available.
     */
    private fun getConfig() {
        val configs = fallbackConfig?.configurations

        if(configs != null){

            tolerance = findTolerance(channelOrder, serviceType, orderType ,  configs)
        }
    }

    var fallbackConfig: OrderConfigs? = null

    // Setter calls under the names the order pool uses; each assigns the property of that name.
    @JvmName("applyCustomerName")
    fun setCustomerName(value: String?) {
        customerName = value
    }

    @JvmName("applyFallbackConfig")
    fun setFallbackConfig(value: OrderConfigs?) {
        fallbackConfig = value
    }

    @JvmName("applyOrderAttribute")
    fun setOrderAttribute(value: String?) {
        orderAttribute = value
    }

    @JvmName("applyOrderType")
    fun setOrderType(value: String?) {
        orderType = value
    }

    @JvmName("applyChannelOrder")
    fun setChannelOrder(value: String?) {
        channelOrder = value
    }

    @JvmName("applyServiceType")
    fun setServiceType(value: String?) {
        serviceType = value
    }

    @JvmName("applyIconOrder")
    fun setIconOrder(value: Int) {
        iconOrder = value
    }

    @JvmName("applyColorOderType")
    fun setColorOderType(value: Int) {
        colorOderType = value
    }

    @JvmName("applyInterval")
    fun setInterval(value: Int) {
        interval = value
    }

    @JvmName("applyOrderTime")
    fun setOrderTime(value: Int) {
        orderTime = value
    }

    /**
     * Sets the marker's selected state and shows the tick image only while it is selected.
     */
    fun setMarkerSelected(isSelected: Boolean) {
        binding.clMarker.isSelected = isSelected
        binding.ivSelected.visibility = if (isSelected) View.VISIBLE else View.GONE
    }
}
