/*
 * Robolectric tests of sending a gift from the picker on a podcast screen and on a profile screen,
 * checked against the backend's coin balance and gift_transactions rows. seed resets the backend,
 * signs in, turns the podcast gift preference on and stores a balance, one gift named Rose priced
 * at 10 and one podcast. pickRose opens the chosen screen, waits for the gift grid and the shown
 * balance, and taps the Rose; each send test then waits for the send button, taps it, and checks
 * the balance fell by the price and the transaction names the right receiver. The last test
 * recreates a profile screen and checks a gift display dialog keeps its gift name.
 */
package lorleno.gift_picker

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import lorleno.actions.Actions
import lorleno.configs.pref
import lorleno.configs.setEnablePodcastGift
import lorleno.gift_picker.fragment.GeneralGiftFragment
import lorleno.gift_picker.fragment.GiftSelectorDialogFragment
import lorleno.gift_picker.viewHolder.GiftItemViewHolder
import lorleno.profile.activity.ProfileMainActivity
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import lorleno.ui_components.fragment.GiftDisplayDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** L11: the gift picker outside a room (on a podcast, on a profile) sends the chosen gift, and the stand-in takes its price in coins. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SendGiftJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var uid: String

    /**
     * coins is the starting balance; with the Rose at 10, a balance of 25 leaves 15, 10 leaves 0,
     * and 5 is too few to send.
     */
    private fun seed(coins: Int) {
        backend.reset()
        uid = Harness.signIn("giver@example.com")
        app.pref().setEnablePodcastGift(true) // as home stores it from the backend's app config
        backend.seed(
            """{"users": [{"uid": "$uid", "display_name": "Gil"}, {"uid": "dan", "display_name": "Dan"}],
               "currency_user": [{"user_uid": "$uid", "currency_id": 1, "amount": $coins}],
               "gifts": [{"id": 4, "name": "Rose", "price": 10, "type": "general", "category": "gift", "active": true}],
               "podcasts": [{"id": 9, "user_uid": "dan", "name": "Bedtime tales", "voice_file_url": "{{base}}/files/tales.mp3", "duration": 60, "type": "general", "status": "published"}]}"""
        )
    }

    /**
     * Returns the given fragments followed by all fragments nested under them at any depth, so the
     * picker and its grid are found wherever they sit in the tree.
     */
    private fun fragments(f: List<Fragment>): List<Fragment> = f + f.flatMap { fragments(it.childFragmentManager.fragments) }

    /** Opens the gift picker of a podcast (or of Dan's profile) and taps the Rose; returns the picker. */
    private fun pickRose(onProfile: Boolean = false): GiftSelectorDialogFragment {
        // The screen and its gift button id come from the profile or the cast module to match
        // onProfile.
        val cast = Harness.start<FragmentActivity>(if (onProfile) Actions.openProfileByUidIntent(app, "dan") else Actions.openCastIntent(app, "9"))
        Harness.waitFor { (if (onProfile) "Dan" else "Bedtime tales") in Harness.texts(cast) }
        Harness.tap(cast.findViewById(if (onProfile) lorleno.profile.R.id.btn_gift else lorleno.cast.R.id.btn_gift))
        // Assigned inside the waitFor lambda, so the fragments seen on its last, successful pass
        // are the ones used after it returns.
        var grid: GeneralGiftFragment? = null
        var picker: GiftSelectorDialogFragment? = null
        // The balance must be in before the gift is chosen: choosing checks it.
        Harness.waitFor {
            val all = fragments(cast.supportFragmentManager.fragments)
            grid = all.filterIsInstance<GeneralGiftFragment>().firstOrNull()
            picker = all.filterIsInstance<GiftSelectorDialogFragment>().firstOrNull()
            // Position 0 is the Rose, the only seeded gift; a non-empty coin amount shows the
            // balance has loaded.
            grid?.binding?.giftSelectorGiftRv?.findViewHolderForAdapterPosition(0) != null &&
                picker?.binding?.giftSelectorCoinAmount?.text?.isNotEmpty() == true
        }
        // giftFrames is the part of the gift row that takes the selecting tap.
        Harness.tap((grid!!.binding!!.giftSelectorGiftRv.findViewHolderForAdapterPosition(0) as GiftItemViewHolder).giftFrames)
        return picker!!
    }

    /**
     * Reads the stored balance as a Long, whatever Number type the backend returns.
     */
    private fun coins() = (backend.rows("currency_user").first { it["user_uid"] == uid }["amount"] as Number).toLong()

    @Test
    fun l11_giftOnAPodcastIsPaidInCoins() {
        seed(coins = 25)
        val picker = pickRose()
        Harness.waitFor { picker.binding!!.giftSelectorGiftSendButton.isEnabled }
        Harness.tap(picker.binding!!.giftSelectorGiftSendButton)
        Harness.waitFor { backend.rows("gift_transactions").isNotEmpty() }
        // 25 - 10 = 15.
        assertEquals(15L, coins())
        val tx = backend.rows("gift_transactions").single()
        // toString lets the podcast id be compared as text whatever number type the backend
        // stored.
        assertEquals(listOf("dan", "9"), listOf(tx["receiver_uid"], tx["podcast_id"].toString()))
    }

    @Test
    fun l11_giftOnAProfileGoesToThatUser() {
        seed(coins = 10)
        val picker = pickRose(onProfile = true)
        Harness.waitFor { picker.binding!!.giftSelectorGiftSendButton.isEnabled }
        Harness.tap(picker.binding!!.giftSelectorGiftSendButton)
        Harness.waitFor { backend.rows("gift_transactions").isNotEmpty() }
        // A balance equal to the price is enough: 10 - 10 = 0.
        assertEquals(0L, coins())
        val tx = backend.rows("gift_transactions").single()
        // A gift sent from a profile has a receiver but no podcast_id.
        assertEquals(listOf("dan", null), listOf(tx["receiver_uid"], tx["podcast_id"]))
    }

    @Test
    fun l11_tooFewCoinsKeepsSendDisabled() {
        seed(coins = 5)
        val picker = pickRose(onProfile = true)
        // 5 coins is below the price of 10, so the button is disabled; tapping it anyway must
        // store nothing and leave the balance at 5.
        assertFalse(picker.binding!!.giftSelectorGiftSendButton.isEnabled)
        Harness.tap(picker.binding!!.giftSelectorGiftSendButton)
        assertTrue(backend.rows("gift_transactions").isEmpty())
        assertEquals(5L, coins())
    }

    @Test
    fun l11_theGiftDisplayKeepsItsGiftWhenTheScreenIsRecreated() {
        seed(coins = 10)
        val profile = Robolectric.buildActivity(ProfileMainActivity::class.java, Actions.openProfileByUidIntent(app, "dan")).setup()
        // Shown with the gift name as first argument; only that name is checked after recreation.
        GiftDisplayDialogFragment("Rose", null, 3).show(profile.get().supportFragmentManager, "GiftDisplayDialogFragment")
        Harness.idle()
        // recreate destroys and rebuilds the activity, and the FragmentManager restores the dialog
        // under its tag, so the name must survive that rebuild.
        profile.recreate()
        Harness.idle()
        val display = profile.get().supportFragmentManager.findFragmentByTag("GiftDisplayDialogFragment") as GiftDisplayDialogFragment
        assertEquals("Rose", display.binding!!.giftDisplayName.text.toString())
    }
}
