/*
 * Shows a profile's top-fans ranking as a paginated list with daily, weekly and monthly tabs. It
 * also shows a card for the viewed user and a gift button. Tab changes and load-more requests go
 * to ProfileTopFansViewModel. That view model's items, isProgressing and hasMoreItem LiveData each
 * rebuild the whole adapter list. The viewed user comes from ProfileMainViewModel, and both view
 * models are scoped to the activity, so other fragments of that activity share them. After a gift
 * is sent, a gift animation dialog appears and the ranking is reloaded a second later.
 */
package lorleno.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.github.judrummer.jxadapter.JxItemType
import com.github.judrummer.jxadapter.JxPaginationAdapter
import com.github.judrummer.jxadapter.onPaginationLoadMore
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lorleno.actions.Actions
import lorleno.analytics.Analytics
import lorleno.api_service.model.GiftItem
import lorleno.api_service.model.UserInfo
import lorleno.auth.AuthService
import lorleno.gift_picker.fragment.GiftSelectorDialogFragment
import lorleno.profile.R
import lorleno.profile.databinding.FragmentProfileTopFansBinding
import lorleno.profile.viewHolder.ProfileTopFansEmpty
import lorleno.profile.viewHolder.ProfileTopFansEmptyViewHolder
import lorleno.profile.viewHolder.TopFanHeaderItemViewHolder
import lorleno.profile.viewHolder.TopFanItem
import lorleno.profile.viewHolder.TopFanItemViewHolder
import lorleno.profile.viewModel.ProfileMainViewModel
import lorleno.profile.viewModel.ProfileTopFansViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.fragment.BottomBlankPopupDialogFragment
import lorleno.ui_components.fragment.GiftDisplayDialogFragment
import lorleno.ui_components.view.LorleNoTabItem

