/*
 * Shows one owner's top spenders in a four-page pager (daily, weekly, biweekly, monthly) with
 * LorleNoTabItem tab views, and relays bottom-popup calls to its parent. newInstance packs the
 * owner id, owner flag and start page into the arguments, and onCreate unpacks them. onViewCreated
 * then builds the pages, passing each one those values plus the listener held in
 * topSpenderListener. Tab styling follows selection through a listener that rewrites every tab.
 * setDraggable and addOnChangedPositionTop pass through to a parent fragment that implements
 * BottomPopupOptions, and do nothing further when there is none.
 */
package lorleno.top_creator.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import lorleno.top_creator.R
import lorleno.top_creator.databinding.FragmentTopUserSpendersMainBinding
import lorleno.top_creator.viewModel.TopUserSpendersViewModel
import lorleno.ui_components.adapter.BaseFragmentPagerAdapter
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.view.BottomPopupOptions
import lorleno.ui_components.view.LorleNoTabItem

class TopUserSpendersMainFragment : BaseBindingFragment<FragmentTopUserSpendersMainBinding>(), BottomPopupOptions {
    companion object {

        @JvmStatic
        fun newInstance(ownerUid: String, isOwner: Boolean = false, defaultPeriodView: Int = -1): TopUserSpendersMainFragment {
            val fragment = TopUserSpendersMainFragment()

            val args = Bundle()
            args.putString("ownerUid", ownerUid)
            args.putBoolean("isOwner", isOwner)
            args.putInt("defaultPeriodView", defaultPeriodView)
            fragment.arguments = args

            return fragment
        }
    }

    private var isOwner: Boolean = false
    private var ownerUid: String? = null
    /**
     * This must be set before onViewCreated, because each page copies the value once when it is
     * created; a later change does not reach pages that already exist.
     */
    var topSpenderListener: TopUserSpendersFragment.TopUserSpendersFragmentListener? = null
    private var defaultPeriodView: Int = -1

    /**
     * Assigned only inside setupTabLayout, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pagerAdapter: BaseFragmentPagerAdapter

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTopUserSpendersMainBinding {
        return FragmentTopUserSpendersMainBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The "-1" fallback is used only when the key is missing or null; arguments built by
            // newInstance always carry it.
            ownerUid = it.getString("ownerUid", "-1")
            isOwner = it.getBoolean("isOwner", false)
            defaultPeriodView = it.getInt("defaultPeriodView", -1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTabLayout()
    }

    private fun setupTabLayout() {
        val activity = this.activity ?: return

        val mBinding = binding ?: return
        mBinding.userSpendersPager ?: return
        mBinding.userSpendersTab ?: return

        val fragmentPagerAdapter = BaseFragmentPagerAdapter(childFragmentManager)
        // Page order fixes the indexes that defaultPeriodView selects: 0 is daily, 1 weekly, 2
        // biweekly and 3 monthly. Every page receives the same owner values and the same listener.
        fragmentPagerAdapter.addFragment(
            TopUserSpendersFragment.newInstance(isOwner, ownerUid, TopUserSpendersViewModel.PERIOD_DAILY).apply {
                listener = topSpenderListener
            },
            getString(R.string.daily_days_label)
        )
        fragmentPagerAdapter.addFragment(
            TopUserSpendersFragment.newInstance(isOwner, ownerUid, TopUserSpendersViewModel.PERIOD_WEEKLY).apply {
                listener = topSpenderListener
            },
            getString(R.string.weekly_days_label)
        )
        fragmentPagerAdapter.addFragment(
            TopUserSpendersFragment.newInstance(isOwner, ownerUid, TopUserSpendersViewModel.PERIOD_BIWEEKLY).apply {
                listener = topSpenderListener
            },
            getString(R.string.biweekly_days_label)
        )
        fragmentPagerAdapter.addFragment(
            TopUserSpendersFragment.newInstance(isOwner, ownerUid, TopUserSpendersViewModel.PERIOD_MONTHLY).apply {
                listener = topSpenderListener
            },
            getString(R.string.monthly_days_label)
        )

        pagerAdapter = fragmentPagerAdapter

        binding?.userSpendersPager?.adapter = pagerAdapter
        // This rebuilds the tabs from the adapter's titles, so the custom views are attached only
        // afterwards.
        mBinding.userSpendersTab.setupWithViewPager(mBinding.userSpendersPager)
        for (idx in 0 until mBinding.userSpendersTab.tabCount) {
            val tab = mBinding.userSpendersTab.getTabAt(idx)
            tab?.let {
                val customView = LorleNoTabItem(activity).apply {
                    selectStyleResId = R.style.TabTextSelect
                    unselectStyleResId = R.style.TabTextUnSelect2
                    // Only tab 0 starts selected, because page 0 is current right after the
                    // adapter is set.
                    isTabSelected = idx == 0
                    text = tab.text.toString()
                }
                tab.customView = customView
            }
        }

        // Rewrites every tab on each selection so only the chosen tab's view shows the selected
        // style; unselect and reselect then need no handling.
        mBinding.userSpendersTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(selectedTab: TabLayout.Tab) {
                for (idx in 0 until mBinding.userSpendersTab.tabCount) {
                    val tab = mBinding.userSpendersTab.getTabAt(idx)
                    val customView = tab?.customView as? LorleNoTabItem
                    customView?.isTabSelected = tab == selectedTab
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // no-op
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // no-op
            }
        })

        // The value is used directly as the page index, so 3 opens monthly and any negative value
        // opens daily. The listener above is already registered, so this selection also restyles
        // the tabs.
        mBinding.userSpendersPager.setCurrentItem( if (defaultPeriodView >= 0) defaultPeriodView else 0)
    }

    override fun setDraggable(isDraggable: Boolean) {
        // Runs the interface's own setDraggable before passing the flag upward.
        super.setDraggable(isDraggable)

        // Forward to the hosting bottom popup, if any
        val parentFragment: BottomPopupOptions = this.parentFragment as? BottomPopupOptions ?: return
        parentFragment.setDraggable(isDraggable)
    }

    override fun addOnChangedPositionTop(onChangedPositionTop: (Int) -> Unit) {
        // Without a BottomPopupOptions parent, the callback is dropped and never registered
        // anywhere.
        val parentFragment: BottomPopupOptions = this.parentFragment as? BottomPopupOptions ?: return
        parentFragment.addOnChangedPositionTop(onChangedPositionTop)
    }
}
