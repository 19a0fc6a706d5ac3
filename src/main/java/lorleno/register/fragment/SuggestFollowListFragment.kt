/*
 * Shows a two-column grid of suggested accounts to follow, either live or cast as chosen by the
 * "viewType" argument, and lets the user preview each account's voice clip. That argument decides
 * which view model load starts in onCreate and which list the view observes. Each bound item
 * forwards follow taps to the view model. Voice playback keeps one MediaPlayer and its Timer in
 * fields: starting a clip mutes the live speaker or pauses ExoPlayer, the Timer pushes progress to
 * the main thread every 250 ms, and stopping releases the player and re-enables the live speaker
 * when live.
 */
package lorleno.register.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lorleno.cast_player.ExoPlayerInstance
import lorleno.live_player.work.LiveServiceManager
import lorleno.register.R
import lorleno.register.databinding.FragmentSuggestFollowListBinding
import lorleno.register.model.RegisterViewItemType
import lorleno.register.model.SuggestFollowViewItem
import lorleno.register.viewHolder.SuggestFollowItemViewHolder
import lorleno.register.viewModel.SuggestFollowViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.EmptyViewItem
import lorleno.ui_components.model.LoadMoreViewItem
import lorleno.ui_components.viewHolder.EmptyItemViewHolder
import lorleno.ui_components.viewHolder.LoadMoreItemViewHolder
import lorleno.utils.ImageLoader
import java.util.Timer
import java.util.TimerTask
import androidx.lifecycle.ViewModelProvider

class SuggestFollowListFragment : BaseBindingFragment<FragmentSuggestFollowListBinding>() {

