/*
 * Shows a floating mini player for the live room held by the LiveServiceManager singleton, and
 * removes itself when no live is running. It observes three LiveData streams on the view
 * lifecycle. Room info fills in the cover, title and speaker and decides whether the current user
 * owns the room. An ended-live id sends listeners to an ended screen, and a live summary opens the
 * summary screen, leaves the room and closes the player. Taps confirm leaving or ending through a
 * popup, or reopen the full room screen, and every exit removes the fragment through the
 * activity's fragment manager.
 */
package lorleno.live_player.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lorleno.actions.Actions
import lorleno.auth.AuthService
import lorleno.live_player.R
import lorleno.live_player.databinding.FragmentFloatingPlayerBinding
import lorleno.live_player.work.LiveServiceManager
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.utils.ImageLoader
import kotlin.jvm.JvmStatic

class LiveFloatingPlayerFragment : BaseBindingFragment<FragmentFloatingPlayerBinding>() {

    /**
     * Stays false until the first non-null room info arrives, so any decision made before then
     * treats the user as a listener.
     */
    private var isOwner: Boolean = false

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFloatingPlayerBinding {
        return FragmentFloatingPlayerBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // closeView only commits a removal and does not return, so the rest of the setup below
        // still runs on this call.
        if (!LiveServiceManager.instance.isLive()) {
            closeView()
        }

        // Hidden until room info arrives (the observer makes it visible), so the close action
        // cannot pick the listener branch on the default isOwner value.
        binding?.fPlayerBtnClose?.visibility = View.INVISIBLE
        setupObserve()
        setupClicks()
    }

    private fun setupObserve() {
        // With no context attached, no observers are registered at all.
        val context = context ?: return
        LiveServiceManager.instance.liveRoomInfo.observe(viewLifecycleOwner) {
            if (it != null) {
                val user = it.user
                // The current user owns the room when they are its speaker
                this.isOwner = user?.uid == AuthService.getMyUID()
                binding?.fPlayerBtnClose?.visibility = View.VISIBLE
                val coverImageUrl = it.coverImageUrl
                if (coverImageUrl != null) {
                    binding?.fPlayerImageLive?.let { imageView ->
                        ImageLoader.setImage(this, coverImageUrl, imageView)
                    }
                }
                binding?.fPlayerTvTitle?.text = it.title
                binding?.fPlayerTvSpeakerName?.text = user?.displayName
                // Marking the text views selected lets a marquee ellipsize scroll long titles and
                // names.
                binding?.fPlayerTvTitle?.isSelected = true
                binding?.fPlayerTvSpeakerName?.isSelected = true
            }
        }

        LiveServiceManager.instance.endedLiveId.observe(viewLifecycleOwner) {
            if (it != null) {
                // For the owner this observer does nothing, and the player stays open.
                if (!isOwner) {
                    startActivity(
                        Actions.openLiveEnedIntent(
                            context,
                            getString(R.string.live_ended_title),
                            getString(R.string.live_ended_msg)
                        )
                    )
                    closeView()
                }
            }
        }

        // Speaker details come from the current room info value, so they are null when no room
        // info was ever received. After opening the summary, the room is left and the player
        // removed.
        LiveServiceManager.instance.liveSummary.observe(viewLifecycleOwner) { liveSummary ->
            val liveInfo = LiveServiceManager.instance.liveRoomInfo.value
            val speaker = liveInfo?.user
            val speakerName = speaker?.displayName
            val speakerAvatar = speaker?.profileImageUrl
            val speakerBadgeUrl = speaker?.agency?.badgeUrl

            startActivity(
                Actions.openLiveSummaryIntent(
                    context,
                    liveSummary.totalListener,
                    liveSummary.totalFollower,
                    liveSummary.totalGift,
                    liveSummary.totalCoin,
                    liveSummary.totalDurationInSecond,
                    speakerName,
                    speakerAvatar,
                    speakerBadgeUrl,
                    false
                )
            )
            LiveServiceManager.instance.leaveRoom()
            closeView()
        }
    }

    private fun setupClicks() {
        binding?.fPlayerBtnClose?.setOnClickListener {
            // The owner's popup ends the whole live, while anyone else's popup only leaves the
            // room.
            if (isOwner) {
                showEndLiveDialog()
            } else {
                showLeaveRoomDialog()
            }
        }

        // Opens the owner's or the listener's room screen for the current roomId, then removes the
        // player. If the fragment has no activity, nothing happens.
        binding?.root?.setOnClickListener {
            activity?.let { act ->
                if (isOwner) {
                    act.startActivity(
                        Actions.openMyLiveRoomIntent(
                            act,
                            LiveServiceManager.instance.roomId
                        )
                    )
                } else {
                    act.startActivity(
                        Actions.openLiveRoomIntent(
                            act,
                            LiveServiceManager.instance.roomId
                        )
                    )
                }
                closeView()
            }
        }
    }

    private fun showLeaveRoomDialog() {
        val activity = activity ?: return

        AlertPopupDialogFragment.Builder(activity)
            .setMessage(getString(R.string.leave_live_confirmation))
            .setPositiveButton(R.string.confirm) { _, _ ->
                LiveServiceManager.instance.leaveRoom()
                closeView()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun showEndLiveDialog() {
        val activity = activity ?: return

        AlertPopupDialogFragment.Builder(activity)
            .setMessage(getString(R.string.stop_live_confirmation))
            .setPositiveButton(R.string.confirm) { _, _ ->
                CoroutineScope(Dispatchers.IO).launch {
                    LiveServiceManager.instance.stopLiveRoom()
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * commit schedules the removal instead of running it at once, and with no activity attached
     * nothing is removed.
     */
    private fun closeView() {
        activity?.also { act ->
            act.supportFragmentManager.beginTransaction().remove(this).commit()
        }
    }

    companion object {
        /**
         * Takes no arguments, because all displayed state is read from the LiveServiceManager
         * singleton.
         */
        @JvmStatic
        fun newInstance() = LiveFloatingPlayerFragment()
    }
}
