/*
 * Shows the user's received gifts and cash-out bonuses in a swipe-refreshable list, driven by the
 * state LiveData of MyGiftViewModel. Each state emission rebuilds the adapter's whole item list
 * and the bottom total for the current page. The adapter maps each item class to a view holder,
 * and two holders call back into the view model: the header opens the cash-out URL and the page
 * selector switches pages. Data is loaded once in onCreate and again on each swipe, and fetch
 * errors show a toast.
 */
package lorleno.my_gift

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.github.judrummer.jxadapter.JxAdapter
import com.github.judrummer.jxadapter.JxItemType
import lorleno.actions.Actions
import lorleno.api_service.model.CashOutBonus
import lorleno.api_service.model.GiftSummary
import lorleno.my_gift.databinding.ActivityMyGiftBinding
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.databinding.ActionbarCenterTitleBinding
import lorleno.ui_components.web.openWebActivity
import lorleno.utils.StrFormatter

class MyGiftActivity : BaseBindingActivity<ActivityMyGiftBinding>() {

    /**
     * The adapter picks a view holder by the runtime class of each item, so every class placed in
     * the item list below must be registered here.
     */
    private val myGiftAdapter = JxAdapter {
        itemTypeList.add(JxItemType(MyGiftHeaderState::class.java) {
            MyGiftHeaderViewHolder(it) {
                // The state is read at click time, not at bind time. Nothing happens if there is
                // no state or URL yet.
                viewModel.state.value?.cashoutUrl?.let { url ->
                    Uri.parse(url)?.let { uri -> uri.openWebActivity(this@MyGiftActivity) }
                }
            }
        })
        itemTypeList.add(JxItemType(GiftSummary::class.java) {
            MyGiftReceivedItemViewHolder(it)
        })
        itemTypeList.add(JxItemType(MyGiftReceivedEmpty::class.java) {
            MyGiftReceivedEmptyViewHolder(it)
        })
        itemTypeList.add(JxItemType(MyGiftReceivedHeader::class.java) {
            MyGiftReceivedHeaderViewHolder(it)
        })
        itemTypeList.add(JxItemType(CashOutBonus::class.java) {
            ReceivedBonusItemViewHolder(it)
        })
        // Choosing a page only asks the view model to switch. The list changes when the new state
        // is emitted.
        itemTypeList.add(JxItemType(PageSelectorItem::class.java) {
            PageSelectorItemViewHolder(it) { page ->
                viewModel.changeOpenPage(page)
            }
        })
    }

    /**
     * The adapter lambdas resolve this lazily, and only when a click happens, after the activity
     * exists.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(MyGiftViewModel::class.java)
    }

    override fun onInflateViewBinding(): ActivityMyGiftBinding = ActivityMyGiftBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call must come before setupToolbar, because supportActionBar stays null until a
        // toolbar is set.
        setSupportActionBar(binding.toolbar)
        setupToolbar()

        binding.srlMyGift.setOnRefreshListener {
            viewModel.refresh()
        }

        binding.rvMyGift.adapter = myGiftAdapter

        binding.btnHistory.setOnClickListener {
            startActivity(Actions.openCashoutHistoryIntent(this))
        }

        // The list is rebuilt from scratch on every emission, so the adapter never holds items
        // from an earlier state.
        viewModel.state.observe(this) { myGiftState ->
            binding.srlMyGift.isRefreshing = myGiftState.loading

            val header: List<Any> = listOf(myGiftState.headerState)
            // While loading the list is cleared entirely, header included
            val items: List<Any> = when {
                myGiftState.loading -> emptyList()
                myGiftState.giftItems.isNotEmpty() ->
                    header + PageSelectorItem + MyGiftReceivedHeader(myGiftState.currentPage) +
                        when (myGiftState.currentPage) {
                            OpenPage.GIFT -> myGiftState.giftItems
                            OpenPage.BONUS -> myGiftState.bonusItems
                        }
                else -> header + MyGiftReceivedEmpty
            }

            myGiftAdapter.setItems(items)

            // The bottom bar follows currentPage even while loading, when the list itself is
            // empty.
            when (myGiftState.currentPage) {
                OpenPage.GIFT -> {
                    binding.tvBottomTitle.text = getString(R.string.my_gift_item_amount_title)
                    binding.tvBottomAmount.text = getString(
                        R.string.my_gift_item_amount,
                        StrFormatter.decimal(myGiftState.itemsCount)
                    )
                }
                OpenPage.BONUS -> {
                    binding.tvBottomTitle.text = getString(R.string.my_gift_bonus_amount_title)
                    binding.tvBottomAmount.text = getString(
                        R.string.my_gift_wallet_amount,
                        StrFormatter.decimal(myGiftState.bonusSummary)
                    )
                }
            }
        }

        // The error value is ignored, and every emission shows the same generic message.
        viewModel.error.observe(this) { e ->
            Toast.makeText(this, R.string.my_gift_fetch_error_message, Toast.LENGTH_SHORT).show()
        }
        // This is the first load. Later loads come only from the swipe listener.
        viewModel.refresh()
    }

    private fun setupToolbar() {
        supportActionBar?.apply {
            // The view is not attached here because setCustomView attaches it to the action bar.
            val customViewBinding =
                ActionbarCenterTitleBinding.inflate(layoutInflater, binding.toolbar, false)
            val layoutParams = ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
            customViewBinding.tvCenterActionbarTitle.text = getString(R.string.my_gift_main_title)
            setCustomView(customViewBinding.root, layoutParams)
            setDisplayShowCustomEnabled(true)
            setDisplayShowTitleEnabled(false)

            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null)
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
