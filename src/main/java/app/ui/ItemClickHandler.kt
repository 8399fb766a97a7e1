package app.ui

/**
 * Interface to handle item click event
 */
interface ItemClickHandler<T> {

    /**
     * called when [item] clicked
     * @param item data of clicked item
     * @param adapterPosition position of clicked item on adapter
     * @param adapter the [ItemAdapter] the item belongs to
     */
    fun onClick(item: T, adapterPosition: Int, adapter: BaseViewHolder<T>)

    /**
     * Takes no parameters, so it cannot tell which item or adapter was dismissed.
     */
    fun onDismiss()
}
