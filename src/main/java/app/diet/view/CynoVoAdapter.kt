/*
 * Shows CynoVo food rows, each with a title, an optional amount and a checkbox. onCreateViewHolder
 * inflates ItemCynoVoBinding and wraps its views in a FoodItemBinding. CynoVoViewHolder.bind fills
 * the texts, sets the checkbox from the item or from checkedFoodSets, and attaches the click and
 * check listeners. RecyclerView binds through the payload overload, so checkedFoodSets applies on
 * every bind the list makes; the two-argument overload passes an empty list instead. DiffUtil
 * compares rows with CynoVoDiffCallback.
 */
package app.diet.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.FoodItemBinding
import app.model2.CynoVo
import app.streaming.ui.ViewClickListener
import listeners.OnItemCheckedListener
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.databinding.ItemCynoVoBinding
import java.text.DecimalFormat
import kotlin.math.ceil

class CynoVoAdapter(val context: Context) :
    ListAdapter<CynoVo, RecyclerView.ViewHolder>(CynoVoDiffCallback()) {

    /**
     * Receives the row's current adapter position and its new checked state; null leaves rows
     * without a callback.
     */
    var onCheckedChange: ((Int, Boolean) -> Unit)? = null
    /**
     * Rows whose title, day and month match one of these are shown checked, and checked is set to
     * true on the list item itself.
     */
    var checkedFoodSets = listOf<CynoVo>()
    var checkable = true

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CynoVoViewHolder).bind(position, currentList[position], onCheckedChange, checkable, emptyList())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        (holder as CynoVoViewHolder).bind(position, currentList[position], onCheckedChange, checkable, checkedFoodSets)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCynoVoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return CynoVoViewHolder(
            FoodItemBinding(
                binding.layoutItem,
                binding.checkbox,
                binding.layoutItem,
                binding.tvFoodPieces,
                binding.tvFoodTitle,
                1
            ),
            context
        )
    }

    class CynoVoViewHolder(private val binding: FoodItemBinding, val context: Context) :
        RecyclerView.ViewHolder(binding.rootLayout) {
        fun bind(
            position: Int,
            cynoVo: CynoVo,
            onCheckedChange: ((Int, Boolean) -> Unit)?,
            checkable: Boolean, checkFoodSets: List<CynoVo>
        ) =
            with(binding) {
                tvFoodTitle.text = cynoVo.title

                // Amounts are rounded up and printed with at most one decimal, so 2.3 becomes "3";
                // zero or negative amounts hide the text.
                if (cynoVo.pieces > 0) {
                    tvFoodPieces.text =
                        this@CynoVoViewHolder.context.getString(
                            R.string.food_ingredients_format,
                            DecimalFormat("#.#").format(ceil(cynoVo.pieces)),
                            cynoVo.units
                        )
                    tvFoodPieces.visibility = View.VISIBLE
                } else
                    tvFoodPieces.visibility = View.GONE
                // The listener is cleared first so that setting isChecked for this item does not
                // fire the listener left by the previously bound item.
                checkbox.setOnCheckedChangeListener(null)
                if (checkFoodSets.any { it.title == cynoVo.title && it.day == cynoVo.day && it.month == cynoVo.month }
                ) {
                    checkbox.isChecked = true
                    cynoVo.checked = true
                } else
                    checkbox.isChecked = cynoVo.checked

                layoutItem.setOnClickListener(ViewClickListener(binding))
                // The callback reports bindingAdapterPosition at check time, not the bound
                // position. It is skipped once the holder is detached and the position is
                // NO_POSITION.
                checkbox.setOnCheckedChangeListener(FoodCheckListener(checkable, cynoVo, onCheckedChange?.let { callback ->
                    OnItemCheckedListener { _: Int, isChecked: Boolean ->
                        val current = this@CynoVoViewHolder.bindingAdapterPosition
                        if (current != RecyclerView.NO_POSITION) callback(current, isChecked)
                    }
                }, position, binding))
            }

        companion object {
            const val viewType = 0
        }
    }

    private class CynoVoDiffCallback : DiffUtil.ItemCallback<CynoVo>() {
        /**
         * Checked and pieces are part of identity, so changing either makes DiffUtil treat the row
         * as a different item; contents are compared with CynoVo's equals.
         */
        override fun areItemsTheSame(oldItem: CynoVo, newItem: CynoVo) =
            oldItem.title == newItem.title && oldItem.checked == newItem.checked && oldItem.pieces == newItem.pieces

        override fun areContentsTheSame(oldItem: CynoVo, newItem: CynoVo) = oldItem == newItem
    }
}

/** The row's title and amount under the adapter's names. */
private val FoodItemBinding.tvFoodTitle get() = textFoodTitle
private val FoodItemBinding.tvFoodPieces get() = textFoodPieces
