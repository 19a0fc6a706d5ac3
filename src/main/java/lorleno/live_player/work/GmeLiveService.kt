/*
 * Keeps a live-room session running as a foreground Android service. When started with a "liveId"
 * extra, it joins that room through LiveServiceManager and posts an ongoing notification;
 * otherwise it stops itself. Tapping the notification opens a back stack of the home screen and
 * then that live room. On destroy it turns off the mic and speaker, closes the websocket
 * connection and clears the room state.
 */
package lorleno.live_player.work

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import lorleno.actions.Actions
import lorleno.live_player.R
import lorleno.websocket.WsClientManager

import timber.log.Timber

class GmeLiveService :Service() {
    /**
     * Also used, as the string "999", for the notification channel id.
     */
    private val notificationId = 999
    override fun onBind(intent: Intent): IBinder? = null
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val liveId = intent?.getStringExtra("liveId")
        // A missing id, the value "-1", or the room already held by LiveServiceManager all take
        // the else branch.
        if(liveId != null && liveId != "-1"
            && LiveServiceManager.getInstance().roomId != liveId) {
            try {
                LiveServiceManager.getInstance().joinRoom(this.applicationContext, liveId)
                // Runs only after joinRoom returns; if the join throws, the service is not put in
                // the foreground, the error is logged and the service stops.
                startForeground(notificationId, this.createNotification(liveId))
            }catch (t: Throwable) {
                Timber.d("Join Room error: $t")
                stopSelf()
            }
        } else {
            stopSelf()
        }
        // If the process is killed, the system restarts the service and redelivers the last
        // intent, so the join is retried with the same liveId.
        return START_REDELIVER_INTENT
    }

    override fun onDestroy() {
        LiveServiceManager.getInstance().enableMic = false
        LiveServiceManager.getInstance().enableSpeaker = false
        WsClientManager.closeConnectionOnDestroy()
        LiveServiceManager.getInstance().clearRoomState()
        super.onDestroy()
    }

    private fun createNotification(liveId: String, ): Notification {
        val app = this.applicationContext
        val name = app.getString(R.string.noti_live_foreground)
        val action = this.createAction(app, liveId)
        // Notification channels exist only on API 26 and above; creating the same channel id again
        // does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "$notificationId", name, NotificationManager.IMPORTANCE_MIN
            )
            val manager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }

        return NotificationCompat.Builder(app,  "$notificationId")
            .setSmallIcon(R.drawable.ic_app_noti)
            .setContentTitle(name)
            .setOngoing(true)
            .setContentIntent(action)
            .build()
    }

    private fun createAction(context: Context, liveId: String): PendingIntent {
        return TaskStackBuilder.create(context).run {
            addNextIntent(Actions.openHomeIntent(context))
            addNextIntent(Actions.openLiveRoomIntent(context, liveId))
            // Apps targeting API 31 and above must state mutability, so FLAG_IMMUTABLE is added
            // only above API 30. FLAG_CANCEL_CURRENT replaces any earlier intent, so a tap opens
            // the latest liveId.
            val flag = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE}
            else PendingIntent.FLAG_CANCEL_CURRENT
            getPendingIntent(0, flag)!!
        }
    }

}
