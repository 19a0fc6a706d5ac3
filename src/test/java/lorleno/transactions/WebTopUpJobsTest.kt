/*
 * Plays a web top-up end to end. The seed turns on only the QR channel and holds one promptpay
 * package. The test taps the package cell and reads the payment page the wallet starts. It then
 * sends a deposit_coin mutation straight to the backend as the user. The first test follows the
 * deposit back onto the screen as a dialog and a new balance; the second reads the credited amount
 * from the stored row.
 */
package lorleno.transactions

import lorleno.testing.Harness.views
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import lorleno.actions.Actions
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * W2 on the web: a QR package opens the payment page; the deposit comes back through NewDepositSubscription; the
 * package's total (bonus included) is what is credited.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class WebTopUpJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun w2_qrPackageOpensThePaymentPageAndTheDepositShowsOnScreen() {
        backend.reset()
        val uid = Harness.signIn("webpayer@example.com")
        // QR is the only channel turned on, and the seeded receipt holds the purchase token that
        // the deposit below names.
        backend.seed(
            """{"users": [{"uid": "$uid", "display_name": "Web payer", "tag_name": "webpayer"}],
               "configs": [{"key": "all", "data": {"inapp_payment_enabled": false, "qr_payment_enabled": true, "credit_card_payment_enabled": false, "true_money_payment_enabled": false}}],
               "currency_user": [{"user_uid": "$uid", "currency_id": 1, "amount": 40}],
               "currency_packages": [{"id": 4, "product_id": 4, "amount": 300, "price": 99, "channel": "promptpay", "active": true, "description": "300 coins"}],
               "payment_receipts": [{"purchase_token": "qr-4001"}]}"""
        )
        val wallet: Activity = Harness.start(Actions.openCoinFullScreenTransactionIntent(app))
        Harness.waitFor { "300" in Harness.texts(wallet) }
        // Finds the shown amount text and climbs to its first ancestor with a click listener, the
        // package cell; it throws if none has one.
        var cell: View? = views(wallet.window.decorView).first { it is TextView && it.isShown && it.text.toString() == "300" }
        while (!cell!!.hasOnClickListeners()) cell = cell.parent as View
        Harness.tap(cell)
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it.
        Harness.waitFor { shadowOf(wallet).peekNextStartedActivity() != null }
        val page = shadowOf(wallet).nextStartedActivity.data.toString()
        // The page address is expected to carry the user's uid and the package's product id 4.
        assertTrue(page, page.startsWith("https://shop.example/payment?token=custom:$uid&productid=4"))
        // The payment made on that page: the web shop deposits the package.
        backend.graphql(uid, """mutation { deposit_coin(product_id: 4, payment_detail: "{\"purchaseToken\": \"qr-4001\"}") }""", emptyMap())
        // The deposit is expected to show as an alert dialog holding the coin_dialog_msg text,
        // found by searching each attached dialog's views.
        Harness.waitFor {
            (wallet as FragmentActivity).supportFragmentManager.fragments.any { f ->
                f is AlertPopupDialogFragment && f.view?.let { v -> views(v).any { it is TextView && it.text.toString() == app.getString(R.string.coin_dialog_msg) } } == true
            }
        }
        // 40 seeded coins plus the 300 of package 4 give 340.
        Harness.waitFor { "340" in Harness.texts(wallet) }
    }

    @Test
    fun w2_webTopUpCreditsThePackageTotalTheAppShows() {
        backend.reset()
        val uid = Harness.signIn("webtotal@example.com")
        backend.seed(
            """{"users": [{"uid": "$uid", "display_name": "Web total", "tag_name": "webtotal"}],
               "configs": [{"key": "all", "data": {"inapp_payment_enabled": false, "qr_payment_enabled": true, "credit_card_payment_enabled": false, "true_money_payment_enabled": false}}],
               "currency_user": [{"user_uid": "$uid", "currency_id": 1, "amount": 40}],
               "currency_packages": [{"id": 6, "product_id": 6, "amount": 600, "extra_amount": 60, "price": 199, "channel": "promptpay", "active": true, "description": "600 coins"}],
               "payment_receipts": [{"purchase_token": "qr-6001"}]}"""
        )
        val wallet: Activity = Harness.start(Actions.openCoinFullScreenTransactionIntent(app))
        // The list shows 540 with "+60" for a package stored with amount 600 and extra_amount 60:
        // 540 + 60 = 600.
        Harness.waitFor { "540" in Harness.texts(wallet) && "+60" in Harness.texts(wallet) }
        // The payment of that package, credited as the shop does once it is paid.
        backend.graphql(uid, """mutation { deposit_coin(product_id: 6, payment_detail: "{\"purchaseToken\": \"qr-6001\"}") }""", emptyMap())
        // The stored amount grows by the package's 600, bonus included: 40 + 600 = 640, read right
        // after the mutation call returns.
        assertEquals(640L, (backend.row("currency_user", "user_uid", uid)!!["amount"] as Number).toLong())
    }
}
