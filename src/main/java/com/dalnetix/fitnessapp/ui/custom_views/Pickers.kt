/*
 * Shows a number on two NumberPicker wheels, a whole part and tenths, plus a third wheel that
 * chooses the unit. Assigning config refreshes the ranges, defaults and unit labels, so any value
 * set before that is lost; setPickerValues has to come after it. value reads the wheels back as
 * one float, and the change listener reports that float together with selectedUnitIndex, which the
 * unit wheel keeps current. Text size is forced on each wheel at construction, partly through
 * reflection.
 */
package com.dalnetix.fitnessapp.ui.custom_views

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.dalnetix.fitnessapp.R
import databinding.PickersBinding
import presentation.HeightPickerConfig
import presentation.PickerConfig
import presentation.WeightPickerConfig
import kotlin.math.roundToInt

class Pickers(context: Context, set: AttributeSet?) : ConstraintLayout(context, set, 0) {


    /**
     * Updated by the unit wheel's listener and by setPickerValues; refreshPickers leaves it
     * unchanged.
     */
    var selectedUnitIndex = DEFAULT_UNIT_INDEX
    var config: PickerConfig = WeightPickerConfig
        set(value) {
            field = value
            refreshPickers()
        }

    companion object {
        private const val DEFAULT_UNIT_INDEX = 0
    }

    var binding: PickersBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pickers, null, false)
        binding =
            PickersBinding(
                view as ConstraintLayout,
                view.requireBoundView(R.id.guideline3),
                view.requireBoundView(R.id.picker_left),
                view.requireBoundView(R.id.picker_right),
                view.requireBoundView(R.id.picker_units),
                view.requireBoundView(R.id.tv_apostrophe),
                view.requireBoundView(R.id.tv_comma),
                view.requireBoundView(R.id.tv_feet_sign),
            )
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(binding.root)
        // addView gave the root this layout's default params, so the cast holds; only the width is
        // then widened to fill the parent.
        binding.root.layoutParams = (binding.root.layoutParams as LayoutParams).apply {
            width = LayoutParams.MATCH_PARENT
        }
        binding.pickerLeft.applyPickerTextSize(10f)
        binding.pickerRight.applyPickerTextSize(10f)
        binding.pickerUnits.applyPickerTextSize(10f)
        refreshPickers()
    }

    /**
     * Joins the wheels back into one float, so 72 and 5 read as 72.5.
     */
    val value get() = binding.pickerLeft.value.plus(binding.pickerRight.value / 10f)

    private fun NumberPicker.applyPickerTextSize(sizeSp: Float) {
        try {
            // The wheel paint has no public setter, so it is reached by reflection
            val field = javaClass.getDeclaredField("mSelectorWheelPaint")
            field.isAccessible = true
            val paint = field.get(this) as Paint
            paint.textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                sizeSp,
                context.resources.displayMetrics
            )
        } catch (e: Exception) {
            // A failed reflective lookup is only logged, and the EditText size below is still
            // applied.
            Log.e("Picker", e.toString())
        }
        // The editable text of the wheel is a child EditText, which is sized separately from the
        // wheel paint.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is EditText) {
                child.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
            }
        }
        invalidate()
    }

    fun setOnValueChangeListener(onChanged: (value: Float, unitIndex: Int) -> Unit) {
        // Each call replaces the listeners on all three wheels. value is read when the event
        // fires, so it reflects the wheel that just moved.
        val listener = { _: NumberPicker, _: Int, _: Int -> onChanged(value, selectedUnitIndex) }
        binding.pickerLeft.setOnValueChangedListener(listener)
        binding.pickerRight.setOnValueChangedListener(listener)
        binding.pickerUnits.setOnValueChangedListener { picker, oldVal, newVal ->
            selectedUnitIndex = newVal
            listener(picker, oldVal, newVal)
        }
    }

    /** The same listener, set as a property (the picker steps set it so). */
    var onValueChangeListener: (value: Float, unitIndex: Int) -> Unit = { _, _ -> }
        @JvmName("onValueChangeListenerValue") set(value) {
            field = value
            setOnValueChangeListener(value)
        }

    private fun refreshPickers() {
        // Ranges are set before values so the defaults land inside the new range, because
        // NumberPicker clamps or wraps a value that falls outside min and max.
        binding.pickerLeft.minValue = config.minValue
        binding.pickerLeft.maxValue = config.maxValue
        binding.pickerRight.minValue = 0
        // The right wheel holds a single decimal digit, 0 to 9.
        binding.pickerRight.maxValue = 9
        binding.pickerUnits.minValue = 0
        binding.pickerUnits.maxValue = config.unitLabels.lastIndex
        binding.pickerLeft.value = config.defaultValue
        binding.pickerRight.value = config.defaultFraction
        setUnitsList(config.unitLabels)
        // Only a height config switches the separators to the feet and inches marks.
        if (config is HeightPickerConfig) {
            showUnitsPicker()
        }
    }

    fun showUnitsPicker() {
        binding.tvComma.visibility = View.INVISIBLE
        binding.tvApostrophe.visibility = View.VISIBLE
        binding.tvFeetSign.visibility = View.VISIBLE
    }

    fun setPickerValues(value: Float, unitIndex: Int) {
        // Rounds the float to tenths and splits it, so 72.5 becomes 72 on the left wheel and 5 on
        // the right.
        val tenths = (value * 10).roundToInt()
        selectedUnitIndex = unitIndex
        binding.pickerLeft.value = tenths / 10
        binding.pickerRight.value = tenths % 10
        binding.pickerUnits.value = unitIndex
    }

    private fun setUnitsList(units: Array<Int>) {
        // Resolves only the first two string resource ids, so units must hold at least two
        // entries.
        val unitsStrings = Array(2) { index -> context.resources.getString(units[index]) }
        binding.pickerUnits.displayedValues = unitsStrings
    }


}

// Finds a child of the inflated layout and fails the same way generated view bindings do when it is missing
private fun <T : View> View.requireBoundView(id: Int): T =
    ViewBindings.findChildViewById<T>(this, id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
