package app.viewmodel

/**
 * Single choice over a list of items: selecting one shows it selected and every other one
 * deselected.
 */
class ViewWrapper<T>(
    private val onSelect: (T) -> Unit,
    private val onDeselect: (T) -> Unit,
    private val items: List<T>
) {
    var selectedItem: T? = null
        private set

    fun select(item: T) {
        items.forEach { if (it != item) onDeselect(it) }
        selectedItem = item
        onSelect(item)
    }

    fun selectView(item: T) = select(item)

    fun selectItem(item: T) = select(item)
}
