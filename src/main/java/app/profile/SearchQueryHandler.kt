/*
 * Stores the latest search query on the fragment's view model.
 */
package app.profile

import deliveryman.indopaket.android.ui.home.profile.HomeProfileFragment

class SearchQueryHandler(val profileFragment: HomeProfileFragment) : Function1<String?, Unit> {

    override fun invoke(it: String?) {
        // A null query throws here.
        profileFragment.viewModel.lastSearch = it!!
    }
}
