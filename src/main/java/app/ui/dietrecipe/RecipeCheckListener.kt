/*
 * Handles checkbox toggles on a recipe row using values captured when the row was bound. It fades
 * the row and reports the new eaten state, or restores the stored state when interaction is
 * disabled.
 */
package app.ui.dietrecipe

import android.widget.CompoundButton
import app.binding.RecipeItemBinding
import com.dalnetix.fitnessapp.data.room.entities.RecipeCard

class RecipeCheckListener(
    private val isInteractive: Boolean,
    private val holder: DietRecipeAdapter.DietRecipeViewHolder,
    private val binding: RecipeItemBinding,
    private val onEatenChanged: ((Int, Int, String, String, Boolean) -> Unit)?,
    private val position: Int,
    private val item: RecipeCard,
    private val dishTypeName: String
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Reacts only while the button is pressed, which screens out the isChecked assignment the
        // adapter makes during binding.
        if (buttonView.isPressed) {
            if (isInteractive) {
                holder.setItemFaded(binding, isChecked)
                onEatenChanged?.invoke(
                    position,
                    item.cardType,
                    item.recipe.name(),
                    dishTypeName,
                    isChecked
                )
            } else {
                // Puts the checkbox back to the card's stored eaten state so a non-interactive row
                // cannot be toggled.
                binding.checkBox.isChecked = item.isEaten
            }
        }
    }
}
