/*
 * Runs as a lifecycle-aware service that watches the shared player's current podcast item.
 * Whenever an item with a voice file URL arrives, it prepares the player from that URL and
 * promotes itself to the foreground with an ongoing notification. Tapping that notification opens
 * the cast screen on top of the home screen. The observer is bound to the service's own lifecycle,
 * so it stops receiving items once the service is destroyed.
 */
package lorleno.cast_player

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.LifecycleService
import lorleno.actions.Actions
import lorleno.api_service.model.PodcastItem

class PlayerService : LifecycleService() {

    private val notificationManager: NotificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onCreate() {
        ExoPlayerInstance.getInstance()?.podcastItem?.observe(this) {
            // Items whose voiceFileUrl is null are ignored, with no player preparation and no
            // foreground notification.
            it.voiceFileUrl?.let { url ->
                ExoPlayerInstance.getInstance()?.prepareExoPlayerFromURL(Uri.parse(url))
                startService(it)
            }
        }
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            super.onStartCommand(intent, flags, startId)
        }
        // A null intent skips the LifecycleService dispatch; START_REDELIVER_INTENT asks the
        // system to restart the service and resend the last intent if its process is killed.
        return Service.START_REDELIVER_INTENT
    }

    private fun startService(item: PodcastItem) {
        val context = applicationContext
        val channelId = "999"
        val title = item.name
        val pendingIntent = createAction(context, item.id.toString())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_MIN)

            notificationManager.createNotificationChannel(notificationChannel)
        }

        val notification =
            NotificationCompat.Builder(context, channelId).setSmallIcon(R.drawable.ic_app_noti)
                .setContentTitle(title).setOngoing(true)
                .setContentIntent(pendingIntent).build()

        // The channel id string doubles as the notification id, so "999" gives id 999 and each new
        // item replaces the same notification.
        startForeground(channelId.toInt(), notification)
    }

    private fun createAction(context: Context, castId: String): PendingIntent? {
        val pendingIntent = TaskStackBuilder.create(context).run {
            addNextIntent(Actions.openHomeIntent(context))
            addNextIntent(Actions.openCastIntent(context, castId, false))
            // Above API R an explicit mutability flag is required; FLAG_CANCEL_CURRENT drops any
            // earlier intent for request code 0, so the newest cast id is delivered.
            val flag = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
            } else {
                PendingIntent.FLAG_CANCEL_CURRENT
            }
            getPendingIntent(0, flag)
        }

        return pendingIntent
    }

    override fun onDestroy() {
        super.onDestroy()
        stopSelf()
    }
}
