/*
 * Shows DietType rows, each with a title and a check box, in a RecyclerView backed by a
 * ListAdapter. A full bind sets the title, the check state, the row click handler and the
 * check-change listener. A partial bind carries a Boolean payload and only updates the check box.
 * uncheckOthers and setItemChecked change isChecked on items of the current list in place and
 * notify with the new state as payload, so those rows redraw without getting new listeners.
 * selectedItems reads the same flags back.
 */
package diettype

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListScreenBinding
import app.streaming.ui.ViewClickListener
import com.dalnetix.fitnessapp.ui.content.diets.diet_type.DietType
import model.FoodPreference

class DietTypeAdapter(private val context: Context) : ListAdapter<DietType, RecyclerView.ViewHolder>(
    DietTypeDiffCallback()
) {
    /**
     * Each full bind passes this value into the row's CheckedChangeListener, so assign it before
     * rows bind; a later change reaches only rows bound after it.
     */
    var checkedChangeListener: ((bindingAdapterPosition: Int, isChecked: Boolean) -> Unit)? = null

    fun setItems(items: List<DietType>) = submitList(items)

    /** The checked rows as preferences: a row's id is its preference's ordinal. */
    fun selectedItems() = currentList.filter { it.isChecked }.map { FoodPreference.values()[it.id] }

    /**
     * RecyclerView calls this overload when a change carries payloads, so partial updates reach
     * the holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        (holder as DietTypeViewHolder).bind(position, currentList[position], checkedChangeListener, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DietTypeViewHolder(
            ListScreenBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            context
        )
    }

    /**
     * This is a full bind with no payloads, so every view and listener on the row is set again.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DietTypeViewHolder)
            .bind(position, currentList[position], checkedChangeListener, emptyList())
    }

    class DietTypeViewHolder(private val binding: ListScreenBinding, context: Context) :
        RecyclerView.ViewHolder(binding.rootLayout) {

        companion object {
            const val viewType = 0
        }

        fun bind(
            bindingAdapterPosition: Int,
            dietType: DietType,
            checkedChangeListener: ((bindingAdapterPosition: Int, isChecked: Boolean) -> Unit)?,
            payloads: List<Any>
        ) = binding.run {
            // The payloads come from this adapter's notifyItemRangeChanged calls as the new check
            // state; when several are merged, only the first is read.
            if (payloads.isNotEmpty()) {
                (binding.backButton as AppCompatCheckBox).isChecked = payloads[0] as Boolean
            } else {
                titleText.text = dietType.title
                (binding.backButton as AppCompatCheckBox).isChecked = dietType.isChecked

                (binding.content as ConstraintLayout).setOnClickListener(ViewClickListener(binding))

                (binding.backButton as AppCompatCheckBox).setOnCheckedChangeListener(
                    CheckedChangeListener(dietType, checkedChangeListener, bindingAdapterPosition)
                )
            }
        }
    }


    /**
     * Both checks use DietType equality, so an edited item counts as a different item rather than
     * a changed one.
     */
    class DietTypeDiffCallback : DiffUtil.ItemCallback<DietType>() {

        override fun areItemsTheSame(oldItem: DietType, newItem: DietType): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: DietType, newItem: DietType): Boolean {
            return oldItem == newItem
        }

    }

    /**
     * Clears every checked row except the given one. For example, with rows 0 and 3 checked,
     * uncheckOthers(3) sets row 0 to false and notifies it with payload false.
     */
    fun uncheckOthers(bindingAdapterPosition: Int) = currentList.forEachIndexed { index, dietType ->
        if (dietType.isChecked && bindingAdapterPosition != index) {
            dietType.isChecked = false
            notifyItemRangeChanged(index, 1, false)
        }
    }


    /**
     * The item is changed in place and the new state is sent as the payload, so only the check box
     * redraws.
     */
    fun setItemChecked(position: Int, isChecked: Boolean = true) {
        currentList[position].isChecked = isChecked
        notifyItemRangeChanged(position, 1, isChecked)
    }

}
