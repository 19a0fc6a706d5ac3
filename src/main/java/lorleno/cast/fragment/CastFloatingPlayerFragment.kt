/*
 * A floating mini-player that shows the current cast's cover, title and author from an
 * activity-scoped view model and drives play and pause on that view model's player. When the view
 * is created it wires the play button and registers an end-of-playback listener, then observes the
 * player's current item. Each item refreshes the labels and cover, re-prepares the audio and
 * updates the tap-to-open target. Closing pauses first, then removes the fragment and closes the
 * player; the listener is removed in onDestroy.
 */
package lorleno.cast.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.exoplayer2.Player

import lorleno.actions.Actions
import lorleno.cast.R
import lorleno.cast.databinding.FragmentFloatingCastBinding
import lorleno.cast.viewModel.CastViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.utils.ImageLoader

class CastFloatingPlayerFragment : BaseBindingFragment<FragmentFloatingCastBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = CastFloatingPlayerFragment()
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFloatingCastBinding {
        return FragmentFloatingCastBinding.inflate(inflater, container, false)
    }

    /**
     * Scoped to the activity, so every fragment of that activity gets the same view model and
     * player; it is first read in onViewCreated, after attachment, which requireActivity needs.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(CastViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initExoPlayer()
        setupObserve()
        binding?.ivClose?.setOnClickListener {
            setPlayPause(false)
            closeView()
        }
    }

    /**
     * Playback may change while the fragment is not resumed, so the icon is re-synced each time it
     * resumes.
     */
    override fun onResume() {
        updateIcon()
        super.onResume()
    }

    override fun onDestroy() {
        viewModel.player?.removeListener(listener)
        super.onDestroy()
    }

    private fun setupObserve() {
        with(viewModel) {
            // Bound to the view lifecycle, so updates stop when the view is destroyed even if the
            // fragment survives.
            player?.podcastItem?.observe(viewLifecycleOwner, Observer {
                context?.let { ctx ->
                    binding?.ivCover?.let { ivCover ->
                        ImageLoader.setImageRoundCorner(ctx, it.coverImageURL ?: "", 8, ivCover)
                    }
                    // The click listener is replaced on each new item, so a tap always opens the
                    // latest cast's id.
                    binding?.root?.setOnClickListener { view ->
                        startActivity(
                            Actions.openCastIntent(ctx, it.id.toString(), false)
                        )
                    }
                }
                binding?.tvDisplayname?.text = it.user?.displayName ?: ""
                binding?.tvCastName?.text = it.name
                binding?.tvDisplayname?.isSelected = true
                binding?.tvCastName?.isSelected = true
                context?.let { ctx ->
                    player?.prepareExoplayerWorker(ctx, Uri.parse(it.voiceFileUrl.orEmpty()))
                }
                updateIcon()
            })
        }
    }

    private fun initExoPlayer() {
        initPlayButton()
        viewModel.player?.addListener(listener)
    }

    private fun initPlayButton() {
        binding?.ivPlay?.setOnClickListener {
            // A null player counts as not playing, so a tap then requests play.
            val isPlaying = viewModel.player?.isPlaying ?: false
            setPlayPause(!isPlaying)
        }
    }

    fun setPlayPause(play: Boolean) {
        viewModel.player?.playPause(play)
        updateIcon()
    }

    private fun updateIcon() {
        // Only an explicit false shows the play icon; a null player gives null, not false, so the
        // pause icon is shown.
        if (viewModel.player?.isPlaying == false)
            binding?.ivPlay?.setImageResource(R.drawable.ic_floating_play)
        else
            binding?.ivPlay?.setImageResource(R.drawable.ic_floating_pause)
    }

    private fun closeView() {
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
        viewModel.player?.closePlayer()
    }

    /**
     * Reaching STATE_ENDED pauses and resets the icon to play; every other state change is
     * ignored.
     */
    private val listener = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // player end
            if (playbackState == Player.STATE_ENDED) {
                setPlayPause(false)
            }
        }
    }
}