class ProfileTopFansFragment :
        BaseBindingFragment<FragmentProfileTopFansBinding>(),
        CoroutineScope by CoroutineScope(Dispatchers.Default) {
    /**
     * Scoped to the activity, so the same instance outlives this fragment's views. It is lazy
     * because requireActivity throws if read before the fragment is attached.
     */
    internal val viewModel by lazy {
        ViewModelProvider(requireActivity())[ProfileTopFansViewModel::class.java]
    }

    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity())[ProfileMainViewModel::class.java]
    }

    /**
     * Maps each item class to a view holder: the ProfileTopFansEmpty marker, a bare UserInfo for
     * the header (the first fan) and TopFanItem for ranked rows. Both click handlers open a
     * profile only when the item's uid and the fragment's context are non-null.
     */
    private val jxAdapter =
            JxPaginationAdapter {
                itemTypeList.add(
                        JxItemType(ProfileTopFansEmpty::class.java) {
                            ProfileTopFansEmptyViewHolder(it)
                        }
                )
                itemTypeList.add(
                        JxItemType(UserInfo::class.java) {
                            TopFanHeaderItemViewHolder(it) { item ->
                                item.uid?.let { uid ->
                                    context?.let { context ->
                                        startActivity(Actions.openProfileByUidIntent(context, uid))
                                    }
                                }
                            }
                        }
                )
                itemTypeList.add(
                        JxItemType(TopFanItem::class.java) {
                            TopFanItemViewHolder(it) { item ->
                                item.uid?.let { uid ->
                                    context?.let { context ->
                                        startActivity(Actions.openProfileByUidIntent(context, uid))
                                    }
                                }
                            }
                        }
                )
            }

    override fun onInflateViewBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): FragmentProfileTopFansBinding {
        return FragmentProfileTopFansBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupTabLayout()
        setupRecyclerView()
        setupGiftButton()
    }

    private fun setupTabLayout() {
        // A detached fragment returns here, so no tabs, custom views or selection listener are set
        // up.
        val context = context ?: return
        binding?.tabLayoutTopFans?.run {
            // Tab positions 0, 1 and 2 follow this add order, and that position is what
            // setTabIndex later receives.
            addTab(newTab().setText(R.string.daily_label))
            addTab(newTab().setText(R.string.weekly_label))
            addTab(newTab().setText(R.string.monthly_label))
        }

        val tabCount = binding?.tabLayoutTopFans?.tabCount ?: 0
        for (i in 0 until tabCount) {
            val tab = binding?.tabLayoutTopFans?.getTabAt(i) ?: continue
            // Each tab gets a LorleNoTabItem that draws its selected or unselected style. Only
            // position 0 starts selected, matching the first tab that TabLayout selects by
            // default.
            tab.customView =
                    LorleNoTabItem(context).apply {
                        selectStyleResId = R.style.TabTextSelect
                        unselectStyleResId = R.style.TabTextUnSelect2
                        isTabSelected = i == 0
                        text = tab.text.toString()
                    }
        }

        // Only onTabSelected reacts, so tapping the tab that is already selected reloads nothing.
        binding?.tabLayoutTopFans?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Falls back to position 0 if the binding is already gone.
                viewModel.setTabIndex(binding?.tabLayoutTopFans?.selectedTabPosition ?: 0)
                val tabCount = binding?.tabLayoutTopFans?.tabCount ?: 0

                // Restyles every custom view so that exactly the tab equal to the selected one
                // shows the selected style.
                for (i in 0 until tabCount) {
                    val tabAt = binding?.tabLayoutTopFans?.getTabAt(i)
                    val item = tabAt?.customView as? LorleNoTabItem ?: continue
                    item.isTabSelected = tabAt == tab
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
    }

    private fun setupRecyclerView() {
        binding?.rvTopFans?.adapter = jxAdapter
        // The adapter's load-more hook calls loadData with its default arguments, while the tab
        // listener's setTabIndex changes which ranking is requested.
        binding?.rvTopFans?.onPaginationLoadMore {
            viewModel.loadData()
        }
        // Each of the three observers reads the current values of the other two, so any single
        // change rebuilds the list from the latest combination. A null boolean counts as false,
        // and a null list shows the empty state.
        viewModel.items.observe(
                viewLifecycleOwner,
                {
                    updateItems(
                            viewModel.isProgressing.value == true,
                            viewModel.hasMoreItem.value == true,
                            it
                    )
                }
        )

        viewModel.isProgressing.observe(viewLifecycleOwner, {
            updateItems(it, viewModel.hasMoreItem.value == true, viewModel.items.value)
        })

        viewModel.hasMoreItem.observe(viewLifecycleOwner, {
            updateItems(viewModel.isProgressing.value == true, it, viewModel.items.value)
        })
    }

    private fun updateItems(
            isRefreshing: Boolean,
            hasMoreItems: Boolean,
            items: List<UserInfo>?
    ) {
        // The flags are set before setItems so the rebuilt list reflects the current loading and
        // has-next state.
        jxAdapter.paginationHasNext = hasMoreItems
        jxAdapter.paginationLoading = isRefreshing
        // Replaces the whole list on every call. A null or empty list becomes a single
        // ProfileTopFansEmpty marker.
        jxAdapter.setItems(
                if (items.isNullOrEmpty()) {
                    listOf(ProfileTopFansEmpty)
                } else {
                    // The first fan is shown as the header, the others as ranked rows
                    listOf<Any>() +
                            if (items.size == 1) {
                                listOf(items[0])
                            } else {
                                // The index is relative to the sublist: with items [A, B, C] the
                                // list becomes [A, TopFanItem(B, 0), TopFanItem(C, 1)], so the
                                // second-placed fan gets index 0.
                                listOf(items[0]) +
                                        items.subList(1, items.size).mapIndexed { index, userInfo
                                            ->
                                            TopFanItem(userInfo, index)
                                        }
                            }
                }
        )
    }

    private fun setupGiftButton() {
        // When the profile belongs to another user, the card is filled with their picture, agency
        // badge, name and tag. On the signed-in user's own profile the card's frame is hidden.
        mainViewModel.userInfo.observe(viewLifecycleOwner, { userInfo ->
            if (userInfo.uid != AuthService.myUID) {
                binding?.ivProfileTopFans?.let { imageView ->
                    imageView.setImage(
                            imageView.context,
                            userInfo.profileImageUrl,
                            userInfo.agency?.badgeUrl
                    )
                }
                binding?.tvDisplayNameTopFans?.text = userInfo.displayName
                // A null tagName clears the text; otherwise the tag is formatted through
                // tag_user_format.
                binding?.tvTagNameTopFans?.text = if (userInfo.tagName == null)
                    null
                else
                    getString(R.string.tag_user_format).format(userInfo.tagName)
            } else {
                binding?.frameLayoutTopFansUser?.visibility = View.GONE
            }
        })

        binding?.btnGiftTopFans?.setOnClickListener {
            // The tap is logged whether or not the user is signed in.
            Analytics.getInstance().logGiftButton()
            val isLogin = AuthService.isLogin()
            if (isLogin) {
                val fragmentManager = requireActivity().supportFragmentManager
                // The receiver's picture, name and uid are read at tap time, so they are null if
                // userInfo has not loaded yet.
                val fragment = GiftSelectorDialogFragment.newInstance(
                        mainViewModel.userInfo.value?.profileImageUrl,
                        getString(R.string.send_gift_title),
                        mainViewModel.userInfo.value?.displayName,
                        receiveUid = mainViewModel.userInfo.value?.uid
                )
                // Only onSentGift does anything; selecting a gift and the sending step are
                // ignored.
                fragment.listener = object : GiftSelectorDialogFragment.GiftSelectorListener {
                    override fun onSelectedGift(gift: GiftItem) {}
                    override fun onSendingGift(gift: GiftItem, amount: Int, remainUserCoin: Int) {}
                    override fun onSentGift(gift: GiftItem, amount: Int, remainUserCoin: Int) {
                        // Runs in the gift selector's own coroutine scope on the main thread,
                        // because it shows a dialog. The refresh therefore does not run if that
                        // scope is cancelled first. After showing the sent gift, it waits 1000 ms
                        // and then reloads the ranking with isRefreshing = true.
                        fragment.launch(Dispatchers.Main) {
                            GiftDisplayDialogFragment("", gift.imageUrl, amount).show(childFragmentManager, "GiftDisplayDialogFragment")
                            delay(1000)
                            viewModel.loadData(isRefreshing = true)
                        }
                    }
                }
                // The selector is wrapped in a bottom popup and shown on the activity's fragment
                // manager rather than this fragment's child manager.
                val bottomSheetFragment = BottomBlankPopupDialogFragment(fragment)
                bottomSheetFragment.show(
                    fragmentManager,
                        "GiftSelectorDialogFragment"
                )
            } else {
                // A signed-out user is sent to the login screen instead of the gift selector.
                context?.let { startActivity(Actions.openLoginIntent(it)) }
            }
        }
    }
}
