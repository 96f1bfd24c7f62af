package selection

/**
 * Multiple choice over a list of elements: a tap toggles an element, and every change hands the
 * selected indices, in tap order, to the save callback.
 */
class ElementSelectionViewModel<T>(
    private val onSelect: (T) -> Unit,
    private val onDeselect: (T) -> Unit,
    private val onSelectionChanged: (List<Int>) -> Unit,
    @JvmField val items: List<T>
) {
    /** Runs a callback for each value emitted. */
    class Emitter<V>(private val block: (V) -> Unit) {
        fun emit(value: V) = block(value)
    }

    @JvmField val selectedIndices: MutableList<Int> = ArrayList()
    @JvmField val deselectedElements = Emitter(onDeselect)
    @JvmField val selectionUpdates = Emitter<List<Int>>(onSelectionChanged)

    val selectedItems: List<T> get() = selectedIndices.map { items[it] }

    /** Marks [element] selected (as restored from the saved answer), without saving. */
    fun select(element: T) {
        val index = items.indexOf(element)
        if (index !in selectedIndices) selectedIndices.add(index)
        onSelect(element)
    }

    /** A tap: selects an unselected element, deselects a selected one, and saves. */
    fun selectElement(element: T) {
        val index = items.indexOf(element)
        if (index in selectedIndices) {
            selectedIndices.remove(index)
            onDeselect(element)
        } else {
            selectedIndices.add(index)
            onSelect(element)
        }
        selectionUpdates.emit(selectedIndices)
    }

    fun selectItem(element: T) = selectElement(element)

    /** Deselects every element of [elements] and saves the selection left. */
    fun updateSelection(elements: List<T>) {
        elements.forEach {
            selectedIndices.remove(items.indexOf(it))
            onDeselect(it)
        }
        selectionUpdates.emit(selectedIndices)
    }
}
