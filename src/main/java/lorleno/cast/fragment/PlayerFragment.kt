/*
 * Drives the now-playing screen for a cast, which is an activity-scoped CastViewModel and its
 * player. LiveData observers render favorites, the current podcast item and counter increments.
 * Button and seek-bar input goes to the view model or to viewModel.player. The favorite icon is
 * derived from viewState, whose setter re-renders on each assignment. Playback progress is shown
 * by a main-looper Handler loop that stops once the player is not playing and is restarted by
 * setProgress. The player listener is added in onViewCreated and removed in onDestroy, while
 * pending handler posts are cleared in onDestroyView.
 */
package lorleno.cast.fragment

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.Player
import java.util.Formatter
import java.util.Locale
import lorleno.actions.Actions
import lorleno.api_service.model.PodcastItem
import lorleno.api_service.model.UserPodcastItem
import lorleno.auth.AuthService
import lorleno.cast.R
import lorleno.cast.databinding.FragmentPlayerBinding
import lorleno.cast.viewModel.CastViewModel
import lorleno.configs.isEnablePodcastGift
import lorleno.configs.pref
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.fragment.BottomPopupDialogFragment
import lorleno.ui_components.fragment.SimpleTextViewFragment
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter
import timber.log.Timber

class PlayerFragment : BaseBindingFragment<FragmentPlayerBinding>() {

