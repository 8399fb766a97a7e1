/*
 * Applies the outcome of the filter-list request to AllocatingOrderFragment. Success refills the
 * view model's filters, picks the first one and reloads orders for the current search keyword. The
 * other outcomes switch the state layout's loading, empty and error views, and some of them
 * navigate back.
 */
package app.orders

import android.view.View
import app.api.Callback
import app.model.AllocatingFilter as SelectableFilter
import deliveryman.indopaket.android.ui.home.home.AllocatingOrderFragment

class OrderBindingCallback(private val fragment: AllocatingOrderFragment) : Callback {
    override fun success(result: Any?) {
        val model: MutableList<SelectableFilter>? = result as MutableList<SelectableFilter>?
        fragment.viewModel.apply {
            // The list is cleared before the null check, so a null result leaves no filters while
            // orders are still reloaded.
            filters.clear()
            model?.let {
                filters.addAll(it)
                // The first entry becomes the filter; an empty list leaves none instead of throwing
                // IndexOutOfBoundsException.
                selectedFilter = it.firstOrNull()
            }
        }

        fragment.loadOrders(fragment.viewModel.searchKeyword)
    }

    fun onFailure() {
        fragment.binding.stateLayout.apply {
            loadingView.root.visibility = View.INVISIBLE
            emptyView.visibility = View.VISIBLE
        }
        fragment.navigateBack()
    }

    fun onError(error: String?) {
        fragment.binding.stateLayout.apply {
            loadingView.root.visibility = View.INVISIBLE
            emptyView.visibility = View.VISIBLE
        }
        // An exact match on this session-expired message navigates back instead of showing the
        // message as the title.
        if (error == "Sesi anda telah berakhir.") {
            fragment.navigateBack()
        } else {
            fragment.setTitleText(error)
            fragment.binding.stateLayout.errorView.visibility = View.VISIBLE
        }
    }

    fun onLoading() {
        fragment.binding.stateLayout.apply {
            loadingView.root.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
        }
    }
}
