/*
 * Checks the gift summary of one live room. It signs in an owner, seeds live 7 and three gift
 * rows, and opens the summary screen by the Actions intent for that live id. It then checks the
 * texts on screen. Each gift row names a live_id, so the expected list and total cover only the
 * rows of live 7.
 */
package lorleno.room_gift_summary

import android.app.Activity
import lorleno.actions.Actions
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** L10: the gift box of a room lists the gifts received in that room and their total, from the stored gift rows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class GiftBoxJobTest {
    @Test
    fun l10_giftBoxSumsTheGiftsOfThisRoom() {
        backend.reset()
        val me = Harness.signIn("owner@example.com")
        // Two gift_transactions rows belong to live 7 (30 and 100 coins) and one belongs to live
        // 8. The expected "130.00 THB" equals 30 + 100, the coins of the two live-7 rows.
        backend.seed(
            """{"users": [{"uid": "$me", "display_name": "Ora"}, {"uid": "fan", "display_name": "Fan"}],
               "lives": [{"id": 7, "user_uid": "$me", "title": "Late show", "source": "audio", "type": "live"}],
               "gifts": [{"id": 1, "name": "Rose", "price": 10, "exchange_rate": 0.5}, {"id": 2, "name": "Rocket", "price": 100}, {"id": 3, "name": "Comet", "price": 50}],
               "gift_transactions": [{"sender_uid": "fan", "receiver_uid": "$me", "gift_id": 1, "amount": 3, "coins": 30, "live_id": 7},
                                     {"sender_uid": "fan", "receiver_uid": "$me", "gift_id": 2, "amount": 1, "coins": 100, "live_id": 7},
                                     {"sender_uid": "fan", "receiver_uid": "$me", "gift_id": 3, "amount": 1, "coins": 50, "live_id": 8}]}"""
        )
        val box: Activity = Harness.start(Actions.openLiveGiftSummaryIntent(RuntimeEnvironment.getApplication(), "7"))
        // The rows reach the screen from the backend after it starts, so the test waits for Rocket
        // before taking the texts it asserts on.
        Harness.waitFor { "Rocket" in Harness.texts(box) }
        val texts = Harness.texts(box)
        assertTrue(texts.toString(), texts.containsAll(listOf("Late show", "Ora", "Rose", "130.00 THB")))
        // Comet's only row has live_id 8, so finding it would mean gifts of another room were
        // counted.
        assertFalse("Comet" in texts)
    }
}
