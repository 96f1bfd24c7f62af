package listeners

/**
 * A list row's checkbox changed: its position and new state.
 */
fun interface OnItemCheckedListener {
    fun onItemChecked(position: Int, isChecked: Boolean)
}
