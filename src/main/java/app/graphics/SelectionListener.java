/*
 * Callback reporting a selected ItemPath with its parent, position and sibling list, plus generic
 * typed events that carry a ViewWrapper.
 */
package app.graphics;

import app.viewmodel.ViewWrapper;

import java.util.List;

public interface SelectionListener {
    void onItemSelected(ItemPath parent, int position, List<ItemPath> items, ItemPath selectedItem);
    <T> void onEvent(final T item, ViewWrapper wrapper);
}
