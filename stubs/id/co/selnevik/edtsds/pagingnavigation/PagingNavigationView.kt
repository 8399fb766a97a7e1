// Stand-in for the vendor design-system pager id.co.selnevik.edtsds.pagingnavigation.PagingNavigationView,
// which no registry serves: a row of page buttons that keeps the selected page.
package id.co.selnevik.edtsds.pagingnavigation

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class PagingNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun setSelectedIndex(index: Int) {
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
    }
}
