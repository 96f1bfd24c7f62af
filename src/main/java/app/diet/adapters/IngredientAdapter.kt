/*
 * Shows a list of ingredient strings in a RecyclerView, capitalizing the first letter of each at
 * bind time. setItems hands the list to ListAdapter, which diffs it on a background thread using
 * plain string equality. Each row is inflated from item_diet_recipe_ingredient and wrapped in
 * TextRowBinding.
 */
package app.diet.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextRowBinding
import com.dalnetix.fitnessapp.R
import java.util.Locale

class IngredientAdapter(private val context: Context) : ListAdapter<String, IngredientAdapter.IngredientViewHolder>(IngredientDiffCallback()) {

    fun setItems(items: List<String>) = submitList(items)

    override fun onBindViewHolder(holder: IngredientViewHolder, position: Int) {
        val step = getItem(position)
        // replaceFirstChar changes only a lowercase first character, using the default locale:
        // "salt" becomes "Salt", while "Salt" or "2 eggs" stay as they are. An empty string stays
        // empty.
        holder.binding.textValue.text =  step.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IngredientViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val rootView = inflater.inflate(R.layout.item_diet_recipe_ingredient, parent, false)
        // The holder receives the adapter's constructor context, not parent.context.
        return IngredientViewHolder(TextRowBinding.bind(rootView), context)
    }

    class IngredientViewHolder(val binding: TextRowBinding, context: Context) : RecyclerView.ViewHolder(binding.root)


    private class IngredientDiffCallback : DiffUtil.ItemCallback<String>() {

        override fun areItemsTheSame(
            oldItem: String,
            newItem: String
        ): Boolean {

            // Both checks use string equality. Two identical ingredient lines count as the same
            // item, and a changed line counts as a removal plus an insertion.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: String,
            newItem: String
        ): Boolean {

            return oldItem == newItem
        }
    }
}
