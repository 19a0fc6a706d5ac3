/*
 * Shows the up-next queue with the current podcast highlighted, and drives playback through the
 * activity-scoped CastViewModel's player. LiveData from the player updates viewState, whose setter
 * rebuilds the list through renderUI. The play, previous and next buttons all go through
 * setPlayPause, which also mirrors the state into the activity's player fragment and sets the play
 * icon. The player listener added on view creation is removed in onDestroyView.
 */
package lorleno.cast.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.github.judrummer.jxadapter.JxAdapter
import com.github.judrummer.jxadapter.JxItemType
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lorleno.cast.R
import lorleno.cast.activity.CastActivity
import lorleno.cast.databinding.FragmentUpNextPodcastBinding
import lorleno.cast.viewModel.CastViewModel
import lorleno.ui_components.base.BaseBindingFragment
import timber.log.Timber

class UpNextPodcastFragment : BaseBindingFragment<FragmentUpNextPodcastBinding>() {

    private val jxAdapter = JxAdapter {
        itemTypeList.add(
            JxItemType(UpNextPodcastItemViewState::class.java) { vg ->
                UpNextPodCastItemViewHolder(vg) {
                    // Rows without an id are ignored on click rather than passed to changeCast.
                    viewModel.changeCast(it.upNextPodcastItem.id ?: return@UpNextPodCastItemViewHolder)
                }
            }
        )
    }

    val viewModel: CastViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CastViewModel::class.java)
    }

    /**
     * Every assignment, even an unchanged copy, triggers a full renderUI pass.
     */
    var viewState: UpNextViewState = UpNextViewState()
        set(value) {
            field = value
            renderUI()
        }

    private val listener = object : Player.EventListener {


        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            output("onPlayerStateChanged: playWhenReady = $playWhenReady playbackState = $playbackState")
            when (playbackState) {
                Player.STATE_IDLE -> {
                    output("ExoPlayer idle!")
                }
                Player.STATE_BUFFERING -> output("Playback buffering!")
                Player.STATE_READY -> {
                    output("ExoPlayer ready! pos: ${viewModel.player?.currentPosition} max: ${viewModel.player?.duration?.toInt()}")
                }
                // When playback ends, both this screen and the activity's player fragment are set
                // back to paused.
                Player.STATE_ENDED -> {
                    output("Playback ended!")
                    setPlayPause(false)
                }
            }
        }

        private fun output(msg: String) {
            Timber.i(msg)
        }
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentUpNextPodcastBinding =
        FragmentUpNextPodcastBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initExoPlayer()
        binding?.apply {
            btnClose.setOnClickListener {
                activity?.onBackPressed()
            }
            rvUpNextPodCast.adapter = jxAdapter


            //player control
            viewModel.player?.podcastItem?.observe(
                viewLifecycleOwner,
                PodcastItemObserver(this, this@UpNextPodcastFragment)
            )

            // Replacing the queue keeps the current podcastItem, so the selection survives a list
            // refresh.
            viewModel.player?.upNextPodcastItems?.observe(viewLifecycleOwner) {
                viewState = viewState.copy(upNextPodcastItems = it)
            }
        }
    }

    private fun renderUI() {
        val empty = -1
        var index = empty
        viewState.let {
            val items = it.upNextPodcastItems
            val result: ArrayList<UpNextPodcastItemViewState> =
                arrayListOf()
            items.forEachIndexed { idx, item ->
                val isSelected = item.id != null && it.podcastItem?.id == item.id
                if (isSelected)
                    index = idx

                result.add(UpNextPodcastItemViewState(isSelected, item))
            }
            jxAdapter.items = result
            // Example: a current item in the third row gives index 2, which is scrolled to after
            // 300 ms; with no match the list does not scroll.
            if (index > empty) {
                MainScope().launch(Dispatchers.Main) {
                    delay(300)
                    // binding is read after the delay, so a destroyed view skips the scroll.
                    binding?.rvUpNextPodCast?.smoothScrollToPosition(index)
                }
            }
        }
    }

    override fun onDestroyView() {
        viewModel.player?.removeListener(listener)
        super.onDestroyView()
    }


    private fun initPlayButton() {
        binding?.apply {
            btnPlay.setOnClickListener {
                // Toggles the player; an unknown player state counts as not playing, so a tap asks
                // to play.
                setPlayPause(!(viewModel.player?.isPlaying ?: false))
            }
        }
    }

    private fun initExoPlayer() {
        // With no player, isPlaying defaults to true, so the controls start in the playing state.
        val isPlaying = viewModel.player?.isPlaying ?: true
        setPlayPause(isPlaying)
        initMediaControls()

        viewModel.player?.addListener(listener)

    }

    private fun initMediaControls() {
        initPlayButton()
        binding?.apply {
            btnPrev.setOnClickListener {
                // After skipping, playback is forced on whatever the previous play state was.
                viewModel.playPreviousCast()
                setPlayPause(true)
            }
            btnNext.setOnClickListener {
                viewModel.playNextCast()
                setPlayPause(true)
            }
        }
    }

    private fun setPlayPause(play: Boolean) {
        viewModel.player?.playPause(play)
        (activity as CastActivity).castMainFragment.castPlayerFragment.setPlayPause(play)
        // The icon follows isPlaying as read after the call; with no player the value is null, not
        // false, so the pause icon shows.
        val isShowPlay = viewModel.player?.isPlaying == false
        binding?.btnPlay?.setImageResource(if (isShowPlay) R.drawable.ic_play_botton else R.drawable.ic_pause_button)
    }
}
