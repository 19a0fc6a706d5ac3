/*
 * Shows a podcast's live chat under a header with the title, the creator, follow state, running
 * totals and up to three top spenders. All data comes from an activity-scoped CastViewModel
 * through LiveData observers that fill the RecyclerView adapter and header views. User actions go
 * back to the same view model: load more, delete, follow and copy. The isAtBottom flag is shared
 * by the scroll listener, the adapter data observer and the scrollToPosition observer, and it
 * decides whether new chat rows pull the list to the end. onDestroyView undoes the RecyclerView
 * wiring because the adapter and layout manager live on the fragment, not the view.
 */
package lorleno.cast.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lorleno.actions.Actions
import lorleno.analytics.Analytics
import lorleno.auth.AuthService
import lorleno.cast.R
import lorleno.cast.adapter.PodcastRecyclerViewAdapter
import lorleno.cast.databinding.FragmentPodcastChatBinding
import lorleno.cast.model.ChatItem
import lorleno.cast.viewModel.CastViewModel
import lorleno.configs.isEnablePodcastGift
import lorleno.configs.pref
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.fragment.PopupMenuDialogFragment
import lorleno.ui_components.model.ItemPopupMenu
import lorleno.utils.StrFormatter
import lorleno.utils.UnitConverter

class PodcastChatFragment : BaseBindingFragment<FragmentPodcastChatBinding>() {

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance; lazy so
     * requireActivity runs only on first use, after attach.
     */
    private val viewModel: CastViewModel by lazy {
        ViewModelProvider(requireActivity())[CastViewModel::class.java]
    }

    /**
     * Created with the fragment rather than the view, so the same adapter and layout manager are
     * re-attached each time the view is recreated.
     */
    private val mRecyclerViewAdapter = PodcastRecyclerViewAdapter()
    private val mLayoutManager = LinearLayoutManager(context)

    /**
     * True while the list cannot scroll further down. The scroll listener writes it,
     * setupRecyclerView and a scrollToPosition value of -1 reset it, and the insert observer reads
     * it to decide on auto-scrolling.
     */
    private var isAtBottom = true

    /**
     * Kept so onDestroyView can unregister it from the adapter, which outlives the view that the
     * observer scrolls.
     */
    private var scrollToBottomObserver: RecyclerView.AdapterDataObserver? = null

    companion object {
        @JvmStatic
        fun newInstance(): PodcastChatFragment {
            return PodcastChatFragment()
        }
    }

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPodcastChatBinding {
        return FragmentPodcastChatBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {

            // The gift total is shown only when the podcast gift preference is enabled.
            tvTotalGifts.isVisible = requireContext().pref().isEnablePodcastGift()

            // The recycler is wired before observers start, so the adapter and insert observer are
            // attached before the first chat list arrives.
            setupRecyclerView()
            setupObserve()


            // One listener is shared by the three spender avatars and opens the top-spender screen
            // for the current player's castId.
            val openTopSpenderPageListener = View.OnClickListener {
               startActivity( context?.let { context ->
                    Actions.openCastTopSpendersIntent(context, viewModel.player?.castId.toString())
                })

            }
            ivSpender1.setOnClickListener(openTopSpenderPageListener)
            ivSpender2.setOnClickListener(openTopSpenderPageListener)
            ivSpender3.setOnClickListener(openTopSpenderPageListener)



        }
    }

    override fun onDestroyView() {
        // Without unregistering, the fragment-owned adapter would keep an observer that captures
        // the destroyed RecyclerView. Clearing layoutManager frees mLayoutManager, since a
        // LayoutManager can be attached to only one RecyclerView at a time.
        scrollToBottomObserver?.let { mRecyclerViewAdapter.unregisterAdapterDataObserver(it) }
        scrollToBottomObserver = null
        binding?.podcastRecycler?.layoutManager = null
        super.onDestroyView()
    }

