/*
 * Checks the payment history screens under Robolectric against a seeded backend. seed() signs a
 * user in and stores three coin deposits spread over two months, one with a zero price, plus one
 * cash-out marked transferred. Tests open the list or a detail screen through Actions intents and
 * compare the visible texts gathered by Harness. The class-wide qualifier gives a tall screen so
 * more list rows are laid out at once; the cash-out test overrides it with a phone-sized screen.
 */
package lorleno.payment_history

import lorleno.testing.Harness.views
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import lorleno.actions.Actions
import lorleno.payment_history.activity.BuyCoinHistoryActivity
import lorleno.payment_history.activity.CashoutHistoryActivity
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/** W4 payment history: top-ups and cash-outs by month, and one transaction's detail screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class PaymentHistoryJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun seed() {
        backend.reset()
        val uid = Harness.signIn("payer@example.com")
        backend.seed(
            """{"users": [{"uid": "$uid", "display_name": "Payer", "tag_name": "payer"}],
               "currency_transactions": [
                 {"id": 31, "user_uid": "$uid", "currency_id": 1, "amount": 100, "transaction_type": "deposit", "transaction_id": "GPA.31", "transaction_amount": 35.0, "channel": "promptpay", "status": "completed", "created_at": "2026-11-20T08:00:00.000000+0000"},
                 {"id": 32, "user_uid": "$uid", "currency_id": 1, "amount": 300, "transaction_type": "deposit", "transaction_id": "GPA.32", "transaction_amount": 99.0, "channel": "in-app", "status": "pending", "created_at": "2026-12-02T08:00:00.000000+0000"},
                 {"id": 33, "user_uid": "$uid", "currency_id": 1, "amount": 50, "transaction_type": "deposit", "transaction_id": "free", "transaction_amount": 0.0, "channel": "bonus", "status": "completed", "created_at": "2026-12-03T08:00:00.000000+0000"}],
               "cashout": [{"id": 7, "user_uid": "$uid", "amount": 500.0, "status": "transferred", "bank_name": "Kbank", "bank_acc_name": "Payer", "bank_acc_number": "123-4-56789-0", "created_at": "2026-12-05T08:00:00.000000+0000", "updated_at": "2026-12-06T08:00:00.000000+0000"}]}"""
        )
    }

    @Test
    fun w4_topUpsAreListedByMonthNewestFirstWithoutZeroAmounts() {
        val history: Activity = Harness.start(Actions.openBuyCoinHistoryIntent(app))
        // Only the two paid deposits are awaited; the zero-priced one is checked below to be
        // absent.
        Harness.waitFor { "+35.00 THB" in Harness.texts(history) && "+99.00 THB" in Harness.texts(history) }
        val texts = Harness.texts(history)
        // indexOf returns -1 for a missing text, so these order checks rely on the wait having
        // found both amounts; together they demand the newer month heading, its deposit, the older
        // month heading, then its deposit.
        assertTrue(texts.indexOf("December 2026") < texts.indexOf("+99.00 THB"))
        assertTrue(texts.indexOf("+99.00 THB") < texts.indexOf("November 2026"))
        assertTrue(texts.indexOf("November 2026") < texts.indexOf("+35.00 THB"))
        assertFalse("+0.00 THB" in texts)
        // A known status such as completed appears as a label, unlike the unknown status in the
        // last test, which is shown as stored.
        assertTrue("Completed" in texts)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun w4_cashOutTabAndItsDetailScreen() {
        val history: Activity = Harness.start(Actions.openCashoutHistoryIntent(app))
        Harness.waitFor { "-500.00 THB" in Harness.texts(history) }
        // first throws if no view matches; the x 0 check keeps to a more-info button whose left
        // edge is at the window's edge and skips copies placed elsewhere across the width.
        val more = views(history.window.decorView).first {
            it.hasOnClickListeners() && it.id == lorleno.payment_history.R.id.btn_more_info && IntArray(2).also(it::getLocationInWindow)[0] == 0
        }
        Harness.tap(more)
        // The !! fails the test if the tap started no activity.
        val detail = Harness.next(history)!!
        assertTrue(detail is CashoutHistoryActivity)
        val texts = Harness.texts(detail)
        assertTrue("Kbank" in texts)
        assertTrue("123-4-56789-0" in texts)
        // The cash-out was stored as transferred, and its detail is expected to show the Completed
        // label and the amount without a sign.
        assertTrue("Completed" in texts)
        assertTrue("500.00 THB" in texts)
    }

    @Test
    fun w4_topUpDetailShowsAmountCoinsAndRawUnknownStatus() {
        // The item is built directly instead of coming from the backend, with a status the seed
        // never uses, so the detail must show it unchanged; the 1200 coins are expected with a
        // grouping comma as 1,200.
        val item = lorleno.payment_history.model.ItemBuyHistory(9, 1200, "refunded", null, "GPA.9", "deposit", 350.0, "in-app")
        val detail: Activity = Harness.start(Actions.openBuyCoinDetailIntent(app, item))
        assertTrue(detail is BuyCoinHistoryActivity)
        val texts = Harness.texts(detail)
        assertTrue("350.00 THB" in texts)
        assertTrue("1,200" in texts)
        assertEquals(true, "refunded" in texts)
    }
}
