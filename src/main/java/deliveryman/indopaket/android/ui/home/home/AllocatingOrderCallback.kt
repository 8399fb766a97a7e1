/*
 * Applies the result of an order-page request to the allocating order screen. It drives the
 * fragment's shimmer, content and empty views, its view model's counts and paging, and the list
 * shared by the fragment and its adapter. A success merges the page into that list. An error
 * either shows the message or, for the session-ended text, navigates back.
 */
package deliveryman.indopaket.android.ui.home.home

import android.view.View
import app.model.AllocatingOrder as OrderPage
import deliveryman.indopaket.android.R
import java.util.Date
import app.api.Callback

class AllocatingOrderCallback(private val fragment: AllocatingOrderFragment): Callback {

    fun showError(message: String?){
        fragment.binding.stateLayout.shimmer.root.visibility = View.INVISIBLE
        fragment.binding.stateLayout.contentView.visibility = View.VISIBLE
        // A null message does not match here, so it reaches setTitleText as null.
        if(message.equals("Sesi anda telah berakhir.")){
            fragment.navigateBack()
        }else{
            fragment.setTitleText(message)
            fragment.binding.stateLayout.emptyView.visibility = View.VISIBLE
        }
    }

    fun hideLoading(){
        // Shows the shimmer placeholder and removes the content from the layout while a request
        // runs.
        fragment.binding.stateLayout.shimmer.root.visibility = View.VISIBLE
        fragment.binding.stateLayout.contentView.visibility = View.GONE
    }

    fun showSessionExpired(){
        fragment.binding.stateLayout.shimmer.root.visibility = View.INVISIBLE
        fragment.binding.stateLayout.contentView.visibility = View.VISIBLE
        fragment.navigateBack()
    }

    fun onError(message: String?) = showError(message)

    fun onLoading() = hideLoading()

    override fun success(data: Any?) {
        // The cast throws ClassCastException if data is not an order page; a null result is
        // accepted and ends with the unknown-error title.
        val response = data as OrderPage?
        fragment.binding.stateLayout.shimmer.root.visibility = View.INVISIBLE
        fragment.binding.stateLayout.contentView.visibility = View.VISIBLE

        fragment.viewModel.let { vm ->
            vm.currentOrderCount = response?.totalElements ?: 0
            vm.totalPages = response?.totalPages ?: 1
            response?.orderList?.apply {
                // Page 0 replaces the list and later pages append to it: ten orders on page 0 and
                // then ten on page 1 leave twenty.
                if(vm.page == 0){
                    fragment.mOrderList.clear()
                }
                vm.config = response?.additionalData ?: emptyMap()
                fragment.mOrderList.addAll(this.toMutableList())
                fragment.adapter.apply {
                    // Every order in the list, earlier pages included, gets the current time
                    // before the adapter is rebound.
                    fragment.mOrderList.forEach { it.setNowMillis(Date().time) }
                    items = fragment.mOrderList
                    orders = fragment.mOrderList
                }.notifyDataSetChanged()
                fragment.binding.stateLayout.emptyView.visibility = if(fragment.mOrderList.size != 0) View.GONE else View.VISIBLE
                fragment.drawStoreMarker()
            }?:run{
                fragment.setTitleText(fragment.getString(R.string.err_unknown))
            }
        }
    }
}
