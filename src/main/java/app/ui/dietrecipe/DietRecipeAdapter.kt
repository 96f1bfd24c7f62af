/*
 * Shows recipe cards in a RecyclerView and diffs them by recipe id. Each bind chooses one of three
 * looks from isEditable and the row position. In the non-editable look, a RecipeCheckListener
 * turns user checkbox taps into onEatenChanged calls, and row taps go to onRecipeClick. The
 * dishTypes list must be set before binding, because it supplies every label.
 */
package app.ui.dietrecipe

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.activity.AppUtils
import app.binding.RecipeItemBinding
import app.model2.DishType
import app.model2.Recipe
import com.bumptech.glide.Glide
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.data.room.entities.RecipeCard
import utils.UiUtils.setThrottledClickListener

class DietRecipeAdapter(private val context: Context) : ListAdapter<RecipeCard, DietRecipeAdapter.DietRecipeViewHolder>(
    DietRecipeDiffCallback()
) {

    /**
     * Receives the position, the dish type label and the recipe. Its value is read once per bind,
     * so reassigning it affects a row only after that row is bound again.
     */
    var onRecipeClick: ((Int, String, Recipe) -> Unit)? = null
    /**
     * Called by RecipeCheckListener with the position, the card type, the recipe name, the dish
     * type label and the new checked state.
     */
    var onEatenChanged: ((Int, Int, String, String, Boolean) -> Unit)? = null
    /**
     * When true, row 0 shows a pressed, unclickable checkbox and later rows are dimmed to 0.3. No
     * check or click listeners are set in this mode.
     */
    var isEditable: Boolean = false
    var dishTypes = listOf<DishType>()
    /**
     * Copied into each listener at bind time. When false, user taps put the checkbox back to the
     * stored eaten state.
     */
    var isInteractive = true

    override fun onBindViewHolder(holder: DietRecipeViewHolder, position: Int) {
        val item = getItem(position)
        val activeLanguage = AppUtils.getAppLanguage(context)

        // A dish type of 0 is treated as id 1. For example, a recipe with dishType 0 looks up the
        // entry whose typeId is 1.
        val dishTypeId = if (item.recipe.dishType == 0) 1 else item.recipe.dishType
        // Falls back to the first entry's label when no typeId matches, so an empty dishTypes list
        // makes this index throw.
        val dishTypeName = dishTypes.firstOrNull { it.typeId == dishTypeId }?.label(activeLanguage) ?: dishTypes[0].label(activeLanguage)
        val recipeClick = onRecipeClick

        val binding = holder.binding
        with(binding) {
            dishType.text = dishTypeName
            recipeText.text = item.recipe.name()
            Glide.with(recipeImage).load(item.recipe.image).into(recipeImage)
            if (isEditable && position >= 1) {
                checkBox.buttonDrawable =
                    ContextCompat.getDrawable(holder.context, R.drawable.ic_diet_recipe_checkbox)
                binding.item.alpha = 0.3f
            } else if (isEditable && position == 0) {
                checkBox.buttonDrawable =
                    ContextCompat.getDrawable(
                        holder.context,
                        R.drawable.ic_diet_recipe_checkbox_pressed
                    )
                checkBox.isClickable = false
                binding.item.alpha = 1f
            } else {
                if (!isEditable) {
                    binding.item.alpha = 1f
                    checkBox.buttonDrawable =
                        ContextCompat.getDrawable(
                            holder.context,
                            R.drawable.diet_recipe_checkbox_selector
                        )
                    checkBox.isClickable = true
                }
                // The listener is set before isChecked is assigned. It acts only while the button
                // is pressed, so the assignment below triggers no callback.
                checkBox.setOnCheckedChangeListener(
                    RecipeCheckListener(
                        isInteractive,
                        holder,
                        binding,
                        onEatenChanged,
                        position,
                        item,
                        dishTypeName
                    )
                )
                checkBox.isChecked = item.isEaten
                // Matches the card's fading to the eaten state shown after rebinding.
                holder.setItemFaded(binding, checkBox.isChecked)

                // The position and label come from this bind, not from a later adapter position.
                binding.item.setThrottledClickListener {
                    recipeClick?.invoke(
                        position,
                        dishTypeName,
                        item.recipe
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DietRecipeViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_diet_recipe,
                parent,
                false
            )
        return DietRecipeViewHolder(
            RecipeItemBinding.bind(itemView),
            context
        )
    }

    class DietRecipeViewHolder(val binding: RecipeItemBinding, val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Dims the card, title and dish type label to 0.5 when checked and restores 1 otherwise.
         * The root item's alpha is left unchanged.
         */
        fun setItemFaded(binding: RecipeItemBinding, isChecked: Boolean) {
            if (isChecked) {
                binding.card.alpha = 0.5f
                binding.recipeText.alpha = 0.5f
                binding.dishType.alpha = 0.5f
            } else {
                binding.card.alpha = 1f
                binding.recipeText.alpha = 1f
                binding.dishType.alpha = 1f
            }
        }
    }

    class DietRecipeDiffCallback : DiffUtil.ItemCallback<RecipeCard>() {
        override fun areItemsTheSame(
            oldItem: RecipeCard,
            newItem: RecipeCard
        ): Boolean {
            return oldItem.recipe.id == newItem.recipe.id
        }

        override fun areContentsTheSame(
            oldItem: RecipeCard,
            newItem: RecipeCard
        ): Boolean {
            // Rows with the same id are redrawn when either the eaten flag or the recipe differs.
            return oldItem.isEaten == newItem.isEaten && oldItem.recipe == newItem.recipe
        }
    }
}
