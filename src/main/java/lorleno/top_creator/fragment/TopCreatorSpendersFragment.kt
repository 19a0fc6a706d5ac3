/*
 * Shows a ranked list of the people who spent on one creator in a given period, plus a header card
 * for that creator and a gift button. newInstance packs the period type and uid into the
 * arguments, and onCreate reads them back and asks the view model for the creator's info.
 * onViewCreated then wires the views, the gift button, the recycler and the LiveData observers.
 * The view model's topCreatorItem, items and loading values drive what is shown. List pages are
 * requested through loadItems, either from the recycler's load-more callback or after a gift is
 * sent, when the view model is reset and the list reloaded.
 */
package lorleno.top_creator.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lorleno.actions.Actions
import lorleno.analytics.Analytics
import lorleno.api_service.model.GiftItem
import lorleno.auth.AuthService
import lorleno.gift_picker.fragment.GiftSelectorDialogFragment
import lorleno.top_creator.R
import lorleno.top_creator.databinding.FragmentTopCreatorSpendersBinding
import lorleno.top_creator.model.TopCreatorSpenderHeaderViewItem
import lorleno.top_creator.model.TopCreatorSpenderViewItem
import lorleno.top_creator.model.TopCreatorsViewItemType
import lorleno.top_creator.viewHolder.TopCreatorSpenderHeaderItemViewHolder
import lorleno.top_creator.viewHolder.TopCreatorSpenderItemViewHolder
import lorleno.top_creator.viewModel.TopCreatorSpendersViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.base.onLoadMore
import lorleno.ui_components.fragment.BottomBlankPopupDialogFragment
import lorleno.ui_components.fragment.GiftDisplayDialogFragment
import lorleno.ui_components.model.EmptyViewItem
import lorleno.ui_components.model.LoadMoreViewItem
import lorleno.ui_components.viewHolder.EmptyItemViewHolder
import lorleno.ui_components.viewHolder.LoadMoreItemViewHolder
import lorleno.utils.StrFormatter

/**
 * The fragment is its own coroutine scope backed by Dispatchers.Default, so a bare launch would
 * run off the main thread; it is cancelled in onDestroy.
 */
