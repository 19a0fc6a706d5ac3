/*
 * Keeps the app joined to a live room while it runs in the background as a foreground service.
 * Each start reads a liveId extra and asks VdoLiveServiceManager to join that room when the id is
 * real and new. It then posts an ongoing notification whose tap reopens the room above the home
 * screen. Any other case stops the service. Destroying the service closes the websocket connection
 * and clears the manager's room state.
 */
package app.lorleno.vdo_player.work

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
import lorleno.vdo_player.R
import lorleno.websocket.WsClientManager

import timber.log.Timber

class VdoLiveService : Service() {

    /**
     * Also serves, as the string "999", as the notification channel id.
     */
    private val notificationId = 999

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        //get liveId
        val liveId = intent?.getStringExtra("liveId")
        liveId?.let {
            // "-1" counts as no room, as does a missing extra.
            if (it != "-1") {
                // Join only when not already in this room; otherwise the service stops
                if (VdoLiveServiceManager.getInstance().roomId != it)
                    try {
                        VdoLiveServiceManager.getInstance().joinRoom(applicationContext, it)
                        // Runs only after joinRoom succeeds; if joining throws, the error is
                        // logged and the service stops.
                        startForeground(notificationId, createNotification(it))
                    } catch (e: Throwable) {
                        Timber.d("Join Room error: $e")
                        stopSelf()
                    }
                else
                    stopSelf()
            } else
                stopSelf()
        } ?: stopSelf()

        // If the process is killed, the system restarts the service and redelivers the last
        // intent, so the same liveId is joined again.
        return START_REDELIVER_INTENT
    }

    /**
     * Binding is not supported; the service is driven only through start intents.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        // Runs on every stop, including the stopSelf paths where no room was joined.
        WsClientManager.closeConnectionOnDestroy()
        VdoLiveServiceManager.getInstance().clearRoomState()

        super.onDestroy()
    }

    /**
     * FLAG_CANCEL_CURRENT replaces any earlier request-code-0 intent, so the notification opens
     * the latest roomId. From API 31 an explicit mutability flag is required, hence
     * FLAG_IMMUTABLE.
     */
    private fun createAction(context: Context, roomId: String): PendingIntent? {

        // Adds the back stack
        return TaskStackBuilder.create(context).run {
            // Home sits under the room, so Back from the opened room lands on home.
            addNextIntent(Actions.openHomeIntent(context))
            addNextIntent(Actions.openVdoRoomIntent(context, roomId))

            // Gets a PendingIntent containing the entire back stack
            getPendingIntent(
                0,
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) (PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                else PendingIntent.FLAG_CANCEL_CURRENT

            )
        }

    }

    private fun createNotification(liveId: String): Notification {
        //create notification channel
        val context = applicationContext
        val channelId = notificationId.toString()
        // The same text is used as the channel name and the notification title.
        val channelName = context.getString(R.string.noti_live_foreground)
        val pendingIntent = createAction(context, liveId)
        // Channels exist only from API 26. IMPORTANCE_MIN keeps the required foreground
        // notification silent and minimised.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Configure the notification channel.

            NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_MIN
            ).apply {
                (getSystemService(
                    NOTIFICATION_SERVICE
                ) as NotificationManager).createNotificationChannel(this)
            }
        }
        //create notification builder
        val notificationBuilder = NotificationCompat.Builder(
            context,
            channelId
        )

        //create notification
        return notificationBuilder
            .setSmallIcon(R.drawable.ic_app_noti)
            .setContentTitle(channelName)
            .setOngoing(true)
            .setContentIntent(pendingIntent)
            .build()
    }
}
