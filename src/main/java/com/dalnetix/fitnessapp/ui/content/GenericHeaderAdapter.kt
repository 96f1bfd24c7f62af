package com.dalnetix.fitnessapp.ui.content

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Generic adapter that automatically handles Headers.
 *
 * @param bindAction Function to bind data to views: (Item, Binding) -> Unit
 * @param itemBinderFactory Factory for the main item layout
 * @param headerBinderFactory Factory for the header layout
 */
class GenericHeaderAdapter<T, B : ViewBinding, C : ViewBinding>(
    val bindAction: (item: T, binding: ViewBinding) -> Unit,
    val itemBinderFactory: (Context) -> B,
    val headerBinderFactory: (Context) -> C
) : RecyclerView.Adapter<GenericHeaderAdapter.BindingHolder<T, B>>() {

    // The list can contain T OR HeaderItem
    var items: List<T> = emptyList()

    // 0 = Normal, 1 = Header
    override fun getItemViewType(position: Int): Int {
        // Headers use view type 1 and every other item type 0, and onCreateViewHolder picks the
        // binding by this value.
        return if (items[position] is HeaderItem) 1 else 0
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BindingHolder<T, B>, position: Int) {
        // Header rows are also cast to T here, so bindAction receives them too and must tell them
        // apart by item or binding type.
        @Suppress("UNCHECKED_CAST")
        val item = items[position] as T
        holder.bindItem(item, holder.binding)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<T, B> {
        // 1. Create the correct Binding based on viewType
        val binding: ViewBinding = if (viewType == 1) {
            // It's a Header
            headerBinderFactory.invoke(parent.context)
        } else {
            // It's a Normal Item
            itemBinderFactory.invoke(parent.context)
        }

        // The same bindAction serves both row kinds, so the holder keeps only the general
        // ViewBinding.
        return BindingHolder(bindAction, binding)
    }

    class BindingHolder<T, B : ViewBinding>(
        val bindItem: (item: T, binding: ViewBinding) -> Unit,
        val binding: ViewBinding
    ) : RecyclerView.ViewHolder(binding.root)

    @Keep
    data class HeaderItem(val title: String)
}
