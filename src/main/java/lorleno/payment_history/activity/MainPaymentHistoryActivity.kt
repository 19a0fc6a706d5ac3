/*
 * Hosts a two-tab pager of payment history lists, with coin top-ups first and cash-outs second. It
 * reads the "openFor" extra to choose which tab is shown first, and the back button closes the
 * screen.
 */
package lorleno.payment_history.activity

import android.os.Bundle

import lorleno.payment_history.R
import lorleno.payment_history.adapter.PaymentHistoryPagerAdapter
import lorleno.payment_history.databinding.ActivityMainPaymentHistoryBinding
import lorleno.payment_history.fragment.PaymentHistoryFragment
import lorleno.ui_components.base.BaseBindingActivity

class MainPaymentHistoryActivity : BaseBindingActivity<ActivityMainPaymentHistoryBinding>() {

    private var openFor = OpenForPage.BUYCOIN

    override fun onInflateViewBinding(): ActivityMainPaymentHistoryBinding {
        return ActivityMainPaymentHistoryBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let {
            // If extras exist but lack "openFor", this stores -1 over the BUYCOIN default. Both
            // values open the first tab.
            openFor = it.getInt("openFor", -1)
        }

        // The order of addFragment calls fixes the tab indexes (0 = "type_buy", 1 =
        // "type_cash_out"), and the currentItem mapping below depends on that order.
        val adapter = PaymentHistoryPagerAdapter(supportFragmentManager)
        adapter.addFragment(
            PaymentHistoryFragment.newInstance("type_buy"),
            getString(R.string.transaction_history_tab_topup)
        )
        adapter.addFragment(PaymentHistoryFragment.newInstance("type_cash_out"),
            getString(R.string.transaction_history_tab_cashout)
        )
        binding.viewpager.adapter = adapter
        // Called after the adapter is attached so the tabs are built from its pages.
        binding.tabPaymentHistory.setupWithViewPager(binding.viewpager)
        // For example, openFor 2 (CASHOUT) selects page 1, while 1, -1 or any other value selects
        // page 0.
        binding.viewpager.currentItem = when (openFor) {
            OpenForPage.CASHOUT -> 1
            else -> 0
        }

        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Int codes that callers put under the "openFor" extra to pick the starting tab.
     */
    companion object OpenForPage {
        const val BUYCOIN = 1
        const val CASHOUT = 2
    }
}
