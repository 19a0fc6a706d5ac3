/*
 * Provides the bottom control bar that the host of a live video room sees. The mirror, flip and
 * stop buttons send requests to the shared VdoLiveServiceManager singleton, and the screenshot
 * button goes through the host activity. The share menu reads the title, description, cover image,
 * owner and liveId from the activity-scoped VdoRoomViewModel, so it sees the same room state as
 * the rest of the screen. While the view exists, the pushed bitrate is observed and shown as a
 * coloured Kb/s label, and stopping the room needs a confirmation dialog first.
 */
package app.lorleno.vdo.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import app.lorleno.vdo.activity.VdoRoomActivity
import app.lorleno.vdo.databinding.FragmentVdoBottomMenuOwnerBinding
import app.lorleno.vdo.viewModel.VdoRoomViewModel
import app.lorleno.vdo_player.work.VdoLiveServiceManager

import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.ui_components.fragment.PopupMenuDialogFragment
import lorleno.ui_components.model.ItemPopupMenu
import lorleno.utils.ShareUtils
import lorleno.utils.StrFormatter
import timber.log.Timber

class FragmentVdoOwnerBottomMenu : BaseBindingFragment<FragmentVdoBottomMenuOwnerBinding>() {
    /**
     * Scoped to the activity rather than the fragment, so this menu shares the room's view model
     * instance. Because it is lazy, the first access must happen while the fragment is attached,
     * since requireActivity throws otherwise.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[VdoRoomViewModel::class.java] }

    companion object {
        @JvmStatic
        fun newInstance(liveId: String?): FragmentVdoOwnerBottomMenu {
            val fragment = FragmentVdoOwnerBottomMenu()
            val args = Bundle()
            // The liveId is stored under the key "liveId" and may be null.
            args.putString("liveId", liveId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVdoBottomMenuOwnerBinding {
        return FragmentVdoBottomMenuOwnerBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is nullable, so no click listeners are wired if it is absent.
        binding?.run {
            btnMirror.setOnClickListener { selectMirror() }
            btnFlip.setOnClickListener { selectFlipCamera() }
            btnScreenshot.setOnClickListener { doScreenshot() }
            btnShare.setOnClickListener { showShareMenuPopup() }
            btnStop.setOnClickListener { showEndLiveDialog() }
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and the
        // binding null check still guards each update.
        VdoLiveServiceManager.getInstance().pushVideoBitrate.observe(viewLifecycleOwner) {
            binding?.tvInternetStatus?.let { tvInternetStatus ->
                tvInternetStatus.text = "${StrFormatter.decimal(it)} Kb/s"
                // The text colour follows the bitrate through getColor, so a weak upload shows
                // towards red and a strong one shows green.
                tvInternetStatus.setTextColor(getColor(it))
            }
        }
    }

    // Maps the bitrate to a hue from red (0) to green (120), capped at highSpeed Kb/s.
    fun getColor(speed: Int): Int {
        val highSpeed = 800
        // Worked example: a speed of 200 gives 200 / 800 = 0.25, so the hue is 30. A speed of 800
        // or more gives a hue of 120, and 0 gives 0.
        val hue = (if (speed > highSpeed) 1f else (speed / highSpeed.toFloat())) * 120
        return Color.HSVToColor(floatArrayOf(hue, 1f, 1f))
    }

    private fun selectMirror() {
        VdoLiveServiceManager.getInstance().toggleMirrorImage()
    }

    private fun selectFlipCamera() {
        VdoLiveServiceManager.getInstance().switchCamera()
    }


    private fun doScreenshot() {
        // The screenshot runs only when the fragment is hosted by VdoRoomActivity; under any other
        // activity the tap does nothing.
        if (activity is VdoRoomActivity) {
            (activity as VdoRoomActivity).takeScreenshot()
        }
    }

    private fun showShareMenuPopup() {
        // Returns without showing a menu if the fragment is no longer attached to an activity.
        val context = activity ?: return

        val items = mutableListOf<ItemPopupMenu>()

        // Computed once when the menu opens and captured by every item's action, so all entries
        // share the same campaign name.
        val campaignName = viewModel.getSharingCampaignName(viewModel.liveId)
        // The generic share entry is always added first, so the menu holds one to three entries
        // depending on the installed apps.
        items.add(ItemPopupMenu(context.getString(lorleno.live_room.R.string.share), {
            shareTo(
                context,
                campaignName
            )
        }))

        if (ShareUtils.isInstagramPackageInstalled(context)) {
            items.add(
                ItemPopupMenu(context.getString(lorleno.live_room.R.string.share_to_instagram_stories),
                    { shareToInstagramStories(context, campaignName) }
                )
            )
        }

        if (ShareUtils.isFacebookPackageInstalled(context)) {
            items.add(
                ItemPopupMenu(context.getString(lorleno.live_room.R.string.share_to_facebook_stories),
                    { shareToFacebookStories(context, campaignName) }
                )
            )
        }

        PopupMenuDialogFragment(items).show(childFragmentManager, "MorePopupMenuDialogFragment")
    }

    private fun shareTo(context: Context, campaignName: String) {
        // The short URL is generated asynchronously. The link is the fixed host, then the
        // share_live_link string, then liveId, and the tags and extra parameters match those of
        // the story shares.
        ShareUtils.generateShortUrl(
            context,
            viewModel.liveTitle.value,
            viewModel.description.value,
            viewModel.coverImage.value,
            "https://livehost.example${
                getString(lorleno.live_room.R.string.share_live_link)
            }${viewModel.liveId}",
            listOf("live", "link"),
            campaignName,
            mapOf("live_id" to viewModel.liveId.toString(), "source" to "video")
        ) { url: String?, e: Error? ->
            if (e != null) {
                Timber.w(e, "Short link generation failed")
                return@generateShortUrl
            }
            // The callback can arrive after the fragment has been detached, and startActivity and
            // getString need an attached fragment, so it stops here.
            if (!isAdded) return@generateShortUrl

            // Reached only when no error was reported and the fragment is still added. A null url
            // is still passed on as the text extra.
            val intent = Intent()
            intent.setAction(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_TEXT, url)
            intent.setType("text/plain")
            startActivity(
                Intent.createChooser(
                    intent,
                    getString(lorleno.live_room.R.string.title_share_live)
                )
            )
        }
    }

    private fun shareToInstagramStories(activity: Activity, campaignName: String) {
        // Continues only when the helper returns true, using request code 0; on false this tap
        // shares nothing.
        if (!ShareUtils.requestPermissionsForSticker(activity, 0)) return

        ShareUtils.shareToInstagramStories(
            activity,
            viewModel.liveTitle.value,
            (viewModel.ownerInfo.value)?.displayName,
            viewModel.coverImage.value,
            "https://livehost.example${
                getString(lorleno.live_room.R.string.share_live_link)
            }${viewModel.liveId}",
            listOf("live", "link"),
            campaignName,
            mapOf("live_id" to viewModel.liveId.toString(), "source" to "video"),
        )
    }

    private fun shareToFacebookStories(activity: Activity, campaignName: String) {
        // Same flow as the Instagram share; only the target helper differs.
        if (!ShareUtils.requestPermissionsForSticker(activity, 0)) return

        ShareUtils.shareToFacebookStories(
            activity,
            viewModel.liveTitle.value,
            (viewModel.ownerInfo.value)?.displayName,
            viewModel.coverImage.value,
            "https://livehost.example${
                getString(lorleno.live_room.R.string.share_live_link)
            }${viewModel.liveId}",
            listOf("live", "link"),
            campaignName,
            mapOf("live_id" to viewModel.liveId.toString(), "source" to "video"),
        )
    }

    private fun showEndLiveDialog() {
        val activity = activity ?: return

        // Confirm stops the live room through the service manager, while cancel has no listener
        // and only closes the dialog.
        AlertPopupDialogFragment.Builder(activity)
            .setMessage(getString(lorleno.live_room.R.string.stop_live_confirmation))
            .setPositiveButton(lorleno.live_room.R.string.confirm) { dialog, which ->
                VdoLiveServiceManager.getInstance().stopLiveRoom()
            }
            .setNegativeButton(lorleno.live_room.R.string.cancel, null)
            .show()
    }
}
