package app.viewmodel

/**
 * Single choice over a list of items: selecting one shows it selected and every other one
 * deselected.
 */
class ViewWrapper<T>(
    private val selector: (T) -> Unit,
    private val deselector: (T) -> Unit,
    private val array: List<T>
) : Iterable<T> {
    override fun iterator() = array.iterator()

    var selectedItem: T? = null
        private set

    fun select(item: T) {
        array.forEach { if (it != item) deselector(it) }
        selectedItem = item
        selector(item)
    }

    fun selectView(item: T) = select(item)

    fun selectItem(item: T) = select(item)
}
