/*
 * Hosts a cast screen made of a two-page pager (player, then chat) with a page indicator, a bottom
 * fragment placed in its own container, a blurred cover that follows the player's podcast item,
 * and an overflow menu of share, edit, delete or report actions. State comes from a CastViewModel
 * scoped to the activity, so other fragments in the same activity see the same instance. A global
 * layout listener on the window root detects the soft keyboard and moves the pager to the chat
 * page. The listener is registered in onViewCreated and removed in onDestroyView. When the view
 * model reports the cast as deleted, the screen shows a toast, notifies the player and finishes
 * the activity.
 */
package lorleno.cast.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import lorleno.actions.Actions
import lorleno.auth.AuthService
import lorleno.cast.R
import lorleno.cast.adapter.CastViewPagerAdapter
import lorleno.cast.databinding.FragmentCastMainBinding
import lorleno.cast.viewModel.CastViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.ui_components.fragment.PopupMenuDialogFragment
import lorleno.ui_components.model.ItemPopupMenu
import lorleno.utils.ImageLoader
import lorleno.utils.ShareUtils

class CastMainFragment : BaseBindingFragment<FragmentCastMainBinding>(), CoroutineScope by CoroutineScope(Dispatchers.Default) {

    /**
     * Created when the fragment is constructed and exposed publicly; this same instance becomes
     * page 0 of the pager.
     */
    val castPlayerFragment = PlayerFragment.newInstance()

    /**
     * Tracks the hidden-to-shown edge so the pager switch runs once per keyboard opening, not on
     * every layout pass while it stays open.
     */
    private var isKeyboardShowing = false

    /**
     * Keeps the exact listener instance so onDestroyView can unregister it.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * The order of addFragment calls fixes the page indices: 0 is the player and 1 is the chat.
     * Both onViewCreated and the keyboard listener rely on index 1 being the chat.
     */
    private val pagerAdapter: CastViewPagerAdapter by lazy {
        CastViewPagerAdapter(childFragmentManager).apply {
            this.addFragment(this@CastMainFragment.castPlayerFragment, "castPlayer")
            this.addFragment(PodcastChatFragment.newInstance(), "castChat")
        }
    }

