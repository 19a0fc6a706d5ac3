/*
 * Runs the caster VIP page under Robolectric against the harness backend. seed gives each test a
 * signed-in fan with the given coins, a caster "star", and one 300-coin Gold package tied to gift
 * 9 that already has one holder. open starts the page for "star" and returns it with its
 * VipViewModel once the detail and the coin balance have loaded. Each test then drives the view
 * model and checks backend rows, view-model state or the fragments shown.
 */
package lorleno.vip

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import lorleno.actions.Actions
import lorleno.api_service.model.VipDetail
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.service.vip.IVipApiService
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.vip.viewModel.VipViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/** W5 a caster's VIP page, and buying a VIP package with coins (a gift to the caster). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class VipJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var uid: String

    private fun seed(coins: Int) {
        // Reset comes before signIn so each test sees only the rows seeded here, keyed to the uid
        // that signIn returns.
        backend.reset()
        uid = Harness.signIn("vipfan@example.com")
        backend.seed(
            """{"users": [{"uid": "$uid", "display_name": "Vip fan", "tag_name": "vipfan"}, {"uid": "star", "display_name": "Star", "tag_name": "star", "agency_id": 1}],
               "currency_user": [{"user_uid": "$uid", "currency_id": 1, "amount": $coins}],
               "gifts": [{"id": 9, "name": "VIP Gold", "image_url": "{{base}}/files/vip.png", "price": 300}],
               "vip_detail": [{"caster_uid": "star", "caster": {"uid": "star", "display_name": "Star", "agency_id": 1}, "my_vip": null, "has_vip_user": true, "my_fandom_name": "Stargazers",
                 "vip_packages": [{"id": 1, "name": "Gold", "description": "Gold tier", "price": 300, "duration": 30, "gift_id": 9, "detail": {"features": []},
                                   "vip_user": [{"uid": "old", "display_name": "Early fan", "vip_package_id": 1}]}]}]}"""
        )
    }

    private fun open(): Pair<Activity, VipViewModel> {
        val page: Activity = Harness.start(Actions.openVipIntent(app, "star", null))
        // The existing holder's name shows only after the detail has loaded and been bound, so the
        // page is ready past this point.
        Harness.waitFor { "Early fan" in Harness.texts(page) }
        val vm = ViewModelProvider(page as FragmentActivity)[VipViewModel::class.java]
        vm.getCoinAmount()
        Harness.waitFor { vm.coinAmount.value != null }
        return page to vm
    }

    @Test
    fun w5_vipPageListsPackagesAndBuyingSendsThePackageGiftToTheCaster() {
        seed(coins = 500)
        val (_, vm) = open()
        // The fan holds 500 coins and the package costs 300, so the purchase goes ahead and 200
        // coins should remain.
        vm.buyPackage(vm.vipPackages.first())
        // Either outcome ends the wait, so a failed purchase is caught by the next assertion
        // rather than by a timeout.
        Harness.waitFor { backend.rows("gift_transactions").isNotEmpty() || vm.buyVipErrorMessage.value != null }
        assertEquals(null, vm.buyVipErrorMessage.value)
        // The page reloads after a purchase (and clears buyVipSuccess again), so the result is read from the stand-in.
        assertEquals(200L, (backend.rows("currency_user").first { it["user_uid"] == uid }["amount"] as Number).toLong())
        assertTrue(backend.rows("gift_transactions").any { it["receiver_uid"] == "star" && it["gift_id"].toString() == "9" })
    }

    @Test
    fun w5_tooFewCoinsAsksToTopUpAndSendsNothing() {
        seed(coins = 100)
        val (_, vm) = open()
        // 100 coins is below the 300 price, so the view model should flag notEnoughCoin and write
        // no gift row.
        vm.buyPackage(vm.vipPackages.first())
        Harness.waitFor { vm.notEnoughCoin.value == true }
        assertTrue(backend.rows("gift_transactions").isEmpty())
    }

    @Test
    fun w5_reloadingThePageKeepsEachPackageOnceInTheDetail() {
        seed(coins = 0)
        val (_, vm) = open()
        val shown = vm.recyclerList.value
        vm.loadVipDetail()
        // The lists are compared by reference, so the wait ends only once the reload has posted a
        // new list.
        Harness.waitFor { vm.recyclerList.value !== shown }
        // One package is seeded, so after two loads the detail must still hold exactly one entry.
        assertEquals(1, vm.detailItem.details.size)
    }

    @Test
    fun w5_aFailedDetailLoadShowsTheErrorDialog() {
        seed(coins = 0)
        val (page, vm) = open()
        // The service is replaced after open, so only the reload fails, with onFailure called at
        // once.
        vm.vipApiService = object : IVipApiService {
            override fun getVipDetail(uid: String, callback: PillowCallback<VipDetail>) = callback.onFailure(PillowException("offline", null))
        }
        vm.loadVipDetail()
        Harness.waitFor { (page as FragmentActivity).supportFragmentManager.fragments.any { it is AlertPopupDialogFragment } }
    }
}
