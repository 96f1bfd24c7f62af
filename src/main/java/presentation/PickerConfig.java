package presentation;

import com.dalnetix.fitnessapp.ui.custom_views.Pickers;

/**
 * What a Pickers view shows: the range and start of the whole-number wheel, the start of the
 * tenths wheel and the unit labels (string ids, in unit-index order). Java getters, so Kotlin
 * reads them as properties (config.minValue).
 */
public interface PickerConfig {
    int getMinValue();

    int getMaxValue();

    int getDefaultValue();

    int getDefaultFraction();

    int getHidePicker();

    Integer[] getUnitLabels();

    /**
     * Called when the unit at index is chosen.
     */
    void selectUnit(int index, Pickers pickers);
}
