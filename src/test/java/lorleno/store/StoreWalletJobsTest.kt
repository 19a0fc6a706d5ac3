/*
 * Drives the store and coin wallet screens against one seed. The seed holds a signed-in shopper
 * with balances in currencies 1, 3 and 7, two frames priced 200 and 900 in currency 3, and one
 * in-app coin package. Store tests open an item by tapping the nearest clickable ancestor of its
 * name and find the purchase dialog among all nested fragments. They tap its buy button and poll
 * the backend rows for the new balances. Wallet tests switch payment channels with their buttons
 * and read the prices and bonuses drawn in the package list.
 */
package lorleno.store

import lorleno.testing.Harness.views
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import lorleno.actions.Actions
import lorleno.store.fragment.StoreFramePurchaseDialogFragment
import lorleno.store.fragment.StoreTicketPurchaseDialogFragment
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import lorleno.transactions.viewModel.BuyCoinsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** W1 store (browse, buy a frame with rubies, buy tickets), W2 buying coins (Play billing answers unavailable here). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class StoreWalletJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set in seed() from the sign-in; it is the uid that every seeded row and every balance()
     * lookup uses.
     */
    private lateinit var uid: String

    @Before
    fun seed() {
        backend.reset()
        uid = Harness.signIn("shopper@example.com")
        backend.seed(
            """{"users": [{"uid": "$uid", "display_name": "Shopper", "tag_name": "shopper"}],
               "configs": [{"key": "all", "data": {"inapp_payment_enabled": true, "qr_payment_enabled": false, "credit_card_payment_enabled": false, "true_money_payment_enabled": false}}],
               "currency_user": [{"user_uid": "$uid", "currency_id": 1, "amount": 40}, {"user_uid": "$uid", "currency_id": 3, "amount": 500}, {"user_uid": "$uid", "currency_id": 7, "amount": 20}],
               "frames": [{"id": 5, "name": "Gold frame", "image_url": "{{base}}/files/gold.png"}],
               "store_items": [{"id": 11, "name": "Gold frame", "type": "frame", "order": 1, "item_frame_id": 5, "expired_duration": 30, "store_image_url": "{{base}}/files/gold.png"},
                               {"id": 12, "name": "Crown frame", "type": "frame", "order": 2, "item_frame_id": 5, "expired_duration": 30, "store_image_url": "{{base}}/files/crown.png"}],
               "store_item_currencies": [{"item_id": 11, "currency_id": 3, "item_price": 200}, {"item_id": 12, "currency_id": 3, "item_price": 900}],
               "currency_packages": [{"id": 3, "product_id": 3, "amount": 100, "price": 35, "channel": "in-app", "active": true, "description": "100 coins"}]}"""
        )
    }

    /**
     * Reads the stored amount from the backend rows, not from the screen. The cast to Number and
     * the conversion accept whichever numeric type the row holds. Throws if the user has no row
     * for that currency.
     */
    private fun balance(currency: Int): Long = backend.rows("currency_user")
        .first { it["user_uid"] == uid && (it["currency_id"] as Number).toInt() == currency }["amount"].let { (it as Number).toLong() }

    /** Touches the nearest ancestor of the text [text] that listens for clicks (a list cell). */
    private fun clickText(root: View, text: String) {
        // Only TextViews that are shown and whose text equals [text] exactly count; the first one
        // in view order wins.
        var v: View? = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        // Walks up the parents until one has a click listener. If none has one, v ends null and
        // the tap below throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        Harness.tap(v!!)
    }

    /** Robolectric draws no frames, so the pager's slide to a tab's page is drawn here until [text] is on screen. */
    private fun drawUntilShown(activity: Activity, text: String) {
        val decor = activity.window.decorView
        // Each pass draws the whole window into a throwaway bitmap. It stops once a TextView with
        // [text] sits at x = 0 in the window, the left edge its page reaches when fully slid in.
        Harness.waitFor {
            decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
            views(decor).any { it is TextView && it.text.toString() == text && IntArray(2).also(it::getLocationInWindow)[0] == 0 }
        }
    }

    /**
     * Collects every fragment depth-first, each parent before its children, so a dialog shown from
     * a child fragment manager is found too.
     */
    private fun fragments(activity: FragmentActivity): List<Fragment> {
        val out = mutableListOf<Fragment>()
        fun walk(f: Fragment) { out += f; f.childFragmentManager.fragments.forEach(::walk) }
        activity.supportFragmentManager.fragments.forEach(::walk)
        return out
    }

    @Test
    fun w1_storeShowsRubyItemsAndBuysAFrameWithRubies() {
        val store: Activity = Harness.start(Actions.openStore(app))
        // Waiting for "500" as well as the item name means the currency 3 balance has loaded
        // before the dialog is opened.
        Harness.waitFor { "Gold frame" in Harness.texts(store) && "500" in Harness.texts(store) }
        clickText(store.window.decorView, "Gold frame")
        Harness.waitFor { fragments(store as FragmentActivity).any { it is StoreFramePurchaseDialogFragment && it.view != null } }
        val dialog = fragments(store as FragmentActivity).first { it is StoreFramePurchaseDialogFragment }
        // The buy button is the clickable text holding the price 200. Since 200 is within the
        // balance of 500, it is expected to be enabled.
        val buy = views(dialog.requireView()).first { it is TextView && it.text.contains("200") && it.hasOnClickListeners() }
        assertTrue(buy.isEnabled)
        Harness.tap(buy)
        // Polled from the backend: 500 − 200 = 300 once the purchase is stored.
        Harness.waitFor { balance(3) == 300L }
        Harness.waitFor { ShadowToast.getTextOfLatestToast()?.contains("Gold frame") == true }
        // Store item 11 points at frame 5, so ownership shows as a frame_users row for frame 5 and
        // this uid.
        assertTrue(backend.rows("frame_users").any { it["user_uid"] == uid && (it["frame_id"] as Number).toInt() == 5 })
    }

    @Test
    fun w1_aFrameDearerThanTheBalanceCannotBeBought() {
        val store: Activity = Harness.start(Actions.openStore(app))
        Harness.waitFor { "Crown frame" in Harness.texts(store) && "500" in Harness.texts(store) }
        clickText(store.window.decorView, "Crown frame")
        Harness.waitFor { fragments(store as FragmentActivity).any { it is StoreFramePurchaseDialogFragment && it.view != null } }
        val dialog = fragments(store as FragmentActivity).first { it is StoreFramePurchaseDialogFragment }
        val buy = views(dialog.requireView()).first { it is TextView && it.text.contains("900") && it.hasOnClickListeners() }
        // 900 is more than the balance of 500, so the button is disabled and the balance stays
        // untouched.
        assertFalse(buy.isEnabled)
        assertEquals(500L, balance(3))
    }

    @Test
    fun w1_ticketsPageBuysTicketsWithRubies() {
        // Added on top of the @Before seed: one ticket item costing 150 in currency 3, with
        // item_currency_id 2 and item_amount 1.
        backend.seed(
            """{"store_items": [{"id": 21, "name": "Party ticket", "type": "ticket", "order": 3, "item_currency_id": 2, "item_amount": 1, "store_image_url": "{{base}}/files/ticket.png"}],
               "store_item_currencies": [{"item_id": 21, "currency_id": 3, "item_price": 150}]}"""
        )
        val store: Activity = Harness.start(Actions.openStore(app))
        Harness.waitFor { "500" in Harness.texts(store) }
        // The tab (a TabView, which selects itself on a click) holding the title.
        (views(store.window.decorView).first { it is TextView && it.text.toString() == app.getString(R.string.tickets) }.parent as View).let(Harness::tap)
        // The ticket list sits on a pager page that only slides into place when the window is
        // drawn.
        drawUntilShown(store, "Party ticket")
        clickText(store.window.decorView, "Party ticket")
        Harness.waitFor { fragments(store as FragmentActivity).any { it is StoreTicketPurchaseDialogFragment && it.view != null } }
        val dialog = fragments(store as FragmentActivity).first { it is StoreTicketPurchaseDialogFragment }.requireView()
        // Plus raises the count once before the buy button is pressed.
        Harness.tap(dialog.findViewById(R.id.frame_purchase_popup_plus_image))
        Harness.tap(dialog.findViewById(R.id.frame_purchase_popup_more_button))
        // The wait expects two tickets: 500 − 2 × 150 = 200 left in currency 3 and an amount of 2
        // in currency 2.
        Harness.waitFor { balance(3) == 200L && balance(2) == 2L }
    }

    @Test
    fun w2_coinWalletShowsTheBalanceOnOpen() {
        val wallet: Activity = Harness.start(Actions.openCoinFullScreenTransactionIntent(app))
        // The coin wallet's amount comes from the currency 1 row, seeded at 40.
        Harness.waitFor { wallet.findViewById<TextView>(R.id.tv_coin_amount).text.toString() == "40" }
    }

    @Test
    fun w2_aPackageWithoutBonusShowsNoBonus() {
        // QR's package has a bonus, the card's and Play Store's none; the Play Store package is drawn in the QR package's cell, reused.
        backend.update("configs", "key", "all", mapOf("data" to mapOf("inapp_payment_enabled" to true, "qr_payment_enabled" to true, "credit_card_payment_enabled" to true)))
        // The config update turns on the QR and card channels besides in-app. This card package
        // has no extra_amount.
        backend.insert("currency_packages", mapOf("id" to 4, "product_id" to 4, "amount" to 200, "price" to 69, "channel" to "credit-card", "active" to true, "description" to "200 coins"))
        // The promptpay package carries extra_amount 30, which its list shows as "+30".
        backend.insert("currency_packages", mapOf("id" to 5, "product_id" to 5, "amount" to 130, "extra_amount" to 30, "price" to 99, "channel" to "promptpay", "active" to true, "description" to "130 coins"))
        val wallet: Activity = Harness.start(Actions.openCoinFullScreenTransactionIntent(app))
        // The QR list with its "+30" bonus is on screen before any channel button is tapped.
        Harness.waitFor { "+30" in Harness.texts(wallet) }
        Harness.tap(wallet.findViewById(R.id.btn_credit_card))
        Harness.waitFor { "69.00 THB" in Harness.texts(wallet) }
        Harness.tap(wallet.findViewById(R.id.btn_store))
        Harness.waitFor { "35.00 THB" in Harness.texts(wallet) }
        // A leftover "+30" from the QR package would fail this check.
        assertTrue(Harness.texts(wallet).none { it.startsWith("+") })
    }

    @Test
    fun w2_playStorePackageIsListedButBillingIsUnavailableSoNothingIsPaid() {
        val wallet: Activity = Harness.start(Actions.openCoinFullScreenTransactionIntent(app))
        Harness.waitFor { "100" in Harness.texts(wallet) && "35.00 THB" in Harness.texts(wallet) }
        // ViewModelProvider on the same Activity returns the instance the screen already holds, so
        // its billing state can be read here.
        val viewModel = ViewModelProvider(wallet as FragmentActivity)[BuyCoinsViewModel::class.java]
        Harness.idle()
        // Checked before the tap, so the package is known to be tapped while the client is not
        // ready.
        assertFalse(viewModel.billingClient.isReady)
        clickText(wallet.window.decorView, "100")
        Harness.idle()
        // The code's own reaction: with no billing connection no product is queried, no flow starts, nothing is deposited.
        assertEquals(null, viewModel.startBillingFlow.value)
        assertTrue(backend.rows("currency_transactions").none { it["transaction_type"] == "deposit" })
        // Currency 1 stays at the seeded 40.
        assertEquals(40L, balance(1))
    }
}
