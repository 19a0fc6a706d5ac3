/*
 * Opens the ruby history and the ruby and diamond wallets by their Actions intents and checks what
 * each shows once loaded from the backend. It also checks which actions the wallets' store and
 * mission buttons start. Each test signs in a fresh user, and the wallet tests seed their own
 * balances.
 */
package lorleno.transactions

import android.app.Activity
import lorleno.actions.Actions
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * W3 ruby and diamond wallets (the hub's balances open FullScreenTransactionActivity for that currency) and ruby
 * history: the first-commit view model asks the backend for nothing, so the history shows its empty state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class RubyHistoryJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var uid: String

    @Before
    fun seed() {
        backend.reset()
        uid = Harness.signIn("ruby@example.com")
    }

    @Test
    fun w3_rubyHistoryShowsItsEmptyState() {
        val screen: Activity = Harness.start(Actions.openRubyHistory(app))
        // The history screen is expected to show its empty-state title for a user with no seeded
        // rows.
        Harness.waitFor { app.getString(R.string.wallet_ruby_history_empty_title) in Harness.texts(screen) }
    }

    @Test
    fun w3_rubyBalanceOpensTheRubyWallet() {
        backend.seed("""{"currency_user": [{"user_uid": "$uid", "currency_id": 1, "amount": 15}, {"user_uid": "$uid", "currency_id": 3, "amount": 1234}]}""")
        val wallet: Activity = Harness.start(Actions.openRubyFullScreenTransactionIntent(app))
        // The seeded 1234 in currency 3 is expected on screen with a thousands separator, as
        // "1,234".
        Harness.waitFor { "1,234" in Harness.texts(wallet) }
        assertTrue(app.getString(R.string.wallet_ruby_qa_1_message) in Harness.texts(wallet))
        Harness.tap(wallet.findViewById<View>(R.id.tv_store_button))
        // nextStartedActivity removes the intent it returns, so the next assertion sees only the
        // intent from the second tap.
        assertEquals("lorleno.store.open", shadowOf(wallet).nextStartedActivity.action)
        Harness.tap(wallet.findViewById<View>(R.id.tv_store_mission))
        // The mission button starts the mission center action.
        assertEquals("lorleno.mission.center.open", shadowOf(wallet).nextStartedActivity.action)
    }

    @Test
    fun w3_giftsReceivedAddToTheDiamondWallet() {
        backend.seed(
            """{"users": [{"uid": "$uid", "display_name": "Creator", "tag_name": "creator"}],
               "gifts": [{"id": 8, "name": "Star", "price": 25, "exchange_rate": 0.8}],
               "currency_user": [{"user_uid": "fan2", "currency_id": 1, "amount": 100}, {"user_uid": "$uid", "currency_id": 7, "amount": 90}]}"""
        )
        // A fan on another device sends the creator three stars (75 coins, 60 diamonds at the gift's rate).
        backend.graphql("fan2", """mutation { send_gift(gift_id: 8, gift_amount: 3, receiver_uid: "$uid") }""", emptyMap())
        val wallet: Activity = Harness.start(Actions.openDiamondFullScreenTransactionIntent(app))
        // 90 seeded diamonds plus the 60 from the gift: 90 + 60 = 150.
        Harness.waitFor { "150" in Harness.texts(wallet) }
        Harness.tap(wallet.findViewById<View>(R.id.tv_store_button))
        // The diamond wallet's store button starts the same store action as the ruby wallet's.
        assertEquals("lorleno.store.open", shadowOf(wallet).nextStartedActivity.action)
    }
}
