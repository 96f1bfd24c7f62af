/*
 * Wraps the views of an account screen that sits in a ScrollView root. The screen has two
 * MaterialButtons, eight row containers and a version TextView, and each row is wrapped in its own
 * nested ItemAccountFieldBinding. inflate builds the tree from R.layout.fragment_account and hands
 * it to bind. bind looks each view up by id in a fixed order, binds each row as soon as it is
 * found, and stores everything through the private constructor. The first id that cannot be found
 * stops bind with a NullPointerException, so a partly filled binding is never returned.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnetix.fitnessapp.R;
import com.google.android.material.button.MaterialButton;

/** View binding for fragment_account.xml, as the view-binding generator writes it. */
public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnLogIn;

  @NonNull
  public final MaterialButton btnLogOut;

  /**
   * Each row field is a full nested binding rather than a View, so callers reach a row's image and
   * text views through it. Its root is the view found under the matching cl_ id.
   */
  @NonNull
  public final ItemAccountFieldBinding clPersonalSettings;

  @NonNull
  public final ItemAccountFieldBinding clWorkoutSettings;

  @NonNull
  public final ItemAccountFieldBinding clTrainingSchedule;

  @NonNull
  public final ItemAccountFieldBinding clDietTypeSettings;

  @NonNull
  public final ItemAccountFieldBinding clStreaming;

  @NonNull
  public final ItemAccountFieldBinding clSubscriptionTerms;

  @NonNull
  public final ItemAccountFieldBinding clPrivacyPolicy;

  @NonNull
  public final ItemAccountFieldBinding clTermsConditions;

  @NonNull
  public final TextView textVersion;

  /**
   * Private, so instances come only from bind, and bind calls it only after every lookup has
   * succeeded.
   */
  private FragmentAccountBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnLogIn, @NonNull MaterialButton btnLogOut, @NonNull ItemAccountFieldBinding clPersonalSettings, @NonNull ItemAccountFieldBinding clWorkoutSettings, @NonNull ItemAccountFieldBinding clTrainingSchedule, @NonNull ItemAccountFieldBinding clDietTypeSettings, @NonNull ItemAccountFieldBinding clStreaming, @NonNull ItemAccountFieldBinding clSubscriptionTerms, @NonNull ItemAccountFieldBinding clPrivacyPolicy, @NonNull ItemAccountFieldBinding clTermsConditions, @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.btnLogIn = btnLogIn;
    this.btnLogOut = btnLogOut;
    this.clPersonalSettings = clPersonalSettings;
    this.clWorkoutSettings = clWorkoutSettings;
    this.clTrainingSchedule = clTrainingSchedule;
    this.clDietTypeSettings = clDietTypeSettings;
    this.clStreaming = clStreaming;
    this.clSubscriptionTerms = clSubscriptionTerms;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clTermsConditions = clTermsConditions;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so the returned root
    // is the inflated layout and not the parent. With attachToParent true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block stands in for a chain of nested ifs. Each step stores its id before the
    // lookup, so any failed lookup breaks out with id still holding the id of the view that was
    // missing.
    missingId: {
      id = R.id.btn_log_in;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when no view has this id.
      MaterialButton btnLogIn = ViewBindings.findChildViewById(rootView, id);
      if (btnLogIn == null) {
        break missingId;
      }
      id = R.id.btn_log_out;
      MaterialButton btnLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOut == null) {
        break missingId;
      }
      id = R.id.cl_personal_settings;
      View clPersonalSettings = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalSettings == null) {
        break missingId;
      }
      // Binding the row here means a row without its own iv_row, tv_row or tv_value throws from
      // ItemAccountFieldBinding.bind. That message names the inner id, and the lookups after this
      // one never run.
      ItemAccountFieldBinding binding_clPersonalSettings = ItemAccountFieldBinding.bind(clPersonalSettings);
      id = R.id.cl_workout_settings;
      View clWorkoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (clWorkoutSettings == null) {
        break missingId;
      }
      ItemAccountFieldBinding binding_clWorkoutSettings = ItemAccountFieldBinding.bind(clWorkoutSettings);
      id = R.id.cl_training_schedule;
      View clTrainingSchedule = ViewBindings.findChildViewById(rootView, id);
      if (clTrainingSchedule == null) {
        break missingId;
      }
      ItemAccountFieldBinding binding_clTrainingSchedule = ItemAccountFieldBinding.bind(clTrainingSchedule);
      id = R.id.cl_diet_type_settings;
      View clDietTypeSettings = ViewBindings.findChildViewById(rootView, id);
      if (clDietTypeSettings == null) {
        break missingId;
      }
      ItemAccountFieldBinding binding_clDietTypeSettings = ItemAccountFieldBinding.bind(clDietTypeSettings);
      id = R.id.cl_streaming;
      View clStreaming = ViewBindings.findChildViewById(rootView, id);
      if (clStreaming == null) {
        break missingId;
      }
      ItemAccountFieldBinding binding_clStreaming = ItemAccountFieldBinding.bind(clStreaming);
      id = R.id.cl_subscription_terms;
      View clSubscriptionTerms = ViewBindings.findChildViewById(rootView, id);
      if (clSubscriptionTerms == null) {
        break missingId;
      }
      ItemAccountFieldBinding binding_clSubscriptionTerms = ItemAccountFieldBinding.bind(clSubscriptionTerms);
      id = R.id.cl_privacy_policy;
      View clPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyPolicy == null) {
        break missingId;
      }
      ItemAccountFieldBinding binding_clPrivacyPolicy = ItemAccountFieldBinding.bind(clPrivacyPolicy);
      id = R.id.cl_terms_conditions;
      View clTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (clTermsConditions == null) {
        break missingId;
      }
      ItemAccountFieldBinding binding_clTermsConditions = ItemAccountFieldBinding.bind(clTermsConditions);
      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ScrollView. Any other root type raises
      // ClassCastException here.
      return new FragmentAccountBinding((ScrollView) rootView, btnLogIn, btnLogOut, binding_clPersonalSettings, binding_clWorkoutSettings, binding_clTrainingSchedule, binding_clDietTypeSettings, binding_clStreaming, binding_clSubscriptionTerms, binding_clPrivacyPolicy, binding_clTermsConditions, textVersion);
    }
    // Reached only through a break. getResourceName turns the id into its package:type/entry name.
    // For example, if cl_streaming were the first missing view, the message would end in
    // id/cl_streaming.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
