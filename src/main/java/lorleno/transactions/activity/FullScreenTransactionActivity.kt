/*
 * Full-screen host for one wallet screen, chosen by the integer openFor extra. onCreate sets up
 * the toolbar first. Then, on a fresh start only, it places the matching fragment into the
 * transaction_fragment container. The toolbar shows a centered title that follows the same openFor
 * choice, and the up arrow acts as the back key.
 */
package lorleno.transactions.activity

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem

import androidx.appcompat.app.ActionBar
import androidx.core.content.res.ResourcesCompat

import lorleno.transactions.R
import lorleno.transactions.databinding.ActivityFullScreenTransactionBinding
import lorleno.transactions.fragment.MainDiamondFragment
import lorleno.transactions.fragment.MainRubyFragment
import lorleno.transactions.fragment.MainTransactionFragment
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.databinding.ActionbarCenterTitleBinding

class FullScreenTransactionActivity : BaseBindingActivity<ActivityFullScreenTransactionBinding>() {
    /** The wallet that Actions asked for: 0 coin, 1 ruby, 2 diamond. */
    private val openFor by lazy { intent.getIntExtra("openFor", 0) }

    override fun onInflateViewBinding(): ActivityFullScreenTransactionBinding =
        ActivityFullScreenTransactionBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
        // Once only: after a re-creation the fragment manager restores the hosted fragment itself.
        if (savedInstanceState == null) {
            // replace rather than add leaves at most one fragment in the container. For example,
            // openFor 2 shows MainDiamondFragment. A missing extra reads as 0 and, like any value
            // other than 1 and 2, shows MainTransactionFragment.
            supportFragmentManager.beginTransaction().replace(
                R.id.transaction_fragment,
                when (openFor) {
                    1 -> MainRubyFragment.newInstance()
                    2 -> MainDiamondFragment.newInstance()
                    else -> MainTransactionFragment.newInstance()
                }
            ).commit()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.transactionToolBar)
        supportActionBar?.apply {
            // The title is a custom view with WRAP_CONTENT width, full height and Gravity.CENTER,
            // so it sits in the middle of the bar rather than at the start.
            ActionbarCenterTitleBinding.inflate(layoutInflater).let { actionbarCenterBinding ->
                val params = ActionBar.LayoutParams(
                    ActionBar.LayoutParams.WRAP_CONTENT,
                    ActionBar.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER
                )

                actionbarCenterBinding.tvCenterActionbarTitle.text = getString(
                    when (openFor) {
                        1 -> R.string.rubys
                        2 -> R.string.diamonds
                        else -> R.string.buy_coin
                    }
                )
                setCustomView(actionbarCenterBinding.root, params)
                setDisplayShowCustomEnabled(true)
                // Hides the stock title so that only the centered custom title shows.
                setDisplayShowTitleEnabled(false)

                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
                setHomeAsUpIndicator(
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null)
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow is routed to onBackPressed and consumed by returning true, so it leaves
            // the screen the same way the back key does.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
