/*
 * Search screen: text typed into the keyword field goes to SearchViewModel, whose state decides
 * between showing the recent-keyword list (blank keyword) and a three-tab result pager (any other
 * keyword). Tapping a recent row fills the field, so it goes through the same text watcher, or
 * asks the view model to remove that keyword. The Room database is built once and kept in a
 * companion field, then passed to the view model along with the block-user database when
 * attachFirstTime emits. Tab headers are custom views, and a tab listener keeps their selected
 * flags in step with the chosen tab.
 */
package lorleno.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import com.github.judrummer.jxadapter.JxAdapter
import com.github.judrummer.jxadapter.JxItemType
import com.google.android.material.tabs.TabLayout
import lorleno.roomdb.block.BlockUserDatabase
import lorleno.roomdb.recentsearch.RecentSearchDatabase
import lorleno.search.databinding.ActivitySearchBinding
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.view.LorleNoTabItem
import lorleno.utils.FragmentPagerItem
import lorleno.utils.SimpleFragmentPagerAdapter

class SearchActivity: BaseBindingActivity<ActivitySearchBinding>() {
    /**
     * Resolved on first use, and ViewModelProvider hands back the same SearchViewModel after a
     * configuration change.
     */
    internal val viewModel: SearchViewModel by lazy {
        ViewModelProvider(this).get(SearchViewModel::class.java)
    }

    /**
     * The first callback writes the keyword into the search field, which fires the text watcher
     * and so setKeyword; the second asks the view model to remove the keyword.
     */
    private val recentSearchJxAdapter: JxAdapter = JxAdapter {
        this.itemTypeList += JxItemType(String::class.java) {
            parent ->
            SearchRecentSearchItemViewHolder(parent, { keyword ->
                binding.etSearchKeyword.setText(keyword)
            }, { keyword ->
                viewModel.removeRecentSearch(keyword)
            })
        }
    }

    /**
     * List order fixes the pager positions and so the tab order: live, cast, then people.
     */
    private val pagerItems by lazy {
        listOf(
            FragmentPagerItem(
                titleRes = R.string.search_tab_live_title,
                fragmentProvider = { SearchTabLiveFragment() }
            ),
            FragmentPagerItem(
                titleRes = R.string.search_tab_cast_title,
                fragmentProvider = { SearchTabCastFragment() }
            ),
            FragmentPagerItem(
                titleRes = R.string.search_tab_people_title,
                fragmentProvider = { SearchTabPeopleFragment() }
            )
        )
    }

    /**
     * Locking on the class object means activities created at the same time still share one
     * instance: the first one to enter builds it and stores it, and later ones reuse
     * sharedDatabase.
     */
    private val database: RecentSearchDatabase by lazy {
        synchronized(SearchActivity::class.java) {
            sharedDatabase ?: Room.databaseBuilder(
                applicationContext,
                RecentSearchDatabase::class.java,
                "recent_search")
                .build()
                .also { sharedDatabase = it }
        }
    }

    private companion object {
        /**
         * Lives on the class rather than the instance, so every later SearchActivity reuses the
         * open database.
         */
        private var sharedDatabase: RecentSearchDatabase? = null
    }

    override fun onInflateViewBinding(): ActivitySearchBinding =
        ActivitySearchBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The pager needs its adapter first, because setupWithViewPager builds the tabs from it
        // and the loop reads tabCount.
        setupViewPager()
        setupTabLayout()

        binding.rvRecentSearchList.adapter = recentSearchJxAdapter

        binding.etSearchKeyword.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty keyword, which the observer treats as blank, so
                // it shows the recent list.
                val keyword = s?.toString() ?: ""
                viewModel.setKeyword(keyword)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // A blank field closes the screen; otherwise the click clears the text, and through the
        // watcher that resets the keyword.
        binding.btnSearchKeywordRemove.setOnClickListener {
            if (binding.etSearchKeyword.text.isNullOrBlank()) {
                finish()
            } else {
                binding.etSearchKeyword.setText("")
            }
        }

        // A keyword that is blank or only whitespace, such as "  ", shows recent searches and
        // hides the pager; any other keyword does the reverse.
        viewModel.state.observe(this, {
            binding.vpSearch.visibility = if (it.keyword.isNotBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.rvRecentSearchList.visibility = if (it.keyword.isNotBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            recentSearchJxAdapter.items = it.recentSearchKeywords
        })
        viewModel.error.observe(this, { error ->
        })
        // Reading database here first builds or reuses the shared Room instance; the DAO and the
        // block-user database reach the view model only through this emission.
        viewModel.attachFirstTime.observe(this, {
            viewModel.setDatabase(database.recentSearchDao())
            viewModel.blockUserDb = BlockUserDatabase.getDatabase(this)
        })
    }

    private fun setupViewPager() {
        binding.vpSearch.adapter = SimpleFragmentPagerAdapter(
            context = this,
            pagerItems = pagerItems,
            supportFragmentManager = supportFragmentManager
        )
    }

    private fun setupTabLayout() {
        binding.tlSearch.setupWithViewPager(binding.vpSearch)

        // Each tab's header becomes a LorleNoTabItem with that tab's title; tab 0 starts selected,
        // matching the pager's first page.
        for (i in 0 until binding.tlSearch.tabCount) {
            val tabAt = binding.tlSearch.getTabAt(i)
            if (tabAt != null) {
                val item = LorleNoTabItem(this).apply {
                    selectStyleResId = R.style.TabTextSelect
                    unselectStyleResId = R.style.TabTextUnSelect
                    isTabSelected = i == 0
                    text = tabAt.text.toString()
                }
                tabAt.customView = item
            }
        }
        // Each selection walks every tab and marks only the chosen one as selected; tabs without a
        // LorleNoTabItem header are skipped by the safe cast.
        binding.tlSearch.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(selectedTab: TabLayout.Tab?) {
                for (i in 0 until binding.tlSearch.tabCount) {
                    val tabAt = binding.tlSearch.getTabAt(i)
                    val item = tabAt?.customView as? LorleNoTabItem
                    item?.isTabSelected = tabAt == selectedTab
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }
}
