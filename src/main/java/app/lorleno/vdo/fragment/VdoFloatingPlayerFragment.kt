/*
 * Shows a small floating card for the live video room held by the VdoLiveServiceManager singleton,
 * and removes itself from the activity when that room is gone. It reads room details, end notices
 * and summaries from the manager's LiveData, so the card follows the service rather than keeping
 * its own copy. isOwner is refreshed on each room update. It decides whether the close button ends
 * the live or only leaves it, and whether an ended-live notice is shown. The paths that close the
 * card end in closeView, which commits a remove transaction on the activity's fragment manager.
 */
package app.lorleno.vdo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.lorleno.vdo.databinding.FragmentVdoFloatingPlayerBinding
import app.lorleno.vdo_player.work.VdoLiveServiceManager
import lorleno.actions.Actions
import lorleno.auth.AuthService
import lorleno.live_player.R
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.utils.ImageLoader

class VdoFloatingPlayerFragment: BaseBindingFragment<FragmentVdoFloatingPlayerBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): VdoFloatingPlayerFragment = VdoFloatingPlayerFragment()
    }

    private var isOwner = false

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVdoFloatingPlayerBinding {
        return FragmentVdoFloatingPlayerBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val liveService = VdoLiveServiceManager.instance
        // When no live is running, the fragment asks to be removed at once. The setup below still
        // runs for the current view, because the removal commit is not immediate.
        if (!liveService.isLive) {
            closeView()
        }

        // The close button stays hidden until the first non-null room info arrives, so isOwner has
        // been computed before the button can be pressed.
        binding?.fPlayerBtnClose?.visibility = View.INVISIBLE
        setupObserve()
        setupClicks()
    }

    private fun setupObserve() {
        val ctx = context ?: return
        VdoLiveServiceManager.instance.liveRoomInfo.observe(viewLifecycleOwner) { liveRoom ->
            if(liveRoom != null) {
                // Compares the room host's uid with the signed-in uid. When this is true, the
                // endedLiveId observer below skips the ended-live screen.
                isOwner = liveRoom.user?.uid == AuthService.getMyUID()
                binding?.fPlayerBtnClose?.visibility = View.VISIBLE
                liveRoom.coverImageUrl?.let {
                    binding?.fPlayerImageLive?.let { imageView ->
                        ImageLoader.setImage(this, it, imageView)
                    }
                }
                binding?.fPlayerTvTitle?.text = liveRoom.title
                binding?.fPlayerTvSpeakerName?.text = liveRoom.user?.displayName
                // Selecting the title and name views lets marquee scrolling run, if the layout
                // enables it.
                binding?.fPlayerTvTitle?.isSelected = true
                binding?.fPlayerTvSpeakerName?.isSelected = true
            }
        }

        VdoLiveServiceManager.instance.endedLiveId.observe(viewLifecycleOwner) { endedLiveId ->
            if (endedLiveId != null && !isOwner) {
                startActivity(Actions.openLiveEnedIntent(
                    ctx,
                    title = getString(R.string.live_ended_title),
                    msg = getString(R.string.live_ended_msg)
                ))
                closeView()
            }
        }

        // Any summary emission opens the summary screen, filling in host details from the current
        // room info. When that info is null, the name, image and badge are passed as null. The
        // observer then leaves the room and removes the card.
        VdoLiveServiceManager.instance.liveSummary.observe(viewLifecycleOwner) { liveSummary ->
            val liveRoom = VdoLiveServiceManager.instance.liveRoomInfo.value
            val displayName = liveRoom?.user?.displayName
            val profileImageUrl = liveRoom?.user?.profileImageUrl
            val badgeUrl = liveRoom?.user?.agency?.badgeUrl

            startActivity(
                Actions.openLiveSummaryIntent(
                    ctx,
                    totalListener = liveSummary.totalListener,
                    totalFollower = liveSummary.totalFollower,
                    totalGift = liveSummary.totalGift,
                    totalCoin = liveSummary.totalCoin,
                    liveDuration = liveSummary.totalDurationInSecond,
                    displayName = displayName,
                    profileImage = profileImageUrl,
                    badgeUrl = badgeUrl,
                    isVideoLive = true
                )
            )
            VdoLiveServiceManager.instance.leaveRoom()
            closeView()
        }
    }

    private fun setupClicks() {
        binding?.fPlayerBtnClose?.setOnClickListener {
            if (isOwner) {
                showEndLiveDialog()
            } else {
                showLeaveRoomDialog()
            }

        }

        binding?.root?.setOnClickListener {
            activity?.let { act ->
                act.startActivity(Actions.openVdoRoomIntent(act, VdoLiveServiceManager.instance.roomId))
                this@VdoFloatingPlayerFragment.closeView()
            }
        }
    }

    private fun showLeaveRoomDialog() {
        val ac = activity ?: return
        AlertPopupDialogFragment
            .Builder(ac)
            .setMessage(getString(R.string.leave_live_confirmation))
            .setPositiveButton(R.string.confirm) { _, _ ->
                VdoLiveServiceManager.instance.leaveRoom()
                closeView()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Confirming only calls stopLiveRoom and does not call closeView. The card stays until one of
     * the observers in setupObserve closes it.
     */
    private fun showEndLiveDialog() {
        val ac = activity ?: return
        AlertPopupDialogFragment
            .Builder(ac)
            .setMessage(getString(R.string.stop_live_confirmation))
            .setPositiveButton(R.string.confirm) { _, _ ->
                VdoLiveServiceManager.instance.stopLiveRoom()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Does nothing if the fragment is not attached. commit is asynchronous, so code after a
     * closeView call still runs with the fragment in place.
     */
    private fun closeView() {
        activity?.let {
            val transaction = it.supportFragmentManager.beginTransaction()
            transaction.remove(this)
                .commit()
        }
    }
}
