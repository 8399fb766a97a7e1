/*
 * One adapter row: a layout resource id used as its view type, plus its payload.
 */
package ui.adapter

import androidx.annotation.LayoutRes

data class AdapterData(@LayoutRes val rowType: Int, val data: Any?)
