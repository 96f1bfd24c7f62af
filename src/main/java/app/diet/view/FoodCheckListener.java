/*
 * Handles a food item's checkbox toggle. When changes are tracked, the new state is written into
 * the item model and reported, with the item's position, to an optional listener. Otherwise the
 * checkbox is reset to the state stored in the model, so the model keeps the value.
 */
package app.diet.view;

import android.widget.CompoundButton;

import app.binding.FoodItemBinding;
import app.model2.CynoVo;

import listeners.OnItemCheckedListener;

public final class FoodCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final boolean trackChanges;
  public final CynoVo cynoVo;
  public final OnItemCheckedListener listener;
  /**
   * Position passed to the listener, fixed when this listener is constructed.
   */
  public final int poisition;
  public final FoodItemBinding binding;

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    boolean trackChanges = this.trackChanges;
    CynoVo cynoVo = this.cynoVo;
    OnItemCheckedListener listener = this.listener;
    int position = this.poisition;
    FoodItemBinding binding = this.binding;
    if (trackChanges) {
      cynoVo.checked = isChecked;
      // The listener may be null; the model is still updated before this check.
      if (listener != null) {
        listener.onItemChecked(position, isChecked);
      }
    } else {
      // Changes are not accepted: restore the stored state
      binding.checkbox.setChecked(cynoVo.checked);
    }
  }

  public FoodCheckListener(boolean trackChanges, CynoVo cynoVo, OnItemCheckedListener listener, int poisition, FoodItemBinding binding) {
    super();
    this.trackChanges = trackChanges;
    this.cynoVo = cynoVo;
    this.listener = listener;
    this.poisition = poisition;
    this.binding = binding;
  }
}
