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

/** W6 my gifts: the gifts received, summed per gift, with the cash-out header. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class MyGiftJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun seed() {
        backend.reset()
        val uid = Harness.signIn("caster@example.com")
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
        assertTrue("7" in texts)
        assertTrue("Rocket" !in texts)
    }
}
