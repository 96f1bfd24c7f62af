/*
 * Collects the views of a workout playback screen under a ConstraintLayout root. These are exit,
 * mute and play controls, left and right images, a rest timer, a segmented progress bar, several
 * labels, a PlayerView and a nested LoadErrorBinding. inflate builds the tree from
 * R.layout.fragment_training and passes it to bind. bind resolves eighteen ids in declaration
 * order and hands the results to the private constructor. The first id that cannot be found stops
 * bind with a NullPointerException naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnetix.fitnessapp.R;
import com.dalnetix.fitnessapp.ui.custom_views.RoundTimer;
import com.dalnetix.fitnessapp.ui.custom_views.SegmentedProgressBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;

/** View binding for fragment_training.xml, as the view-binding generator writes it. */
public final class FragmentTrainingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnExit;

  /**
   * The mute and play controls are FrameLayouts. The ImageViews imgMute and imgPlay are separate
   * fields, looked up under their own ids.
   */
  @NonNull
  public final FrameLayout btnMute;

  @NonNull
  public final FrameLayout btnPlay;

  /**
   * A ConstraintLayout Group is a helper and is not drawn. Setting its visibility applies to the
   * views it references in the layout.
   */
  @NonNull
  public final Group groupRestNext;

  @NonNull
  public final ImageView imLeft;

  @NonNull
  public final ImageView imRight;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView imgPlay;

  /**
   * Nested binding for the included load-error layout. It carries its own reload button under
   * R.id.reload, apart from the reload field below.
   */
  @NonNull
  public final LoadErrorBinding loadError;

  /**
   * Looked up under R.id.reload_button, not R.id.reload, so this is a different view from
   * loadError.reload.
   */
  @NonNull
  public final MaterialButton reload;

  @NonNull
  public final RoundTimer restTimer;

  @NonNull
  public final SegmentedProgressBar segProgressBar;

  @NonNull
  public final TextView tvHowTo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameNext;

  @NonNull
  public final TextView tvRestNextText;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final PlayerView videoView;

  /**
   * Private, so only bind creates instances, and only after all eighteen lookups have succeeded.
   */
  private FragmentTrainingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnExit, @NonNull FrameLayout btnMute, @NonNull FrameLayout btnPlay, @NonNull Group groupRestNext, @NonNull ImageView imLeft, @NonNull ImageView imRight, @NonNull ImageView imgMute, @NonNull ImageView imgPlay, @NonNull LoadErrorBinding loadError, @NonNull MaterialButton reload, @NonNull RoundTimer restTimer, @NonNull SegmentedProgressBar segProgressBar, @NonNull TextView tvHowTo, @NonNull TextView tvName, @NonNull TextView tvNameNext, @NonNull TextView tvRestNextText, @NonNull TextView tvTimer, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnMute = btnMute;
    this.btnPlay = btnPlay;
    this.groupRestNext = groupRestNext;
    this.imLeft = imLeft;
    this.imRight = imRight;
    this.imgMute = imgMute;
    this.imgPlay = imgPlay;
    this.loadError = loadError;
    this.reload = reload;
    this.restTimer = restTimer;
    this.segProgressBar = segProgressBar;
    this.tvHowTo = tvHowTo;
    this.tvName = tvName;
    this.tvNameNext = tvNameNext;
    this.tvRestNextText = tvRestNextText;
    this.tvTimer = tvTimer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view only when asked. Passing true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id before its lookup, so on a break id names the first view that was not
    // found.
    missingId: {
      id = R.id.btn_exit;
      ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }
      id = R.id.btn_mute;
      FrameLayout btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }
      id = R.id.btn_play;
      FrameLayout btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }
      id = R.id.group_rest_next;
      Group groupRestNext = ViewBindings.findChildViewById(rootView, id);
      if (groupRestNext == null) {
        break missingId;
      }
      id = R.id.im_left;
      ImageView imLeft = ViewBindings.findChildViewById(rootView, id);
      if (imLeft == null) {
        break missingId;
      }
      id = R.id.im_right;
      ImageView imRight = ViewBindings.findChildViewById(rootView, id);
      if (imRight == null) {
        break missingId;
      }
      id = R.id.img_mute;
      ImageView imgMute = ViewBindings.findChildViewById(rootView, id);
      if (imgMute == null) {
        break missingId;
      }
      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }
      id = R.id.load_error;
      View loadError = ViewBindings.findChildViewById(rootView, id);
      if (loadError == null) {
        break missingId;
      }
      // LoadErrorBinding.bind needs the included root to be a ConstraintLayout that contains
      // R.id.reload. Otherwise it throws here, before reload_button and the later ids are looked
      // up.
      LoadErrorBinding binding_loadError = LoadErrorBinding.bind(loadError);
      id = R.id.reload_button;
      MaterialButton reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }
      id = R.id.rest_timer;
      // The lookup's result type comes from the local variable. If a different view class sits
      // under this id, the assignment fails with ClassCastException instead of returning null.
      RoundTimer restTimer = ViewBindings.findChildViewById(rootView, id);
      if (restTimer == null) {
        break missingId;
      }
      id = R.id.seg_progress_bar;
      SegmentedProgressBar segProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (segProgressBar == null) {
        break missingId;
      }
      id = R.id.tv_how_to;
      TextView tvHowTo = ViewBindings.findChildViewById(rootView, id);
      if (tvHowTo == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_name_next;
      TextView tvNameNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNext == null) {
        break missingId;
      }
      id = R.id.tv_rest_next_text;
      TextView tvRestNextText = ViewBindings.findChildViewById(rootView, id);
      if (tvRestNextText == null) {
        break missingId;
      }
      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }
      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new FragmentTrainingBinding((ConstraintLayout) rootView, btnExit, btnMute, btnPlay, groupRestNext, imLeft, imRight, imgMute, imgPlay, binding_loadError, reload, restTimer, segProgressBar, tvHowTo, tvName, tvNameNext, tvRestNextText, tvTimer, videoView);
    }
    // For example, if tv_how_to were absent, id would still hold R.id.tv_how_to when the break
    // fires. The views already found are dropped, and the message ends in id/tv_how_to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