    /**
     * Scoped to the activity, so every fragment of that activity asking for CastViewModel gets
     * this same instance; being lazy, it must first be touched while attached, since
     * requireActivity throws otherwise.
     */
    private val viewModel: CastViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CastViewModel::class.java)
    }

    /**
     * Always replace this through copy(): the custom setter is what triggers onViewStateChanged,
     * so mutating a field in place would never re-render the favorite icon.
     */
    private var viewState = PlayerViewState()
        set(value) {
            field = value
            onViewStateChanged()
        }

    /**
     * Created on the first setProgress call and reused afterwards; onDestroyView removes
     * everything posted to it.
     */
    private var handler: Handler? = null

    companion object {
        @JvmStatic
        fun newInstance() = PlayerFragment()
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPlayerBinding = FragmentPlayerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObserve()
        initExoPlayer()

        binding?.apply {
            // The gift counter is shown only when the gift preference is enabled.
            tvTotalGift.isVisible = requireContext().pref().isEnablePodcastGift()
            btnAddToFav.setOnClickListener { onAddToFavClick() }
            btnPlaylist.setOnClickListener { onPlaylistClick() }
            buttonInfoCast.setOnClickListener { onInfoCastClick() }
        }
    }

    override fun onDestroyView() {
        // Stops the progress runnable, which holds the old binding's views, from updating them
        // after the view is gone.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        viewModel.player?.removeListener(listener)
        super.onDestroy()
    }

    private fun setupObserve() {
        viewModel.run {
            // All observers are tied to the view lifecycle, so they detach with the view and are
            // re-registered on the next onViewCreated.
            isTogglingFavorite.observe(viewLifecycleOwner, ::onTogglingFavoriteChanged)
            toggleFavoriteError.observe(viewLifecycleOwner, Observer { onToggleFavoriteError() })
            userFavoritePodcasts.observe(viewLifecycleOwner, ::onUserFavoritePodcastsChanged)
            // The podcast item is observed only if the player already exists at this point; a null
            // player means no item updates reach this screen.
            player?.podcastItem?.observe(viewLifecycleOwner) { onPodcastItemChanged(it, viewModel) }
            increaseLollipop.observe(viewLifecycleOwner, ::onLollipopIncreased)
            increaseGift.observe(viewLifecycleOwner, ::onGiftIncreased)

            loadCastInfo(
                true,
                forUid,
                playlistId,
                playlistType,
            )
        }
    }

    /**
     * The spinner and the favorite button are mutually exclusive, so the button cannot be tapped
     * again while a toggle is in flight.
     */
    private fun onTogglingFavoriteChanged(isTogglingFavorite: Boolean) {
        binding?.progressBarFavorite?.isVisible = isTogglingFavorite
        binding?.btnAddToFav?.isVisible = isTogglingFavorite.not()
    }

    private fun onToggleFavoriteError() {
        Toast.makeText(
            requireContext(),
            getString(R.string.common_error_message),
            Toast.LENGTH_SHORT,
        ).show()
    }

    private fun onUserFavoritePodcastsChanged(userFavoritePodcasts: List<UserPodcastItem>) {
        viewState = viewState.copy(userFavoritePodcasts = userFavoritePodcasts)
    }

    /**
     * Each new item redraws the cover with a corner value of 8, shows the info button only when a
     * description exists, fills the labels and then hands the voice file to the player; a null URL
     * is parsed as an empty string.
     */
    private fun onPodcastItemChanged(it: PodcastItem, viewModel: CastViewModel) {
        viewState = viewState.copy(podcastItem = it)
        context?.let { context ->
            binding?.ivCover?.let { ivCover ->
                ImageLoader.setImageRoundCorner(context, it.coverImageURL.orEmpty(), 8, ivCover)
            }
        }
        if (it.description != null) {
            binding?.buttonInfoCast?.visibility =
                View.VISIBLE
        } else {
            binding?.buttonInfoCast?.visibility =
                View.GONE
        }
        binding?.apply {
            tvDisplayName.text = it.user?.displayName.orEmpty()
            tvTitle.text = it.name
            tvDisplayName.isSelected = true
            tvTitle.isSelected = true
            tvTotalListener.text = StrFormatter.decimal(it.totalListener)
            tvTotalLollipop.text = StrFormatter.decimal(it.totalLikes)
            tvTotalGift.text = StrFormatter.decimal(it.totalGifts)
        }

        val fileUri = Uri.parse(it.voiceFileUrl.orEmpty())
        // Playback is requested and the icon set before the new file is prepared.
        setPlayPause(true)
        context?.let { viewModel.player?.prepareExoplayerWorker(it, fileUri) }
    }

    // The current count is read back from the comma-formatted label
    private fun onLollipopIncreased(delta: Int) {
        binding?.apply {
            val old = try {
                tvTotalLollipop.text.toString().replace(",", "").toInt()
            } catch (ex: Throwable) {
                0
            }
            tvTotalLollipop.text = StrFormatter.decimal(old + delta)
        }
    }

    /**
     * Same read-modify-write as onLollipopIncreased, applied to the gift label.
     */
    private fun onGiftIncreased(delta: Int) {
        binding?.apply {
            val old = try {
                tvTotalGift.text.toString().replace(",", "").toInt()
            } catch (ex: Throwable) {
                0
            }
            tvTotalGift.text = StrFormatter.decimal(old + delta)
        }
    }

    /**
     * READY restarts the progress display via setProgress; ENDED switches the button back to the
     * play icon.
     */
    private val listener = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            Timber.i("onPlayerStateChanged: playWhenReady = $playWhenReady playbackState = $playbackState")

            when (playbackState) {
                Player.STATE_IDLE -> Timber.i("ExoPlayer idle!")
                Player.STATE_BUFFERING -> Timber.i("Playback buffering!")
                Player.STATE_READY -> {
                    Timber.i("ExoPlayer ready! pos: ${viewModel.player?.currentPosition} max: ${viewModel.player?.duration?.toInt()
                        ?.let { durationMs ->
                            stringForTime(
                                durationMs
                            )
                        }
                    }")
                    setProgress()
                }
                Player.STATE_ENDED -> {
                    Timber.i("Playback ended!")
                    setPlayPause(false)
                }
            }
        }
    }

    private fun initExoPlayer() {
        // With no player the fallback is true, so the pause icon is shown and setProgress runs
        // even though nothing plays.
        setPlayPause(viewModel.player?.isPlaying ?: true)
        initMediaControls()
        viewModel.player?.addListener(listener)
    }

    private fun initMediaControls() {
        initPlayButton()
        initSeekBar()
        binding?.apply {
            btnPrev.setOnClickListener {
                viewModel.playPreviousCast()
            }
            btnNext.setOnClickListener {
                viewModel.playNextCast()
            }
            btnRepeat.setOnClickListener {
                onRepeatClick(this)
            }
        }
    }

    /**
     * The mode is toggled and then read back, so the icon follows whatever the view model actually
     * stored.
     */
    private fun onRepeatClick(binding: FragmentPlayerBinding) {
        viewModel.setRepeatMode(!viewModel.isEnableRepeatMode())
        if (viewModel.isEnableRepeatMode()) {
            binding.btnRepeat.setImageResource(R.drawable.ic_repeat_active)
        } else {
            binding.btnRepeat.setImageResource(R.drawable.ic_repeat)
        }
    }

    private fun initPlayButton() {
        binding?.btnPlay?.setOnClickListener {
            onPlayClick()
        }
    }

    private fun onPlayClick() {
        // A null player counts as not playing, so a tap requests play.
        setPlayPause(!(viewModel.player?.isPlaying ?: false))
    }

    /**
     * The icon is chosen from isPlaying as read after playPause; only an explicit false shows the
     * play icon, while a null player falls into the else branch and shows pause.
     */
    fun setPlayPause(play: Boolean) {
        viewModel.player?.playPause(play)
        if (viewModel.player?.isPlaying == false) {
            binding?.btnPlay?.setImageResource(R.drawable.ic_play_botton)
        } else {
            setProgress()
            binding?.btnPlay?.setImageResource(R.drawable.ic_pause_button)
        }
    }

    /**
     * Favorites need a logged-in user; otherwise the login screen is opened instead.
     */
    private fun onAddToFavClick() {
        if (AuthService.isLogin) {
            viewModel.toggleFavorite()
        } else {
            context?.let {
                val intent = Actions.openLoginIntent(it)
                startActivity(intent)
            }
        }
    }

    /**
     * The up-next list is added on top of this fragment rather than replacing it, and the
     * back-stack entry lets Back return here.
     */
    private fun onPlaylistClick() {
        requireActivity().supportFragmentManager
            .beginTransaction()
            .add(R.id.content_container_cast_main, UpNextPodcastFragment(), "UpNextPodcastFragment")
            .addToBackStack(null)
            .commit()
    }

    private fun onInfoCastClick() {
        // Reads the description from the player's live item, not from viewState.
        val description = viewModel.player?.podcastItem?.value?.description
        if (description != null) {
            val bottomSheetDialog = BottomPopupDialogFragment(
                getString(R.string.cast_description_label),
                SimpleTextViewFragment.newInstance(description),
            )
            bottomSheetDialog.show(childFragmentManager, "CastDescriptionSimpleTextViewFragment")
        }
    }

    /**
     * The seek bar works in whole seconds: a duration of 185400 ms gives max 185, and a null
     * player gives 0. Each call posts a runnable that runs at once and then reposts itself every
     * second only while playing.
     */
    private fun setProgress() {
        binding?.apply {
            seekTime.max = (viewModel.player?.duration?.toInt() ?: 0) / 1000
            seekTime.progress = (viewModel.player?.currentPosition?.toInt() ?: 0) / 1000

            tvCurrentTime.text =
                viewModel.player?.currentPosition?.toInt()
                    ?.let { stringForTime(it) }

            tvEndTime.text = viewModel.player?.duration?.toInt()?.let { stringForTime(it) }

            if (handler == null) handler = Handler(Looper.getMainLooper())
            // Refreshes the seek bar and time labels every second while playing
            handler?.post(object : Runnable {
                override fun run() {
                    // When playback pauses or the player is gone, the runnable does not repost, so
                    // the loop ends until setProgress is called again.
                    if (viewModel.player != null && viewModel.player?.isPlaying == true) {
                        viewModel.player?.apply {
                            seekTime.max = duration.toInt() / 1000
                        }
                        viewModel.player?.apply {
                            seekTime.progress = currentPosition.toInt() / 1000
                        }
                        tvCurrentTime.text = viewModel.player?.currentPosition?.toInt()?.let {
                            stringForTime(
                                it
                            )
                        }
                        tvEndTime.text = viewModel.player?.duration?.toInt()?.let {
                            stringForTime(
                                it
                            )
                        }
                        handler?.postDelayed(this, 1000)
                    }
                }
            })
        }
    }

    private fun initSeekBar() {
        binding?.seekTime?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Only user drags seek, so the programmatic progress updates from the refresh
                    // loop never trigger a seek; progress 42 becomes 42000 ms.
                    viewModel.player?.seekTo((progress * 1000).toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // Starts at 0 and is replaced by the player's duration in seconds only if a player exists.
        binding?.seekTime?.max = 0

        viewModel.player?.apply {
            binding?.seekTime?.max = duration.toInt() / 1000
        }
    }

    /**
     * Converts milliseconds to a clock string: 185400 ms gives 185 s, shown as "03:05"; 3725000 ms
     * gives 1 h 2 min 5 s, shown as "1:02:05". Negative input is clamped and shows "00:00".
     */
    private fun stringForTime(timeMs: Int): String {
        val mFormatBuilder = StringBuilder()
        val mFormatter = Formatter(mFormatBuilder, Locale.getDefault())
        var totalSeconds = timeMs / 1000
        if (totalSeconds < 0) totalSeconds = 0
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        mFormatBuilder.setLength(0)
        return if (hours > 0) {
            mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            mFormatter.format("%02d:%02d", minutes, seconds).toString()
        }
    }

    /**
     * The current podcast is a favorite if any favorite has the same id. With no podcast item yet,
     * ids are compared against null.
     */
    private fun onViewStateChanged() {
        binding?.apply {
            val isFavorite = viewState.userFavoritePodcasts.any {
                it.id == viewState.podcastItem?.id
            }
            if (isFavorite) {
                btnAddToFav.setImageResource(R.drawable.ic_add_to_playlist_active)
            } else {
                btnAddToFav.setImageResource(R.drawable.ic_add_to_playlist)
            }
        }
    }

}
