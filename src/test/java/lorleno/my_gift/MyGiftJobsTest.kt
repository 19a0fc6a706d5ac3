/*
 * Tests the my-gifts screen against seeded gifts, transactions and cash-outs. The user received
 * Rose twice, 2 and then 5, while the only Rocket went from the fan to the fan. The first test
 * checks that a gift's received amounts are summed and that gifts sent to others are left out. The
 * second test sets an exchange rate and two cash-outs, then checks the income that remains and the
 * latest cash-out request.
 */
package lorleno.my_gift

import android.app.Activity
import lorleno.actions.Actions
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/** W6 my gifts: the gifts received, summed per gift, with the cash-out header (income, fee, latest request). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class MyGiftJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var uid: String

    @Before
    fun seed() {
        backend.reset()
        uid = Harness.signIn("caster@example.com")
        backend.seed(
            """{"users": [{"uid": "$uid", "display_name": "Caster", "tag_name": "caster"}, {"uid": "fan", "display_name": "Fan", "tag_name": "fan"}],
               "gifts": [{"id": 4, "name": "Rose", "image_url": "{{base}}/files/rose.png", "price": 10}, {"id": 5, "name": "Rocket", "image_url": "{{base}}/files/rocket.png", "price": 100}],
               "gift_transactions": [{"id": 1, "sender_uid": "fan", "receiver_uid": "$uid", "gift_id": 4, "amount": 2, "coins": 20},
                                     {"id": 2, "sender_uid": "fan", "receiver_uid": "$uid", "gift_id": 4, "amount": 5, "coins": 50},
                                     {"id": 3, "sender_uid": "fan", "receiver_uid": "fan", "gift_id": 5, "amount": 1, "coins": 100}],
               "bonus_user": [{"id": 1, "user_uid": "$uid", "type": "weekly", "name": "Weekly bonus", "amount": 120}]}"""
        )
    }

    @Test
    fun w6_receivedGiftsAreSummedPerGift() {
        val screen: Activity = Harness.start(Actions.openMyGiftIntent(app))
        Harness.waitFor { "Rose" in Harness.texts(screen) }
        val texts = Harness.texts(screen)
        // 2 + 5 roses received are shown as a single total of 7.
        assertTrue("7" in texts)
        // The only Rocket transaction has the fan as its receiver, so Rocket is not listed for
        // this user.
        assertTrue("Rocket" !in texts)
    }

    @Test
    fun w6_headerShowsTheIncomeLeftAfterCashOutsAndTheLatestRequest() {
        // Each rose is worth 2.5 THB for the income header.
        backend.update("gifts", "id", 4, mapOf("exchange_rate" to 2.5))
        backend.insert("cashout", mapOf("user_uid" to uid, "amount" to 5, "status" to "transferred"))
        // Inserted after the transferred request, so this pending one is the latest request.
        backend.insert("cashout", mapOf("user_uid" to uid, "amount" to 4, "status" to "pending"))
        // The expected 8.50 equals 17.50 − 9.00, so the 120 weekly bonus does not enter this
        // figure.
        val screen: Activity = Harness.start(Actions.openMyGiftIntent(app))
        // 7 roses at 2.5 THB, less the 5 + 4 THB asked for.
        Harness.waitFor { "8.50 THB" in Harness.texts(screen) }
        assertTrue("Cash-out of 4.00 THB: pending" in Harness.texts(screen))
    }
}