    /**
     * Lazy, so requireActivity is only called on first use, after attach; the instance is shared
     * with anything else using the same activity's ViewModelProvider.
     */
    val viewModel: CastViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CastViewModel::class.java)
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCastMainBinding {
        return FragmentCastMainBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If binding is null, the listeners, the pager wiring and the initial page selection are
        // all skipped.
        binding?.apply {
            btnBack.setOnClickListener { activity?.onBackPressed() }
            btnMore.setOnClickListener { showOptionMenu() }
            indicatorView.setViewPager(vpCast)
            vpCast.adapter = pagerAdapter

            // Opens directly on the chat page when the view model asks for the comment view.
            if (viewModel.isCommentView) {
                vpCast.currentItem = 1
            }
        }

        // The tag lookup stops a second bottom fragment from being added when the child fragment
        // manager already holds one.
        if (childFragmentManager.findFragmentByTag("CastBottomFragment") == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.content_container_cast_bottom, CastBottomFragment.newInstance(), "CastBottomFragment").commit()
        }

        // If player is null, no observer is attached; a missing cover URL is passed on as an empty
        // string, and the blur is set only when ivLiveCover exists.
        viewModel.player?.podcastItem?.observe(viewLifecycleOwner, { item ->
            binding?.apply {
                ivLiveCover?.let {
                    ImageLoader.setBlurImage(requireContext(), item.coverImageURL ?: "", it)
                }
            }
        })

        // Only a true value acts; false emissions are ignored.
        viewModel.isCastDeleted.observe(viewLifecycleOwner, {
            if (it) {
                Toast.makeText(context, getString(R.string.cast_deleted), Toast.LENGTH_LONG).show()
                viewModel.player?.castDeleted()
                activity?.finish()
            }
        })

        setupKeyboardChangeListener()
    }

    private fun setupKeyboardChangeListener() {
        val rootView = activity?.window?.decorView?.rootView

        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)
            // The keyboard height is estimated as the screen height minus the bottom of the
            // visible window frame.
            val screenHeight = rootView.rootView.height
            val keypadHeight = screenHeight - rect.bottom

            // Treat a visible frame shrunk by more than 15% of the screen as an open keyboard
            if (keypadHeight > screenHeight * 0.15) {
                if (!isKeyboardShowing) {
                    isKeyboardShowing = true
                    // Switches to chat only from the player page; if the chat page is already
                    // shown, nothing changes.
                    binding?.vpCast?.takeIf {
                        it.currentItem == 0
                    }?.apply {
                        setCurrentItem(1, true)
                    }
                }
            } else {
                if (isKeyboardShowing) {
                    isKeyboardShowing = false
                }
            }
        }.also { keyboardLayoutListener = it })
    }

    /**
     * Unregisters from the same decor root view that setupKeyboardChangeListener used, before the
     * base class tears down the view.
     */
    override fun onDestroyView() {
        keyboardLayoutListener?.let {
            activity?.window?.decorView?.rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        keyboardLayoutListener = null
        super.onDestroyView()
    }

    /**
     * Builds the menu items at tap time, so the owner check and installed-app checks reflect the
     * current state. Returns early when the fragment has no activity.
     */
    private fun showOptionMenu() {
        val activity = activity ?: return
        val items = arrayListOf<ItemPopupMenu>().apply {
            // Read once and shared by all three share actions.
            val sharingCampaignName = viewModel.getSharingCampaignName()
            add(ItemPopupMenu(activity.getString(R.string.view_top_spenders), {
                startActivity(Actions.openCastTopSpendersIntent(activity, viewModel.player?.castId.toString()))
            }))
            add(
                ItemPopupMenu(activity.getString(R.string.share), {
                    // Sharing does nothing until a podcast item has been loaded; podcast_id is
                    // added to the tracking map only when the item has an id.
                    viewModel.player?.podcastItem?.value?.apply {
                        val trackingParams = mutableMapOf<String, String>()

                        id?.toString()?.let { idString ->
                            trackingParams.put("podcast_id", idString)
                        }

                        // The callback receives either a URL or an error; the system share chooser
                        // opens only when error is null, otherwise nothing is shown.
                        ShareUtils.generateShortUrl(
                            activity,
                            name,
                            description,
                            coverImageURL,
                            "https://podshare.example" + getString(R.string.share_podcast_link) + id?.toString(),
                            listOf("podcast", "link"),
                            sharingCampaignName,
                            trackingParams
                        ) { url, error ->
                            if (error == null) {
                                val sendIntent: Intent = Intent().apply {
                                    action = Intent.ACTION_SEND
                                    putExtra(Intent.EXTRA_TEXT, url)
                                    type = "text/plain"
                                }

                                val shareIntent = Intent.createChooser(sendIntent, getString(R.string.title_share_podcast))
                                startActivity(shareIntent)
                            }
                        }
                    }
                })
            )

            // Offered only when the Instagram package is installed.
            if (ShareUtils.isInstagramPackageInstalled(activity)) {
                add(
                    ItemPopupMenu(activity.getString(R.string.share_to_instagram_stories), {
                        // Take permission
                        if (!ShareUtils.requestPermissionsForSticker(activity, 0)) return@ItemPopupMenu
                        // Uses the poster's display name as well as the podcast's name and cover,
                        // with a single "podcast" tag.
                        viewModel.player?.podcastItem?.value?.apply {
                            val trackingParams = mutableMapOf<String, String>()

                            id?.toString()?.let { idString ->
                                trackingParams.put("podcast_id", idString)
                            }

                            ShareUtils.shareToInstagramStories(
                                activity,
                                name,
                                user?.displayName,
                                coverImageURL,
                                "https://podshare.example" + getString(R.string.share_podcast_link) + id?.toString(),
                                listOf("podcast"),
                                sharingCampaignName,
                                trackingParams
                            )
                        }
                    })
                )
            }

            // Same flow as the Instagram item, gated on the Facebook package being installed.
            if (ShareUtils.isFacebookPackageInstalled(activity)) {
                add(
                    ItemPopupMenu(activity.getString(R.string.share_to_facebook_stories), {
                        // Take permission
                        if (!ShareUtils.requestPermissionsForSticker(activity, 0)) return@ItemPopupMenu
                        viewModel.player?.podcastItem?.value?.apply {
                            val trackingParams = mutableMapOf<String, String>()

                            id?.toString()?.let { idString ->
                                trackingParams.put("podcast_id", idString)
                            }

                            ShareUtils.shareToFacebookStories(
                                activity,
                                name,
                                user?.displayName,
                                coverImageURL,
                                "https://podshare.example" + getString(R.string.share_podcast_link) + id?.toString(),
                                listOf("podcast"),
                                sharingCampaignName,
                                trackingParams
                            )
                        }
                    })
                )
            }

            // A null isOwner value counts as not owner, so such users get the report item instead
            // of edit and delete.
            if (viewModel.player?.isOwner?.value == true) {
                add(ItemPopupMenu(activity.getString(R.string.edit_cast_menu), {
                    startActivity(Actions.openEditCastIntent(requireContext(), viewModel.player?.castId.toString()))
                }))

                // Deletion goes through a confirmation dialog; the result arrives later through
                // the isCastDeleted observer in onViewCreated, which closes the screen.
                add(ItemPopupMenu(activity.getString(R.string.delete_cast_menu), {
                    AlertPopupDialogFragment.Builder(activity)
                        .setMessage(getString(R.string.delete_cast_confirmation))
                        .setPositiveButton(R.string.confirm) { _, _ ->
                            viewModel.deleteCast()
                        }
                        .setNegativeButton(R.string.cancel, null)
                        .show()
                }, ContextCompat.getColor(requireContext(), R.color.accent_font_red)))
            } else {
                add(ItemPopupMenu(activity.getString(R.string.report), {
                    // Reporting requires a signed-in user; otherwise the login screen opens
                    // instead.
                    if (AuthService.isLogin()) {
                        startActivity(
                            Actions.openReportIntent(
                                requireContext(),
                                null,
                                null,
                                viewModel.player?.castId.toString()
                            )
                        )
                    } else {
                        context?.let {
                            startActivity(Actions.openLoginIntent(it))
                        }
                    }
                }, ContextCompat.getColor(requireContext(), R.color.accent_font_red)))
            }
        }.takeIf {
            it.isNotEmpty()
        }?.apply {
            // Shown through childFragmentManager under a fixed tag.
            PopupMenuDialogFragment(this)
                .show(
                    childFragmentManager,
                    "CastMorePopupMenuDialogFragment"
                )
        }
    }
}
