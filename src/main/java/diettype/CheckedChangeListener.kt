package diettype

import android.widget.CompoundButton
import com.dalnetix.fitnessapp.ui.content.diets.diet_type.DietType

/**
 * Keeps a row's check state in its item and hands the change on to the adapter's listener.
 */
class CheckedChangeListener(
    private val dietType: DietType,
    private val listener: ((bindingAdapterPosition: Int, isChecked: Boolean) -> Unit)?,
    private val position: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        dietType.isChecked = isChecked
        listener?.invoke(position, isChecked)
    }
}