class TopCreatorSpendersFragment : BaseBindingFragment<FragmentTopCreatorSpendersBinding>(),
    CoroutineScope by CoroutineScope(Dispatchers.Default) {

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTopCreatorSpendersBinding {
        return FragmentTopCreatorSpendersBinding.inflate(inflater, container, false)
    }

    /**
     * Assigned in onCreate only when the arguments carry a uid string; loadUserInfo and loadItems
     * both read it.
     */
    private lateinit var uid: String
    /**
     * Stays 0 when there are no arguments, but becomes -1 when arguments exist without the period
     * key.
     */
    private var periodType = 0

    /**
     * Created on first access, which happens in onCreate, and scoped to this fragment so it
     * outlives view recreation.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this).get(TopCreatorSpendersViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first let sets periodType as a side effect and returns the uid string, so the
        // following let runs only for a non-null uid, and run handles both missing arguments and a
        // missing uid.
        arguments?.let {
            periodType = it.getInt(KEY_PERIOD_TYPE, -1)
            it.getString(KEY_UID)
        }?.let {
            uid = it
        } ?: run {
            activity?.onBackPressed()
        }

        // Loads only the creator header; spender pages come from loadItems.
        viewModel.loadUserInfo(periodType, uid)
    }

    override fun onDestroy() {
        // Cancelling before super stops a pending post-gift coroutine, including its 2-second
        // delay, from touching the fragment after it is destroyed.
        cancel()
        super.onDestroy()
    }

    /**
     * setupRecyclerView must run before setupViewWithViewModel, because the items observer uses
     * the lateinit adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupActions()
        setupRecyclerView()
        setupViewWithViewModel()
    }

    private fun setupViews() {
        // Kept hidden until the topCreatorItem observer decides whether to show the creator card.
        binding?.frameLayoutTopCrSpenderUser?.visibility = View.GONE
    }

    private fun setupActions() {
        binding?.btnGiftTopCrSpender?.setOnClickListener {
            Analytics.getInstance().logGiftButton()

            // Logged-out users are sent to the login screen instead of the gift selector.
            if (AuthService.isLogin()) {
                // These values come from the current topCreatorItem and are passed as null if the
                // creator info has not arrived yet.
                val fragment = GiftSelectorDialogFragment.newInstance(
                    viewModel.topCreatorItem.value?.user?.profileImageUrl,
                    getString(R.string.send_gift_title),
                    viewModel.topCreatorItem.value?.user?.displayName,
                    receiveUid = viewModel.topCreatorItem.value?.userUid
                ).apply {
                    listener = object : GiftSelectorDialogFragment.GiftSelectorListener {
                        override fun onSendingGift(
                            gift: GiftItem,
                            amount: Int,
                            remainUserCoin: Int
                        ) {
                        }

                        override fun onSentGift(
                            gift: GiftItem,
                            amount: Int,
                            remainUserCoin: Int
                        ) {
                            // Launched on Main so that showing the dialog and the later reload run
                            // on the UI thread, since this scope defaults to Dispatchers.Default.
                            launch(Dispatchers.Main) {
                                val giftDisplayFragment = GiftDisplayDialogFragment(
                                    "",
                                    gift.imageUrl,
                                    amount
                                )
                                // The display dialog goes on the child fragment manager, while the
                                // selector below is shown on the activity's manager.
                                val fragmentManager = this@TopCreatorSpendersFragment.childFragmentManager
                                giftDisplayFragment.show(
                                    fragmentManager,
                                    "GiftDisplayDialogFragment"
                                )

                                // Keeps the gift display up for 2000 ms before the list is
                                // refreshed.
                                delay(2000L)

                                // The reset happens before loadItems, so the reload starts from
                                // the view model's reset state rather than appending to the
                                // current pages.
                                viewModel.reset()
                                loadItems()
                            }
                        }

                        override fun onSelectedGift(gift: GiftItem) {
                        }
                    }
                }

                // The selector is wrapped in a bottom popup container rather than shown directly.
                val dialog = BottomBlankPopupDialogFragment(fragment)
                val fragmentManager = requireActivity().supportFragmentManager
                dialog.show(fragmentManager, "GiftSelectorDialogFragment")
            } else {
                context?.let {
                    startActivity(Actions.openLoginIntent(it))
                }
            }
        }
    }

    private lateinit var adapter: BaseRecyclerViewAdapter
    private fun setupRecyclerView() {
        // The first lambda maps view types to holders, and any unknown type gets a bare holder
        // that setupViewHolder leaves untouched. The second lambda delegates binding.
        adapter = BaseRecyclerViewAdapter(
            { viewType, parent ->
                when (viewType) {
                    TopCreatorsViewItemType.TYPE_SPENDER_HEADER -> {
                        TopCreatorSpenderHeaderItemViewHolder(parent)
                    }
                    TopCreatorsViewItemType.TYPE_SPENDER_ITEM -> {
                        TopCreatorSpenderItemViewHolder(parent)
                    }
                    LoadMoreViewItem.VIEW_TYPE_LOAD_MORE -> LoadMoreItemViewHolder(parent)
                    EmptyViewItem.VIEW_TYPE_EMPTY -> EmptyItemViewHolder(parent)
                    else -> object : RecyclerView.ViewHolder(parent) {}
                }
            },
            { viewHolder, viewItem, _ ->
                setupViewHolder(viewHolder, viewItem)
            }
        )
        binding?.rvTopCrSpender?.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            // Each load-more signal from the list requests the next page with the same period and
            // uid.
            it.onLoadMore {
                loadItems()
            }
        }
    }

    private fun setupViewWithViewModel() {
        // If the fragment is not attached to a context, no observers are registered.
        val context = context ?: return

        viewModel.topCreatorItem.observe(viewLifecycleOwner) { topCreator ->
            topCreator ?: return@observe

            // The creator card is shown only when the creator is someone other than the logged-in
            // user; for the user's own uid it stays hidden.
            val isMe = topCreator.userUid == AuthService.getMyUID()
            if (isMe.not()) {
                binding?.frameLayoutTopCrSpenderUser?.visibility = View.VISIBLE
                topCreator.user?.profileImageUrl?.let {
                    binding?.ivProfileTopCrSpender?.setImage(context, it)
                }
                binding?.ivProfileTopCrSpender?.setOnClickListener {
                    // This uses plain let, so a null uid reaches the inner block, where the elvis
                    // return leaves the click listener without opening a profile.
                    topCreator.user?.uid.let { creatorUid ->
                        startActivity(Actions.openProfileByUidIntent(context, creatorUid ?: return@setOnClickListener))
                    }
                }
                binding?.tvDisplayNameTopCrSpender?.text = topCreator.user?.displayName
                // A null tag name is formatted as an empty string rather than the text "null".
                binding?.tvTagNameTopCrSpender?.text =
                    getString(R.string.tag_user_format).format(topCreator.user?.tagName ?: "")
            } else {
                binding?.frameLayoutTopCrSpenderUser?.visibility = View.GONE
            }
        }

        // Each emission hands the whole list to the adapter.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            adapter.setRecyclerItem(items)
        }

        // The spinner is shown only while loading into an empty list
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding?.progressTopCrSpenders?.let {
                // The items value is read at the moment loading changes. When items is still null,
                // isEmpty() == true is false, so the spinner stays hidden even while loading.
                it.visibility = if (loading == true) {
                    if (viewModel.items.value?.isEmpty() == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else {
                    View.GONE
                }
            }
        }
    }

    /**
     * Binds by holder type. The safe casts mean a mismatched item yields a null spender and blank
     * texts instead of a crash, except for the empty row, which returns early.
     */
    private fun setupViewHolder(viewHolder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem) {
        val context = context ?: return

        when (viewHolder) {
            is TopCreatorSpenderHeaderItemViewHolder -> {
                val topCreatorSpenderHeaderViewItem =
                    viewItem as? TopCreatorSpenderHeaderViewItem
                val spender = topCreatorSpenderHeaderViewItem?.spender

                spender?.profileImageUrl?.let {
                    viewHolder.profileImageView.setImage(context, it)
                }
                viewHolder.profileImageView.setOnClickListener {
                    spender?.uid?.let { creatorUid ->
                        startActivity(Actions.openProfileByUidIntent(context, creatorUid))
                    }
                }

                viewHolder.displayNameTextView.text = spender?.displayName
                viewHolder.tagNameTextView.text =
                    getString(R.string.tag_user_format).format(spender?.tagName ?: "")
                // totalSpending is converted with toInt before formatting; a null spender passes
                // null to StrFormatter.decimal.
                viewHolder.coinsTextView.text = StrFormatter.decimal(spender?.totalSpending?.toInt())
            }
            is TopCreatorSpenderItemViewHolder -> {
                val topCreatorSpenderViewItem =
                    viewItem as? TopCreatorSpenderViewItem
                val spender = topCreatorSpenderViewItem?.spender

                spender?.profileImageUrl?.let {
                    viewHolder.profileImageView.setImage(context, it)
                }
                viewHolder.profileImageView.setOnClickListener {
                    spender?.uid?.let { creatorUid ->
                        startActivity(Actions.openProfileByUidIntent(context, creatorUid))
                    }
                }

                viewHolder.displayNameTextView.text = spender?.displayName
                viewHolder.tagNameTextView.text =
                    getString(R.string.tag_user_format).format(spender?.tagName ?: "")
                // Items carry a zero-based index, so index 0 is shown as rank 1.
                viewHolder.numberTextView.text = StrFormatter.decimal(topCreatorSpenderViewItem?.index?.plus(1))
                viewHolder.coinsTextView.text = StrFormatter.decimal(spender?.totalSpending?.toInt())
            }
            is EmptyItemViewHolder -> {
                val emptyViewItem =
                    viewItem as? EmptyViewItem ?: return
                emptyViewItem.imageResId?.let {
                    viewHolder.imageView.setImageResource(it)
                }
            }
        }
    }

    /**
     * Uses the same periodType and uid that onCreate passed to loadUserInfo.
     */
    private fun loadItems() {
        viewModel.loadTopCreator(periodType, uid)
    }

    companion object {
        private const val KEY_PERIOD_TYPE = "periodType"
        private const val KEY_UID = "uid"

        @JvmStatic
        fun newInstance(periodType: Int, uid: String) = TopCreatorSpendersFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_PERIOD_TYPE, periodType)
                putString(KEY_UID, uid)
            }
        }
    }
}
