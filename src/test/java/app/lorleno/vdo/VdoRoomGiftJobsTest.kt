/*
 * Takes a viewer through video room 502. It seeds two users, a live, 100 coins and a general Rose
 * gift priced 10, then opens the room and runs the live service the room started. It sends a Rose
 * from the gift sheet and checks the balance of 90 and the live id on the transaction. When the
 * room's own gift comes back over the socket, it taps the combo button and expects 80. Teardown
 * leaves the room, destroys the service and forces the activity to DESTROYED.
 */
package app.lorleno.vdo

import android.Manifest
import android.net.ConnectivityManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.lorleno.vdo.activity.VdoRoomActivity
import app.lorleno.vdo_player.work.VdoLiveService
import app.lorleno.vdo_player.work.VdoLiveServiceManager
import lorleno.actions.Actions
import lorleno.gift_picker.fragment.GeneralGiftFragment
import lorleno.gift_picker.fragment.GiftComboFragment
import lorleno.gift_picker.fragment.GiftSheetFragment
import lorleno.gift_picker.viewHolder.GiftItemViewHolder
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
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

/** V3 gifts in video room 502: the viewer sends a gift from the room's gift sheet, then once more with the combo button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class VdoRoomGiftJobsTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private var service: ServiceController<VdoLiveService>? = null
    private var room: VdoRoomActivity? = null
    private lateinit var me: String

    @After
    fun leave() {
        // The room is left through the service manager first, then the service and the activity's
        // lifecycle are torn down. Idling runs whatever that teardown posts.
        VdoLiveServiceManager.instance.leaveRoom()
        service?.destroy()
        // Moving the activity's LifecycleRegistry to DESTROYED stops the lifecycle-bound observers
        // even though the activity is not finished through its controller.
        room?.let { (it.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.DESTROYED }
        Harness.idle()
    }

    /**
     * Collects fragments at every depth, parents before their children, since the gift grid and
     * sheet sit in child fragment managers.
     */
    private fun fragments(f: List<Fragment>): List<Fragment> = f + f.flatMap { fragments(it.childFragmentManager.fragments) }

    /** Scrolls [v] into view in the room, then touches it. */

    private fun coins() = (backend.rows("currency_user").first { it["user_uid"] == me }["amount"] as Number).toLong()

    @Test
    fun v3_giftFromRoomSheetThenCombo() {
        backend.reset()
        me = Harness.signIn("vic@example.com")
        backend.seed(
            """{"users": [{"uid": "$me", "display_name": "Vic"}, {"uid": "hostV", "display_name": "Vesna"}],
               "lives": [{"id": 502, "user_uid": "hostV", "title": "Cooking live", "source": "video", "type": "live", "max_speakers": 0,
                 "play_url": "${backend.url()}/stream/502", "created_at": "2026-12-16T03:00:00.000000+0000"}],
               "currency_user": [{"user_uid": "$me", "currency_id": 1, "amount": 100}],
               "gifts": [{"id": 4, "name": "Rose", "price": 10, "type": "general", "category": "gift", "active": true}]}"""
        )
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val room = Harness.start<VdoRoomActivity>(Actions.openVdoRoomIntent(app, "502")).also { room = it }
        // Robolectric only records started services. This builds the service the room started,
        // creates it and calls onStartCommand with start id 1.
        service = Robolectric.buildService(VdoLiveService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Reports a network to every registered callback, so connectivity-dependent code sees one.
        // It uses the active network, or else a shadow network with id 1.
        shadowOf(cm).networkCallbacks.toList().forEach { it.onAvailable(cm.activeNetwork ?: ShadowNetwork.newInstance(1)) }
        // The host's name and a shown gift button mark the room as loaded.
        Harness.waitFor { Harness.texts(room).contains("Vesna") && room.findViewById<View>(R.id.live_bottom_gift_button)?.isShown == true }

        Harness.tap(room.findViewById(R.id.live_bottom_gift_button))
        var grid: GeneralGiftFragment? = null
        var sheet: GiftSheetFragment? = null
        // The grid and sheet arrive later. The wait ends only once the first gift cell is bound
        // and the sheet shows a coin amount.
        Harness.waitFor {
            val all = fragments(room.supportFragmentManager.fragments)
            grid = all.filterIsInstance<GeneralGiftFragment>().firstOrNull()
            sheet = all.filterIsInstance<GiftSheetFragment>().firstOrNull()
            grid?.binding?.giftSelectorGiftRv?.findViewHolderForAdapterPosition(0) != null &&
                sheet?.binding?.giftSelectorCoinAmount?.text?.isNotEmpty() == true
        }
        Harness.tap((grid!!.binding!!.giftSelectorGiftRv.findViewHolderForAdapterPosition(0) as GiftItemViewHolder).giftFrames)
        // The send button turns on only after a gift is selected.
        Harness.waitFor { sheet!!.binding!!.giftSelectorGiftSendButton.isEnabled }
        Harness.tap(sheet!!.binding!!.giftSelectorGiftSendButton)
        Harness.waitFor { backend.rows("gift_transactions").isNotEmpty() }
        // 100 coins minus the Rose's price of 10 leaves 90. The single transaction belongs to live
        // 502.
        assertEquals(listOf(90L, "502"), listOf(coins(), backend.rows("gift_transactions").single()["live_id"].toString()))

        // The room's own new_gift comes back through the socket: the room shows the gift card and the combo button.
        Harness.waitFor { "sent Rose" in Harness.texts(room) }
        var combo: GiftComboFragment? = null
        // The combo fragment exists before it is shown, so the wait is for it to become visible.
        Harness.waitFor {
            combo = fragments(room.supportFragmentManager.fragments).filterIsInstance<GiftComboFragment>().firstOrNull()
            combo?.view?.visibility == View.VISIBLE
        }
        Harness.tap(combo!!.binding!!.comboGiftImage)
        // The combo send gets an explicit, longer time limit.
        Harness.waitFor(10000) { backend.rows("gift_transactions").size == 2 }
        // A second Rose takes another 10, leaving 80.
        assertEquals(80L, coins())
    }
}
