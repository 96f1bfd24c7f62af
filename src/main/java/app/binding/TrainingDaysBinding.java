/*
 * Binds the schedule screen's layout: seven day rows, each wrapped in its own DumbbellDayBinding,
 * plus a notification switch with its title and subtitle. inflate turns the layout resource into
 * views and hands the root to bind. bind looks up every required child by id in a fixed order and
 * returns one object holding them all, or throws naming the first id it could not find. Callers
 * read the public fields directly once bind has returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnetix.fitnessapp.R;

/** View binding for fragment_training_days.xml, as the view-binding generator writes it. */
public final class TrainingDaysBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to ConstraintLayout, so a layout whose root is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each element field wraps an included day row, and that row's own bind has already checked its
   * children.
   */
  @NonNull
  public final DumbbellDayBinding element1;

  @NonNull
  public final DumbbellDayBinding element2;

  @NonNull
  public final DumbbellDayBinding element3;

  @NonNull
  public final DumbbellDayBinding element4;

  @NonNull
  public final DumbbellDayBinding element5;

  @NonNull
  public final DumbbellDayBinding element6;

  @NonNull
  public final DumbbellDayBinding element7;

  @NonNull
  public final SwitchCompat switchNotifications;

  @NonNull
  public final TextView textNotifications;

  @NonNull
  public final TextView subtextNotifications;

  /**
   * Private: instances come only from bind, which supplies every argument non-null.
   */
  private TrainingDaysBinding(@NonNull ConstraintLayout rootView, @NonNull DumbbellDayBinding element1, @NonNull DumbbellDayBinding element2, @NonNull DumbbellDayBinding element3, @NonNull DumbbellDayBinding element4, @NonNull DumbbellDayBinding element5, @NonNull DumbbellDayBinding element6, @NonNull DumbbellDayBinding element7, @NonNull SwitchCompat switchNotifications, @NonNull TextView textNotifications, @NonNull TextView subtextNotifications) {
    this.rootView = rootView;
    this.element1 = element1;
    this.element2 = element2;
    this.element3 = element3;
    this.element4 = element4;
    this.element5 = element5;
    this.element6 = element6;
    this.element7 = element7;
    this.switchNotifications = switchNotifications;
    this.textNotifications = textNotifications;
    this.subtextNotifications = subtextNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, and the
   * caller attaches the view itself.
   */
  @NonNull
  public static TrainingDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params for it. Attaching is done by hand
    // below, so a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_training_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingDaysBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before looking it up. When a lookup comes back null, the break
    // leaves id holding exactly that missing view's id for the message below.
    missingId: {
      id = R.id.element1;
      // findChildViewById searches rootView's descendants, not rootView itself.
      View element1 = ViewBindings.findChildViewById(rootView, id);
      if (element1 == null) {
        break missingId;
      }
      // The included row is bound at once, so a row missing its own children throws from
      // DumbbellDayBinding.bind before any later id is checked.
      DumbbellDayBinding binding_element1 = DumbbellDayBinding.bind(element1);
      id = R.id.element2;
      View element2 = ViewBindings.findChildViewById(rootView, id);
      if (element2 == null) {
        break missingId;
      }
      DumbbellDayBinding binding_element2 = DumbbellDayBinding.bind(element2);
      id = R.id.element3;
      View element3 = ViewBindings.findChildViewById(rootView, id);
      if (element3 == null) {
        break missingId;
      }
      DumbbellDayBinding binding_element3 = DumbbellDayBinding.bind(element3);
      id = R.id.element4;
      View element4 = ViewBindings.findChildViewById(rootView, id);
      if (element4 == null) {
        break missingId;
      }
      DumbbellDayBinding binding_element4 = DumbbellDayBinding.bind(element4);
      id = R.id.element5;
      View element5 = ViewBindings.findChildViewById(rootView, id);
      if (element5 == null) {
        break missingId;
      }
      DumbbellDayBinding binding_element5 = DumbbellDayBinding.bind(element5);
      id = R.id.element6;
      View element6 = ViewBindings.findChildViewById(rootView, id);
      if (element6 == null) {
        break missingId;
      }
      DumbbellDayBinding binding_element6 = DumbbellDayBinding.bind(element6);
      id = R.id.element7;
      View element7 = ViewBindings.findChildViewById(rootView, id);
      if (element7 == null) {
        break missingId;
      }
      DumbbellDayBinding binding_element7 = DumbbellDayBinding.bind(element7);
      id = R.id.switch_notifications;
      SwitchCompat switchNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchNotifications == null) {
        break missingId;
      }
      id = R.id.text_notifications;
      TextView textNotifications = ViewBindings.findChildViewById(rootView, id);
      if (textNotifications == null) {
        break missingId;
      }
      id = R.id.subtext_notifications;
      TextView subtextNotifications = ViewBindings.findChildViewById(rootView, id);
      if (subtextNotifications == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new TrainingDaysBinding((ConstraintLayout) rootView, binding_element1, binding_element2, binding_element3, binding_element4, binding_element5, binding_element6, binding_element7, switchNotifications, textNotifications, subtextNotifications);
    }
    // getResourceName turns the numeric id into its full resource name; a missing switch, for
    // example, gives a message ending in id/switch_notifications.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