    /**
     * Scoped to the activity, so every fragment in the same activity shares one
     * SuggestFollowViewModel and its loaded lists.
     */
    private val viewModel: SuggestFollowViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SuggestFollowViewModel::class.java)
    }

    private lateinit var adapter: BaseRecyclerViewAdapter
    /**
     * Holds TYPE_LIVE or TYPE_CAST from the arguments; stays -1 when absent, and then no load
     * starts and no list is observed.
     */
    private var viewType: Int = -1

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSuggestFollowListBinding {
        return FragmentSuggestFollowListBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            viewType =  it.getInt("viewType", -1)
        }
        // Loading starts before the view exists; setupViewModel observes the resulting list once
        // the view is created.
        loadItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        setupViewModel()
    }

    override fun onPause() {
        super.onPause()
        // A non-null player means a clip is loading or playing; leaving the screen stops it and
        // gives the live speaker back.
        if (mediaPlayer != null) stopVoiceAndRestoreSpeaker()
    }

    private fun loadItems() {
        when(viewType) {
            TYPE_LIVE -> {
                viewModel.loadSuggestLive()
            }
            TYPE_CAST -> {
                viewModel.loadSuggestCast()
            }
        }
    }

    private fun setupRecyclerView() {
        // The first lambda picks a holder by view type, the second binds an item into it.
        adapter = BaseRecyclerViewAdapter(
            { viewType, parent ->
                when(viewType) {
                    EmptyViewItem.VIEW_TYPE_EMPTY ->
                        EmptyItemViewHolder(parent)
                    LoadMoreViewItem.VIEW_TYPE_LOAD_MORE ->
                        LoadMoreItemViewHolder(parent)

                    RegisterViewItemType.TYPE_SUGGEST_FOLLOW ->
                        SuggestFollowItemViewHolder(parent)

                    else -> object : RecyclerView.ViewHolder(parent) {}
                }
            },
            { holder, viewItem, position ->
                setupViewHolder(holder, viewItem)
            })

        binding?.suggestFollowGrid?.apply {
            adapter = this@SuggestFollowListFragment.adapter

            // Two columns, scrolling vertically.
            layoutManager = GridLayoutManager(this.context, 2, GridLayoutManager.VERTICAL,false)

            // With no item animator, rebinding, such as after a follow toggle, redraws without
            // change animations.
            itemAnimator = null
        }
    }

    private fun setupViewHolder(holder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem) {
        // Skips binding when the fragment is no longer attached to a context.
        val context = context ?: return

        when (holder) {
            is SuggestFollowItemViewHolder -> {
                // A holder paired with any other item type stays unbound.
                val item = viewItem as? SuggestFollowViewItem ?: return
                val data = item.data

                context.run {
                    ImageLoader.setImage(this, data.profileImageUrl ?: "", holder.image)

                    holder.title.text = data.displayName
                    holder.detail.text = this.getString(R.string.suggest_followers_with_number)
                        .format(data.totalFollowers)

                    // The check icon marks accounts the user has selected to follow; any other
                    // item shows the add icon.
                    holder.followButton.setImageResource(
                        if (item.isSelected)
                            R.drawable.ic_check_circle_yellow
                        else
                            R.drawable.ic_add_circle
                    )

                    holder.followButton.setOnClickListener {
                        // Items without a uid ignore the tap.
                        data.uid?.let { viewModel.toggleFollow(it) }
                    }

                    // Accounts without a voice clip get no play button.
                    holder.playButton.visibility = if (data.voiceUrl == null) View.GONE else View.VISIBLE

                    holder.playButton.setOnClickListener {
                        try {
                            playVoiceForItem(holder, item)
                        } catch (e: Exception) {
                            stopVoiceAndRestoreSpeaker()
                        }
                    }

                    // The wave replaces the play button during playback, so tapping it stops the
                    // clip.
                    holder.waveAnimationView.setOnClickListener {
                        stopVoiceAndRestoreSpeaker()
                    }
                }
            }
        }
    }

    /**
     * The holder of the clip most recently started; the Timer task and stopVoice send progress to
     * it.
     */
    private var playingViewHolder: SuggestFollowItemViewHolder? = null
    /**
     * Posts to the main thread because the Timer task calls this from its own thread. `value` is a
     * percentage; `isPlaying` true swaps the play button for the wave, false swaps it back.
     */
    fun updatePlayingProgress(viewHolder: SuggestFollowItemViewHolder, value: Int, isPlaying: Boolean) {
        MainScope().launch(Dispatchers.Main) {
            viewHolder.playButton.visibility = if (isPlaying) View.GONE else View.VISIBLE
            val waveVisibility = if (isPlaying) View.VISIBLE else View.GONE
            // Visibility is set only when it changes.
            if (viewHolder.waveAnimationView.visibility != waveVisibility) {
                viewHolder.waveAnimationView.visibility = waveVisibility
            }
            viewHolder.progressBar.progress = value.toFloat()
        }
    }

    private fun playVoiceForItem(viewHolder: SuggestFollowItemViewHolder, viewItem: SuggestFollowViewItem) {
        val targeUrl = viewItem.data.voiceUrl ?: return

        // Only one audio source stays audible: the live speaker is muted while live, otherwise a
        // playing ExoPlayer is paused.
        val isLive = LiveServiceManager.getInstance().isLive()
        if (isLive) {
            LiveServiceManager.getInstance().enableSpeaker = false
        } else if (ExoPlayerInstance.getInstance()?.isPlaying == true) {
            ExoPlayerInstance.getInstance()?.playPause(false)
        }

        // Releases any earlier clip, so only the newest player remains in the field.
        stopVoice()

        val mp = MediaPlayer()
        mp.setDataSource(targeUrl)
        // prepareAsync() fetches from the URL off the calling thread. A failure to start loading
        // throws out to the click handler's try; a later one arrives in the error listener.
        mp.setOnErrorListener { _, _, _ ->
            if (mediaPlayer === mp) stopVoiceAndRestoreSpeaker()
            true
        }

        // Stored before preparation finishes, so onPause or a tap on the wave can release a clip
        // that is still loading.
        mediaPlayer = mp
        playingViewHolder = viewHolder

        // Shows the wave at zero progress at once, before the clip has loaded.
        updatePlayingProgress(viewHolder, 0, true)

        // Polling period in milliseconds.
        val interval: Long = 250
        mp.setOnPreparedListener {
            timer = Timer().apply {
                scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        try {
                            // Progress is position over duration as a percentage, e.g. 30000 ms of
                            // 120000 ms gives 25. The max with 1 keeps a zero duration from
                            // dividing by zero.
                            val progress = (mp.currentPosition * 1.0 / Math.max(mp.duration, 1) * 100.0).toInt()
                            playingViewHolder?.run {
                                updatePlayingProgress(this, progress, true)
                            }

                            // Playback finished: restore the live speaker after a short delay
                            if (!mp.isPlaying && mp.currentPosition > 0) {
                                MainScope().launch {
                                    delay(1000)

                                    val isLive = LiveServiceManager.getInstance().isLive()
                                    if (isLive) {
                                        LiveServiceManager.getInstance().enableSpeaker = true
                                    }
                                }

                                // This runs on the Timer thread, so only this task is cancelled here;
                                // the player is stopped on the main thread if it is still current.
                                cancel()
                                MainScope().launch {
                                    if (mediaPlayer === mp) stopVoice()
                                }
                            }
                        } catch (e: IllegalStateException) {
                            // The player was released on the main thread while this task ran.
                            cancel()
                        }
                    }
                }, 0, interval)
            }

            // Playback starts only after preparation, once the progress timer is already
            // scheduled.
            mp.start()
        }
        mp.prepareAsync()
    }

    /**
     * Cancels the timer, releases the player and resets the last holder to idle, but leaves the
     * live speaker alone. The completion path therefore calls this and re-enables the speaker on
     * its own. With nothing playing, only the holder reset runs.
     */
    fun stopVoice() {
        timer?.cancel()
        mediaPlayer?.release()
        mediaPlayer = null

        playingViewHolder?.run {
            updatePlayingProgress(this, 0, false)
        }
    }

    /**
     * Used for user stops, onPause and playback errors, each of which must unmute the live
     * speaker.
     */
    private fun stopVoiceAndRestoreSpeaker() {
        stopVoice()
        if (LiveServiceManager.getInstance().isLive()) {
            LiveServiceManager.getInstance().enableSpeaker = true
        }
    }

    private fun setupViewModel() {
        viewModel.run {
            // Picks the list matching viewType; any other value leaves nothing observed.
            val userItemsLive = when(viewType) {
                TYPE_LIVE -> liveUserItems
                TYPE_CAST -> castUserItems
                else -> null
            }

            // Tied to the view lifecycle, so updates stop when the view is destroyed; each
            // emission replaces the adapter's items.
            userItemsLive?.observe(viewLifecycleOwner) { items ->
                adapter.setRecyclerItem(items)
            }
        }
    }

    companion object {
        const val TYPE_LIVE = 1
        const val TYPE_CAST = 2

        @JvmStatic
        fun newInstance(viewType: Int) = SuggestFollowListFragment().apply {
            val args = Bundle()
            args.putInt("viewType", viewType)
            arguments = args
        }
    }

    /**
     * Read from both the main thread and the Timer thread; callbacks compare against it by
     * identity to ignore players that have since been replaced.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var timer: Timer? = null
}
