/*
 * Hosts three period pages of TopCastersFragment (daily, weekly, monthly) in a nested ViewPager
 * linked to a TabLayout. The starting page comes from the "defaultPeriodView" argument.
 * newInstance stores that argument, onCreate copies it into a field, and onViewCreated builds the
 * pager and tabs afterwards, so the field is set before setupTabLayout reads it. Each tab gets a
 * LorleNoTabItem custom view, and a tab listener keeps that view's selected style in step with the
 * TabLayout.
 */
package lorleno.top_creator.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.JvmStatic
import lorleno.top_creator.R
import lorleno.top_creator.databinding.FragmentTopCastersMainBinding
import lorleno.top_creator.viewModel.TopCastersViewModel
import lorleno.ui_components.adapter.BaseFragmentPagerAdapter
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.view.LorleNoTabItem

class TopCastersMainFragment : BaseBindingFragment<FragmentTopCastersMainBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(defaultPeriodView: Int = -1) = TopCastersMainFragment().apply {
            arguments = Bundle().apply {
                putInt("defaultPeriodView", defaultPeriodView)
            }
        }
    }

    /**
     * Scoped to this fragment and created on first access.
     */
    val viewModel: TopCastersViewModel by lazy {
        ViewModelProvider(this)[TopCastersViewModel::class.java]
    }

    /**
     * -1 means no argument was given; it stays -1 when arguments are null.
     */
    private var defaultPeriodView = -1

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTopCastersMainBinding {
        return FragmentTopCastersMainBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            this@TopCastersMainFragment.defaultPeriodView = getInt("defaultPeriodView", -1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTabLayout()
    }

    private fun setupTabLayout() {
        // Returns silently if the fragment is detached or has no binding, and then no pages or
        // tabs are built.
        val activity = activity ?: return

        val pager = binding?.topCastersPager ?: return
        val stateTabs = binding?.topCastersTab ?: return

        // The child fragment manager makes the period pages belong to this fragment's nested
        // pager, not to the activity's outer pager.
        val adapter =
            BaseFragmentPagerAdapter(childFragmentManager)

        // The daily, weekly and monthly periods map to pager indices 0, 1 and 2.
        adapter.addFragment(TopCastersFragment.newInstance(TopCastersViewModel.PERIOD_DAILY),
            getString(R.string.daily_label)
        )
        adapter.addFragment(TopCastersFragment.newInstance(TopCastersViewModel.PERIOD_WEEKLY),
            getString(R.string.weekly_label)
        )
        adapter.addFragment(TopCastersFragment.newInstance(TopCastersViewModel.PERIOD_MONTHLY),
            getString(R.string.monthly_label)
        )

        pager.adapter = adapter

        // Creates one tab per adapter page, titled by the labels passed to addFragment, so
        // tabCount is 3 here.
        stateTabs.setupWithViewPager(pager)

        // Index 0 starts out styled as selected; the listener below restyles the tabs once the
        // real starting page is chosen.
        for (childIndex in 0 until stateTabs.tabCount) {
            stateTabs.getTabAt(childIndex)?.apply {
                val tabItem = LorleNoTabItem(activity)
                    .apply {
                        selectStyleResId = R.style.TabTextSelect
                        unselectStyleResId = R.style.TabTextUnSelect2
                        isTabSelected = childIndex == 0
                        // The label is copied from the tab before its customView is replaced.
                        text = stateTabs.getTabAt(childIndex)?.text.toString()
                    }
                customView = tabItem
            }
        }

        // Registered before the pager jumps to its starting page, so that jump also restyles the
        // items. Only the selected tab's item is marked; for example, selecting tab 2 clears items
        // 0 and 1.
        stateTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(selectedTab: TabLayout.Tab?) {
                for (childIndex in 0 until stateTabs.tabCount) {
                    val tab = stateTabs.getTabAt(childIndex)
                    (tab?.customView as? LorleNoTabItem)
                        ?.apply {
                            isTabSelected = tab == selectedTab
                        }
                }
            }
            // Reselect and unselect need no work, because onTabSelected restyles every item.
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        // A value of 0 selects index 1 (weekly). When the "defaultPeriodView" argument is absent, -1 selects
        // index 2 (monthly).
        pager.currentItem = if (defaultPeriodView >= 0) defaultPeriodView + 1 else 2
    }

}