    /**
     * Item ids are matched against string resource ids, so the context menu must be built with
     * R.string.copy and R.string.delete as ids. Both act on the adapter's selectedContextMenuItem;
     * delete does nothing when it or its id is null. The super result is always returned.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.string.copy -> {
                val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                val clip = ClipData.newPlainText("Comment Text", mRecyclerViewAdapter.selectedContextMenuItem?.message)
                clipboard?.setPrimaryClip(clip)
            }
            R.string.delete -> {
                mRecyclerViewAdapter.selectedContextMenuItem?.id?.let { commentId ->
                    viewModel.deleteCastComment(commentId)
                }
            }
        }

        return super.onContextItemSelected(item)
    }


    private fun setupObserve() {
        with(viewModel) {
            // Each emission replaces the whole list. notifyDataSetChanged is reported to observers
            // as onChanged, not onItemRangeInserted, so this call by itself does not trigger the
            // scroll-to-bottom observer.
            chatList.observe(viewLifecycleOwner) { chatList ->
                mRecyclerViewAdapter.setRecyclerItem(chatList)
                mRecyclerViewAdapter.notifyDataSetChanged()
            }

            isConnectingToChat.observe(viewLifecycleOwner) { _ ->
            }


            // A value of -1 only re-enables following the bottom; any other value jumps there, for
            // example 5 calls scrollToPosition(5) and leaves isAtBottom unchanged.
            scrollToPosition.observe(viewLifecycleOwner) { position ->
                if(position == -1) {
                    isAtBottom = true
                } else {
                    mLayoutManager.scrollToPosition(position)
                }
            }


            // Registered only if player is non-null at this point. Every podcast emission
            // refetches top spenders and chat and passes the guardian uid to the adapter.
            player?.podcastItem?.observe(viewLifecycleOwner) { podcast ->

                getCastTopSpenders()
                getChat()

                mRecyclerViewAdapter.guardianUid = podcast.user?.guardian?.uid

                binding?.apply {
                    tvTitle.text = podcast.name
                    tvCreatorName.text = podcast.user?.displayName
                    // Selected state lets marquee ellipsizing, if set in the layout, scroll long
                    // names.
                    tvTitle.isSelected = true
                    tvCreatorName.isSelected = true

                    (podcast.user?.uid)?.let { uid ->

                        viewModel.getIsFollowing(uid)

                        // The avatar and its profile click are set only when the creator uid is
                        // non-null.
                        context?.let { context ->
                            ivCreatorAvatar.setImage(context, podcast.user?.profileImageUrl, podcast.user?.agency?.badgeUrl)
                            ivCreatorAvatar.setAvatarFrame(context, podcast.user?.paidFrame?.imageUrl)
                            ivCreatorAvatar.setOnClickListener {
                                startActivity(Actions.openProfileByUidIntent(context,uid))
                            }
                        }
                    }

                    // Totals are set from the podcast; the increase observers below add to
                    // whatever number these labels then show.
                    tvTotalGifts.text = StrFormatter.decimal(podcast.totalGifts)
                    tvTotalLollipop.text = StrFormatter.decimal(podcast.totalLikes)
                    tvTotalListener.text = StrFormatter.decimal(podcast.totalListener)
                }

            }

            // Switches the follow button between the dim "following" style and the gradient
            // "follow" style.
            isFollowing.observe(viewLifecycleOwner) { following ->
                binding?.apply {
                    if(following) {
                        btnFollow.setBackgroundResource(R.drawable.button_round_dim_background)
                        tvBtnFollow.setText(R.string.profile_btn_following)

                    } else {
                        btnFollow.setBackgroundResource(R.drawable.button_default_round_gradient_background)
                        tvBtnFollow.setText(R.string.profile_btn_follow)
                    }

                }
            }

            // Parses the current label text and adds the increment, for example a label of 120 and
            // receiveLollipop 5 gives 125; nothing is set when binding is null.
            increaseLollipop.observe(viewLifecycleOwner) { receiveLollipop ->

                binding?.tvTotalLollipop?.text = (binding?.tvTotalLollipop?.text?.toString()?.toInt()?.plus(receiveLollipop)).toString()

            }
            increaseGift.observe(viewLifecycleOwner) { receiveGift ->

                binding?.tvTotalGifts?.text = (binding?.tvTotalGifts?.text?.toString()?.toInt()?.plus(receiveGift)).toString()

            }

            // All avatars are hidden and the end margins reset to 0 first, then one avatar is
            // shown per entry, and entries after index 2 are ignored. A following avatar gives the
            // one before it a 25dp end margin. With two spenders, spender1 gets 25dp and spender2
            // stays at 0.
            topSpenderList.observe(viewLifecycleOwner) { topSpenderList ->

                binding?.apply {

                    val marginStart = UnitConverter.getPxByDp(r = resources, dip = 0f)

                    ivSpender1.isVisible = false
                    val layoutParams1 = ivSpender1.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams1.marginEnd = marginStart
                    ivSpender1.layoutParams = layoutParams1

                    ivSpender2.isVisible = false
                    val layoutParams2 = ivSpender2.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams2.marginEnd = marginStart
                    ivSpender2.layoutParams = layoutParams2

                    ivSpender3.isVisible = false

                    for ((index, item) in topSpenderList.withIndex()) {
                        when (index) {
                            0 -> {
                                context?.let { context ->
                                    ivSpender1.setImage(context, item.profileImageUrl, item.agency?.badgeUrl)
                                    ivSpender1.isVisible = true
                                }
                            }

                            1 -> {
                                context?.let { context ->
                                    ivSpender2.setImage(context, item.profileImageUrl, item.agency?.badgeUrl)
                                    ivSpender2.isVisible = true

                                    val marginEnd = UnitConverter.getPxByDp(r = resources, dip = 25f)

                                    val layoutParams = ivSpender1.layoutParams as ConstraintLayout.LayoutParams
                                    layoutParams.marginEnd = marginEnd
                                    ivSpender1.layoutParams = layoutParams
                                }
                            }

                            2 -> {
                                context?.let { context ->
                                    ivSpender3.setImage(context, item.profileImageUrl, item.agency?.badgeUrl)
                                    ivSpender3.isVisible = true

                                    val marginEnd = UnitConverter.getPxByDp(r = resources, dip = 25f)

                                    val layoutParams = ivSpender2.layoutParams as ConstraintLayout.LayoutParams
                                    layoutParams.marginEnd = marginEnd
                                    ivSpender2.layoutParams = layoutParams

                                }
                            }
                        }
                    }
                }
            }

            // The follow button is hidden on the user's own podcast, and its click handler is set
            // only otherwise. Logged-out users are sent to login instead of following.
            viewModel.player?.isOwner?.observe(viewLifecycleOwner) { isMyPodcast ->
                binding?.btnFollow?.isVisible = !isMyPodcast

                if (!isMyPodcast) {
                    binding?.apply {
                        btnFollow.setOnClickListener {

                            if(AuthService.isLogin) {
                                Analytics.instance.logFollowButton()
                                viewModel.btnFollowClick()
                            } else {

                                context?.let { context ->
                                    startActivity(Actions.openLoginIntent(context))
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {

        binding?.podcastRecycler?.apply {

            // The adapter's load-more row asks the view model for older chat.
            mRecyclerViewAdapter.setLoadMoreOnClickListener {
                viewModel.getMoreChat()
            }

            mRecyclerViewAdapter.onMoreOptionsClick = { youtubeComment ->
                openMoreOptions(youtubeComment)
            }

            layoutManager = mLayoutManager
            adapter = mRecyclerViewAdapter

            // Reset because the field survives view recreation while the list starts at its
            // default position.
            isAtBottom = true

            // Inside this object, adapter and layoutManager resolve to the RecyclerView from
            // apply. On any insert while following the bottom, it jumps to the last row, for
            // example 10 items gives scrollToPosition(9).
            val scrollToBottom = object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    if (isAtBottom) {
                        adapter?.itemCount?.minus(1)?.let { layoutManager?.scrollToPosition(it) }
                    }
                }
            }

            adapter?.registerAdapterDataObserver(scrollToBottom)
            scrollToBottomObserver = scrollToBottom

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // canScrollVertically(1) is false at the bottom edge, so the flag turns true
                    // there. The local shadows the field, hence the qualified assignment.
                    val isAtBottom = !recyclerView.canScrollVertically(1)
                    this@PodcastChatFragment.isAtBottom = isAtBottom
                }
            })
        }
    }



    /**
     * Builds a popup for one chat row. Delete is offered only when the row is the user's own chat
     * or its isOwner flag is set, using the same deleteCastComment call as the context menu.
     */
    private fun openMoreOptions(chatItem: ChatItem) {

        val context = context ?: return

        val listItemPopupMenu = mutableListOf<ItemPopupMenu>().apply {

            if(chatItem.isMyChat || chatItem.isOwner)  {
                add(
                    ItemPopupMenu(
                        menuTitle = context.getString(R.string.delete),
                        onClickListener = {

                            chatItem.id?.let { commentId ->
                                viewModel.deleteCastComment(commentId)
                            }
                                         },
                        textColor = ContextCompat.getColor(requireContext(), R.color.accent_font_red))
                )
            }


        }

        // With no permitted actions the list is empty and no popup is shown.
        if (listItemPopupMenu.isNotEmpty()) {
            val castChatMorePopupMenuDialogFragment = PopupMenuDialogFragment(listItemPopupMenu)
            castChatMorePopupMenuDialogFragment.show(childFragmentManager, "CastChatMorePopupMenuDialogFragment")
        }

    }


}
