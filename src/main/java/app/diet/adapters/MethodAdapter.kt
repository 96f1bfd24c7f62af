/*
 * Shows numbered cooking steps in a RecyclerView. setItems submits a list of Steps to ListAdapter,
 * which diffs old and new lists with Steps equality. Each row is inflated from
 * item_diet_recipe_method and bound through TextRowBinding. The holder keeps the adapter's context
 * so the bind step can format its string resource.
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
import com.dalnetix.fitnessapp.data.rest.models.recipes.CookingSteps.Steps

class MethodAdapter(private val context: Context) : ListAdapter<Steps, MethodAdapter.MethodViewHolder>(MethodDiffCallback()) {

    fun setItems(items: List<Steps>) = submitList(items)

    override fun onBindViewHolder(holder: MethodViewHolder, position: Int) {
        val step = getItem(position)
        // The number shown comes from the row position, not from the step itself. position 0 with
        // description "Boil water" passes 1 and "Boil water" to diet_method_description.
        holder.binding.textValue.text = holder.context.getString(R.string.diet_method_description, position + 1, step.description)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MethodViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val rootView =
            inflater.inflate(R.layout.item_diet_recipe_method, parent, false)
        return MethodViewHolder(TextRowBinding.bind(rootView), context)
    }

    class MethodViewHolder(val binding: TextRowBinding, val context: Context) : RecyclerView.ViewHolder(binding.root)


        private class MethodDiffCallback : DiffUtil.ItemCallback<Steps>() {

            override fun areItemsTheSame(
                oldItem: Steps,
                newItem: Steps
            ): Boolean {

                // Identity and contents both rely on Steps.equals. A step whose equals result
                // changes is therefore handled as removed and re-added, not updated in place.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: Steps,
                newItem: Steps
            ): Boolean {

                return oldItem == newItem
            }
        }
}
