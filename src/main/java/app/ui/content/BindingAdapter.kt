/*
 * RecyclerView adapter that shows a list through one ViewBinding per row. The caller supplies how
 * to build a binding from a context and how to fill it with one item. Each holder keeps the bind
 * lambda and its binding, and onBindViewHolder runs that lambda with the item at the position.
 */
package app.ui.content

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingAdapter<T : Any, B : ViewBinding>(
    private val bindItem: (T, B) -> Unit,
    private val createItemBinder: (Context) -> B
) : RecyclerView.Adapter<BindingAdapter.BindingViewHolder<T, B>>() {

    private var items = listOf<T>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BindingViewHolder<T, B>, position: Int) {
        holder.bindItem(items[position], holder.binding)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<T, B> {
        // createItemBinder gets only the context, not the parent.
        return BindingViewHolder(bindItem, createItemBinder(parent.context))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(data: List<T>) {
        items = data
        // Replacing the whole list and redrawing every row skips diffing, so each update rebinds
        // all visible rows.
        notifyDataSetChanged()
    }

    /** The name the type lists fill the adapter under. */
    fun setItems(data: List<T>) = updateItems(data)

    class BindingViewHolder<T : Any, B : ViewBinding>(
        val bindItem: (T, B) -> Unit,
        val binding: B
    ) : RecyclerView.ViewHolder(binding.root)
}
