/*
 * Builds a three-page pager of TopSpendersFragment instances, one per period, under a tab strip
 * whose tabs show LorleNoTabItem views. newInstance stores the requested start page in the
 * arguments, onCreate reads it back, and onViewCreated wires the adapter, tabs and selection
 * listener once the binding exists. A listener keeps each tab view's selected-style flag in step
 * with the TabLayout's selection by rewriting every tab on each change.
 */
package lorleno.top_creator.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import lorleno.top_creator.R
import lorleno.top_creator.databinding.FragmentTopSpendersMainBinding
import lorleno.top_creator.viewModel.TopSpendersViewModel
import lorleno.ui_components.adapter.BaseFragmentPagerAdapter
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.view.LorleNoTabItem

/**
 * Hosts three TopSpendersFragment pages (daily, weekly, monthly) under a tab strip that uses
 * LorleNoTabItem custom views.
 */
class TopSpendersMainFragment : BaseBindingFragment<FragmentTopSpendersMainBinding>() {
    companion object {

        @JvmStatic
        fun newInstance(defaultPeriodView: Int = -1): TopSpendersMainFragment {
            val fragment = TopSpendersMainFragment()

            val args = Bundle()
            args.putInt("defaultPeriodView", defaultPeriodView)
            fragment.arguments = args

            return fragment
        }
    }

    private var defaultPeriodView: Int = -1
    /**
     * Scoped to this fragment through ViewModelProvider(this) and created only on first access.
     */
    val viewModel: TopSpendersViewModel by lazy {
        ViewModelProvider(this)[TopSpendersViewModel::class.java]
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTopSpendersMainBinding {
        return FragmentTopSpendersMainBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing key falls back to -1, the same as making no choice.
            defaultPeriodView = it.getInt("defaultPeriodView", -1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTabLayout()
    }

    private fun setupTabLayout() {
        // If the fragment is detached or the views are gone, this returns without setting
        // anything, and the pager keeps no adapter.
        val activity = this.activity ?: return

        val mBinding = binding ?: return
        mBinding.topSpendersPager ?: return
        mBinding.topSpendersTab ?: return

        // Pages go into childFragmentManager so that they belong to this fragment. The order of
        // the addFragment calls fixes the page indexes: 0 is daily, 1 is weekly and 2 is monthly.
        val fragmentPagerAdapter = BaseFragmentPagerAdapter(childFragmentManager)
        fragmentPagerAdapter.addFragment(
            TopSpendersFragment.newInstance(TopSpendersViewModel.PERIOD_DAILY),
            getString(R.string.daily_days_label)
        )
        fragmentPagerAdapter.addFragment(
            TopSpendersFragment.newInstance(TopSpendersViewModel.PERIOD_WEEKLY),
            getString(R.string.weekly_days_label)
        )
        fragmentPagerAdapter.addFragment(
            TopSpendersFragment.newInstance(TopSpendersViewModel.PERIOD_MONTHLY),
            getString(R.string.monthly_label)
        )

        mBinding.topSpendersPager.adapter = fragmentPagerAdapter
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the custom views
        // can only be attached after this call.
        mBinding.topSpendersTab.setupWithViewPager(mBinding.topSpendersPager)
        for (idx in 0 until mBinding.topSpendersTab.tabCount) {
            val tab = mBinding.topSpendersTab.getTabAt(idx)
            tab?.let {
                val customView = LorleNoTabItem(activity).apply {
                    selectStyleResId = R.style.TabTextSelect
                    unselectStyleResId = R.style.TabTextUnSelect2
                    // Page 0 is the current page right after the adapter is set, so only its tab
                    // starts out styled as selected.
                    isTabSelected = idx == 0
                    text = tab.text.toString()
                }
                tab.customView = customView
            }
        }

        // Each selection sets or clears the flag on every tab instead of relying on
        // onTabUnselected, so only the chosen tab's view shows the selected style.
        mBinding.topSpendersTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(selectedTab: TabLayout.Tab) {
                for (idx in 0 until mBinding.topSpendersTab.tabCount) {
                    val tab = mBinding.topSpendersTab.getTabAt(idx)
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

        // The listener is registered before this call so that this page change also restyles the
        // tabs. A value of 0 or more opens the page one index above it; for example, 0 opens
        // weekly at index 1. Any negative value opens monthly at index 2.
        mBinding.topSpendersPager.setCurrentItem(if (defaultPeriodView >= 0) defaultPeriodView + 1
        else 2)
    }
}
