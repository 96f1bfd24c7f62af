/*
 * A bottom sheet that shows the meal-check layout, with an OK button wired to a ViewClickListener
 * built on this sheet.
 */
package com.dalnetix.fitnessapp.ui.content.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.OfferBinding
import app.streaming.ui.ViewClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalnetix.fitnessapp.R
import nutrition.events.NutritionEvents

class DietMealCheckDialog : BottomSheetDialogFragment() {
    lateinit var sheetHelper: NutritionEvents
    /**
     * Alias of sheetHelper: reading either one before a value is assigned throws, because both use
     * the same lateinit field.
     */
    var nutritionEvents
        get() = sheetHelper
        set(value) { sheetHelper = value }
    private lateinit var binding: OfferBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        // The dialog already exists when onCreateView runs, so these calls can turn off background
        // dimming and closing by an outside tap.
        dialog?.window?.setDimAmount(0f)
        dialog?.setCanceledOnTouchOutside(false)

        val v = inflater.inflate(R.layout.dialog_diet_meal_check, container)
        binding = OfferBinding.bind(v)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        binding.buttonOk.setOnClickListener(ViewClickListener(this))
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme
}
