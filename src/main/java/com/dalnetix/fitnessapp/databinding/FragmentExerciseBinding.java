/*
 * Wraps the fragment_exercise layout, exposing eight views under its ConstraintLayout root: two
 * FrameLayout buttons, three ImageViews, two TextViews and an ExoPlayer PlayerView. inflate builds
 * the tree from the layout, optionally adds it to a parent and passes it to bind. bind resolves
 * each view by id in a fixed order, and the first id not found stops the lookups and is named in
 * the thrown exception. A binding is therefore either created with all eight views or not created
 * at all.
 */
package com.dalnetix.fitnessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnetix.fitnessapp.R;
import com.google.android.exoplayer2.ui.PlayerView;

/** View binding for fragment_exercise.xml, as the view-binding generator writes it. */
public final class FragmentExerciseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnMute;

  @NonNull
  public final FrameLayout btnPlay;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHowTo;

  /**
   * Found through the same id lookup as the platform views, so the layout must hold a PlayerView
   * under video_view.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded, so none of the
   * fields is null.
   */
  private FragmentExerciseBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnMute, @NonNull FrameLayout btnPlay, @NonNull ImageView imgMute, @NonNull ImageView imgPlay, @NonNull ImageView ivExit, @NonNull TextView tvDescription, @NonNull TextView tvHowTo, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.btnMute = btnMute;
    this.btnPlay = btnPlay;
    this.imgMute = imgMute;
    this.imgPlay = imgPlay;
    this.ivExit = ivExit;
    this.tvDescription = tvDescription;
    this.tvHowTo = tvHowTo;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attachToRoot stays false so attaching is decided by
    // the flag below.
    View root = inflater.inflate(R.layout.fragment_exercise, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the exception;
    // reaching the return means all eight views were found.
    missingId: {
      // Lookups run in this order, so if both btn_mute and video_view are missing only btn_mute is
      // reported.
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
      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }
      id = R.id.tv_how_to;
      TextView tvHowTo = ViewBindings.findChildViewById(rootView, id);
      if (tvHowTo == null) {
        break missingId;
      }
      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentExerciseBinding((ConstraintLayout) rootView, btnMute, btnPlay, imgMute, imgPlay, ivExit, tvDescription, tvHowTo, videoView);
    }
    // id still holds the id whose lookup failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
