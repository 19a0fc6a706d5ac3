/*
 * Renders the live room's bottom action bar and routes each of its four buttons to sharing,
 * screenshot, report or leave flows. All flows read room data from a VdoRoomViewModel scoped to
 * the host activity, so they see the same live id, title and cover that other screens of that
 * activity use. The share flow builds a popup menu whose entries depend on which apps are
 * installed, while leaving asks for confirmation before stopping the live service and closing the
 * activity.
 */
package app.lorleno.vdo.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import app.lorleno.vdo.activity.VdoRoomActivity
import app.lorleno.vdo.databinding.FragmentVdoBottomMenuBinding
import app.lorleno.vdo.viewModel.VdoRoomViewModel
import app.lorleno.vdo_player.work.VdoLiveServiceManager

import lorleno.actions.Actions
import lorleno.live_room.R
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.ui_components.fragment.PopupMenuDialogFragment
import lorleno.ui_components.model.ItemPopupMenu
import lorleno.utils.ShareUtils
import timber.log.Timber

class FragmentVdoBottomMenu : BaseBindingFragment<FragmentVdoBottomMenuBinding>() {

    companion object {

        /**
         * Stores the possibly null live id under the "liveId" argument key so it survives fragment
         * recreation along with the rest of the arguments bundle.
         */
        @JvmStatic
        fun newInstance(liveId: String?): FragmentVdoBottomMenu {
            val fragment = FragmentVdoBottomMenu()
            val args = Bundle().apply {
                putString("liveId", liveId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to the activity rather than this fragment, so state is shared with the host; the
     * first access must happen while attached, since requireActivity throws otherwise.
     */
    private val viewModel: VdoRoomViewModel by lazy {
        ViewModelProvider(requireActivity())[VdoRoomViewModel::class.java]
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVdoBottomMenuBinding {
        return FragmentVdoBottomMenuBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no binding there is nothing to wire, so no button gets a listener.
        val binding = binding ?: return

        binding.apply {
            btnShare.setOnClickListener {
                showShareMenuPopup()
            }

            btnScreenshot.setOnClickListener {
                doScreenshot()
            }

            btnReport.setOnClickListener {
                openReportMenu()
            }

            btnExit.setOnClickListener {
                showLeaveRoomDialog()
            }
        }
    }

    /**
     * Builds the menu fresh on every tap: the plain share entry comes first, then optional story
     * entries, so with neither story app installed the popup holds just one item.
     */
    private fun showShareMenuPopup() {
        val activity = activity ?: return

        val manageList = mutableListOf<ItemPopupMenu>()

        // Read once when the popup opens and captured by every entry's click handler, so all share
        // targets report the same campaign.
        val sharingCampaignName = viewModel.getSharingCampaignName(viewModel.liveId)

        // The short URL is produced asynchronously; its callback checks isAdded because the
        // fragment may have been removed before the result arrives.
        manageList.add(
            ItemPopupMenu(
                menuTitle = activity.getString(R.string.share),
                onClickListener = {
                    ShareUtils.generateShortUrl(
                        activity,
                        viewModel.liveTitle.value,
                        viewModel.description.value,
                        viewModel.coverImage.value,
                        "https://live.example" + getString(R.string.share_live_link) + viewModel.liveId,
                        listOf("live", "link"),
                        sharingCampaignName,
                        mapOf(
                            "live_id" to viewModel.liveId.toString(),
                            "source" to "video"
                        )
                    ) { url, exception ->
                        if (exception == null && isAdded) {
                            // Built only when the short URL call reports no exception and the
                            // fragment is still added; on an error no chooser appears.
                            val shareIntent = Intent().apply {
                                action = Intent.ACTION_SEND
                                putExtra(Intent.EXTRA_TEXT, url)
                                type = "text/plain"
                            }

                            startActivity(
                                Intent.createChooser(
                                    shareIntent,
                                    getString(R.string.title_share_live)
                                )
                            )
                        } else if (exception != null) {
                            // A failed link is only logged; the user sees no message and no
                            // chooser.
                            Timber.w(exception, "Short link generation failed")
                        }
                    }
                }
            )
        )

        // Listed only when the installed check passes; on tap, if the sticker permission request
        // returns false, the handler exits and shares nothing, leaving the user to tap again after
        // granting.
        if (ShareUtils.isInstagramPackageInstalled(activity)) {
            manageList.add(
                ItemPopupMenu(
                    menuTitle = activity.getString(R.string.share_to_instagram_stories),
                    onClickListener = {
                        if (!ShareUtils.requestPermissionsForSticker(activity, 0)) return@ItemPopupMenu

                        ShareUtils.shareToInstagramStories(
                            activity,
                            viewModel.liveTitle.value,
                            viewModel.ownerInfo.value?.displayName,
                            viewModel.coverImage.value,
                            "https://live.example" + getString(R.string.share_live_link) + viewModel.liveId,
                            listOf("live", "link"),
                            sharingCampaignName,
                            mapOf(
                                "live_id" to viewModel.liveId.toString(),
                                "source" to "video"
                            )
                        )
                    }
                )
            )
        }

        // Same gating as the previous entry, with the owner's display name passed in place of the
        // description that the plain share uses.
        if (ShareUtils.isFacebookPackageInstalled(activity)) {
            manageList.add(
                ItemPopupMenu(
                    menuTitle = activity.getString(R.string.share_to_facebook_stories),
                    onClickListener = {
                        if (!ShareUtils.requestPermissionsForSticker(activity, 0)) return@ItemPopupMenu

                        ShareUtils.shareToFacebookStories(
                            activity,
                            viewModel.liveTitle.value,
                            viewModel.ownerInfo.value?.displayName,
                            viewModel.coverImage.value,
                            "https://live.example" + getString(R.string.share_live_link) + viewModel.liveId,
                            listOf("live", "link"),
                            sharingCampaignName,
                            mapOf(
                                "live_id" to viewModel.liveId.toString(),
                                "source" to "video"
                            )
                        )
                    }
                )
            )
        }

        // Shown through the child fragment manager so the dialog is tied to this fragment's
        // lifecycle rather than the activity's.
        PopupMenuDialogFragment(manageList).show(
            childFragmentManager,
            "MorePopupMenuDialogFragment"
        )
    }

    /**
     * Only a VdoRoomActivity host can take the screenshot; under any other host, or when detached,
     * the tap does nothing.
     */
    private fun doScreenshot() {
        val activity = activity
        if (activity is VdoRoomActivity) {
            activity.takeScreenshot()
        }
    }

    /**
     * Only the live id is filled in the report intent; the other two slots are passed as null.
     */
    private fun openReportMenu() {
        val activity = activity
        if (activity != null) {
            activity.startActivity(
                Actions.openReportIntent(
                    requireContext(),
                    null,
                    viewModel.liveId.toString(),
                    null,
                )
            )
        }
    }

    /**
     * Uses the activity captured here for both the dialog and the later finish, so the confirm
     * handler does not depend on the fragment still being attached.
     */
    private fun showLeaveRoomDialog() {
        val activity = activity ?: return

        // Show confirmation dialog
        AlertPopupDialogFragment.Builder(activity)
            .setMessage(getString(R.string.leave_live_confirmation))
            .setPositiveButton(R.string.confirm) { _, _ ->
                // Confirm - leave room and finish activity
                VdoLiveServiceManager
                    .getInstance()
                    .leaveRoom()

                // Runs after leaveRoom so the service is told to leave before the room screen
                // closes.
                activity.finish()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
