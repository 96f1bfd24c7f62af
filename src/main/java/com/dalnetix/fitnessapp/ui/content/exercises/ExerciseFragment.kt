/*
 * Plays an exercise's looping video and shows its name, reading the selected exercise and type
 * from the activity-scoped ExercisesViewModel. onViewCreated builds the player, picks a cached
 * file or a stream, wires the controls and loading observer, and logs an opening event.
 * onDestroyView releases the player and logs the matching closing event, so both events pair over
 * one view lifetime. A back-press callback exists only between onResume and onPause and pops the
 * parent back stack.
 */
package com.dalnetix.fitnessapp.ui.content.exercises

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import analytics.logScreenView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.databinding.FragmentExerciseBinding
import dagger.hilt.android.AndroidEntryPoint
import howto.HowToListener
import app.libraries.getCachedFilePath
import loading.LoadingObserver
import localization.currentLanguage
import exercise.visitors.ExerciseClickListener

@AndroidEntryPoint
class ExerciseFragment :
    Hilt_ExerciseFragment(R.layout.fragment_exercise),
    HowToListener {

    val viewModel: ExercisesViewModel by activityViewModels()

    lateinit var binding: FragmentExerciseBinding

    var player: SimpleExoPlayer? = null

    private lateinit var backPressedCallback: OnBackPressedCallback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView(this)
        binding = FragmentExerciseBinding.bind(view)

        player = SimpleExoPlayer.Builder(requireContext()).build()
        // Loops the single media item endlessly until the view is destroyed.
        player!!.repeatMode = Player.REPEAT_MODE_ONE
        binding.videoView.player = player
        // Fills the whole view by scaling the video, cropping edges instead of letterboxing.
        binding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM

        val exercise = viewModel.selectedExercise
        val videoView = binding.videoView
        val videoUrl = exercise.videoUrl
        // With no video URL the player is left empty and only the exercise name is shown.
        if (videoUrl != null) {
            // Play the cached copy if there is one, otherwise stream the video and cache it
            val cachedPath = getCachedFilePath(requireContext(), videoUrl)
            val mediaItem = if (cachedPath != null) {
                MediaItem.fromUri(cachedPath)
            } else {
                // This opening still streams from the network URL. Only later openings find the
                // cached path.
                viewModel.videoCache.cache(requireContext(), videoUrl)
                MediaItem.fromUri(videoUrl)
            }
            // Set before prepare so playback begins on its own once enough is buffered.
            videoView.player?.playWhenReady = true
            videoView.player?.setMediaItem(mediaItem)
            videoView.player?.prepare()
        }
        binding.tvDescription.text = exercise.name(currentLanguage(requireContext()))

        binding.ivExit.setOnClickListener (ExerciseClickListener(this, 0))
        binding.btnMute.setOnClickListener (ExerciseClickListener(this, 2))
        binding.btnPlay.setOnClickListener (ExerciseClickListener(this, 1))
        binding.tvHowTo.setOnClickListener (ExerciseClickListener(this, 3))

        val loadingObserver = LoadingObserver(this)
        viewModel.loadingState.observe(viewLifecycleOwner, loadingObserver)
        viewModel.customer.reportProgramStart()
        val tracker = viewModel.eventTracker
        tracker.trackEvent(
            tracker.events.exerciseOpened,
            viewModel.selectedType.category(),
            viewModel.selectedExercise.name()
        )
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume because onPause removes it. This keeps the callback from
        // intercepting back while the fragment is not in the foreground.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onPause() {
        super.onPause()
        // Safe to touch the lateinit field here because onPause only follows an onResume that
        // assigned it.
        backPressedCallback.remove()
    }

    override fun onStart() {
        super.onStart()
        // Each start resets the icon to pause, matching playback that is set to begin as soon as
        // it is ready.
        binding.imgPlay.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_baseline_pause))
    }

    override fun onHowToShowed() {

    }

    override fun onHowToClosed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the player's resources together with the view that displayed it. A new player is
        // built in the next onViewCreated.
        player?.release()
        val tracker = viewModel.eventTracker
        tracker.trackEvent(
            tracker.events.exerciseClosed,
            viewModel.selectedType.category(),
            viewModel.selectedExercise.name(),
        )
    }

    companion object {
        const val defaultIndex = 0
    }
}
