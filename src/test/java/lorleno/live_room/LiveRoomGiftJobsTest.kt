/*
 * A Robolectric test of a listener sending gifts in an audio room. The backend is seeded from one
 * JSON document, and the room and its service are started by hand. The first gift in the gift
 * sheet is sent, then sent again through the combo button once that fragment becomes visible.
 * Balances are read from the backend's currency_user rows, so each send is checked as 10 coins
 * taken from the starting 100. Teardown leaves the room held by LiveServiceManager before the
 * screen and service are destroyed.
 */
package lorleno.live_room

import android.Manifest
import android.view.View
import androidx.fragment.app.Fragment
import lorleno.actions.Actions
import lorleno.gift_picker.fragment.GeneralGiftFragment
import lorleno.gift_picker.fragment.GiftComboFragment
import lorleno.gift_picker.fragment.GiftSheetFragment
import lorleno.gift_picker.viewHolder.GiftItemViewHolder
import lorleno.live_player.work.GmeLiveService
import lorleno.live_player.work.LiveServiceManager
import lorleno.live_room.activity.LiveRoomMainActivity
import lorleno.testing.Harness
import lorleno.testing.Harness.backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config

/** L11 in an audio room: the listener sends a gift from the room's gift sheet, then once more with the combo button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class LiveRoomGiftJobsTest {
    private var service: ServiceController<GmeLiveService>? = null
    private var screen: ActivityController<LiveRoomMainActivity>? = null
    private lateinit var me: String

    @After
    fun leave() {
        // The manager's room state is shared by all tests, so it is cleared before the screen and
        // service go.
        LiveServiceManager.instance.leaveRoom()
        screen?.pause()?.stop()?.destroy()
        service?.destroy()
        Harness.idle()
    }

    /**
     * Flattens a fragment list together with all nested child fragments, listing parents before
     * their descendants; the gift grid and sheet are nested, so a flat look at the activity's
     * fragments would miss them.
     */
    private fun fragments(f: List<Fragment>): List<Fragment> = f + f.flatMap { fragments(it.childFragmentManager.fragments) }

    /** Scrolls [v] into view in the room, then touches it. */

    private fun coins() = (backend.rows("currency_user").first { it["user_uid"] == me }["amount"] as Number).toLong()

    @Test
    fun l11_giftFromRoomSheetThenCombo() {
        // This test seeds inside its own body: one Rose priced 10, and a balance of 100 coins for
        // the signed-in user.
        backend.reset()
        me = Harness.signIn("lena@example.com")
        backend.seed(
            """{"users": [{"uid": "$me", "display_name": "Lena"}, {"uid": "hostA", "display_name": "Hosta"}],
               "lives": [{"id": 501, "user_uid": "hostA", "title": "Night owls", "source": "audio", "type": "live", "max_speakers": 4, "created_at": "2026-12-16T03:00:00.000000+0000"}],
               "currency_user": [{"user_uid": "$me", "currency_id": 1, "amount": 100}],
               "gifts": [{"id": 4, "name": "Rose", "price": 10, "type": "general", "category": "gift", "active": true}]}"""
        )
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.RECORD_AUDIO)
        screen = Robolectric.buildActivity(LiveRoomMainActivity::class.java, Actions.openLiveRoomIntent(RuntimeEnvironment.getApplication(), "501")).setup()
        val room = screen!!.get()
        // As in the other room tests, the recorded service start is run here by hand.
        service = Robolectric.buildService(GmeLiveService::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService).create().startCommand(0, 1)
        Harness.waitFor { Harness.texts(room).contains("Hosta") }

        Harness.tap(room.findViewById(R.id.live_bottom_gift_button))
        var grid: GeneralGiftFragment? = null
        var sheet: GiftSheetFragment? = null
        // Each pass stores the latest grid and sheet in the vars so they can be used after the
        // wait; the wait ends once the first gift cell is bound and the balance text has loaded.
        Harness.waitFor {
            val all = fragments(room.supportFragmentManager.fragments)
            grid = all.filterIsInstance<GeneralGiftFragment>().firstOrNull()
            sheet = all.filterIsInstance<GiftSheetFragment>().firstOrNull()
            grid?.binding?.giftSelectorGiftRv?.findViewHolderForAdapterPosition(0) != null &&
                sheet?.binding?.giftSelectorCoinAmount?.text?.isNotEmpty() == true
        }
        // Taps the first cell, the only gift seeded, to select it; the send button is expected to
        // enable only after that.
        Harness.tap((grid!!.binding!!.giftSelectorGiftRv.findViewHolderForAdapterPosition(0) as GiftItemViewHolder).giftFrames)
        Harness.waitFor { sheet!!.binding!!.giftSelectorGiftSendButton.isEnabled }
        Harness.tap(sheet!!.binding!!.giftSelectorGiftSendButton)
        Harness.waitFor { backend.rows("gift_transactions").isNotEmpty() }
        // One Rose priced 10 takes the balance from 100 to 90, and the transaction records room
        // 501.
        assertEquals(listOf(90L, "501"), listOf(coins(), backend.rows("gift_transactions").single()["live_id"].toString()))

        // The room's own new_gift comes back through the socket and shows the combo button.
        var combo: GiftComboFragment? = null
        Harness.waitFor {
            combo = fragments(room.supportFragmentManager.fragments).filterIsInstance<GiftComboFragment>().firstOrNull()
            // The combo fragment counts only once its view is VISIBLE.
            combo?.view?.visibility == View.VISIBLE
        }
        Harness.tap(combo!!.binding!!.comboGiftImage)
        // A longer 10000 ms wait for the combo send; a second transaction takes the balance from
        // 90 to 80.
        Harness.waitFor(10000) { backend.rows("gift_transactions").size == 2 }
        assertEquals(80L, coins())
    }
}
