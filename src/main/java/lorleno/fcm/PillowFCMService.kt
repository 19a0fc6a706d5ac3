/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications that open a matching
 * app screen when tapped. onMessageReceived drops one kind of data message and passes the rest to
 * createNotification. createNotification maps the payload "type" to a channel group through
 * getChannelInfo, derives a notification id with getNotiId, makes sure the channel exists, and
 * posts a notification from the message's title, body and image. setNotificationActions builds a
 * back stack that starts from a home-screen intent and adds the screen for the type. Its
 * PendingIntent uses the same notification id as its request code.
 */
package lorleno.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.net.URL
import lorleno.actions.Actions
import lorleno.auth.AuthService

/**
 * The Firebase Messaging base class calls onMessageReceived for each delivered message and
 * onNewToken when the registration token changes.
 */
class PillowFCMService : FirebaseMessagingService() {
    /**
     * Values compared against payload["type"] in getChannelInfo, getNotiId and
     * setNotificationActions. A type that matches none of those branches gets the general channel,
     * the bare channel number as its id, and a tap action that opens home only.
     */
    companion object NotificationType {
        const val GENERAL = "general"
        const val EVENT = "event"
        const val NEW_PODCAST = "new_podcast"
        const val NEW_LIVE = "new_live"
        /**
         * Has no channel or id branch of its own, so it shares general channel 1 and notification
         * id 1 with every other unmatched type. Only its tap action differs.
         */
        const val COIN_RECEIVED = "coin_received"
        const val NEW_COMMENT = "new_comment"
        const val NEW_REPORT = "new_report"
        const val NEW_REPLY = "new_reply"

        const val CASHOUT_WAITING_APPROVAL = "cashout_waiting_approval"
        const val CASHOUT_APPROVED = "cashout_approved"
        const val CASHOUT_REJECTED = "cashout_rejected"
        const val CASHOUT_READY = "cashout_ready"

        const val TOP_CREATOR_PODCAST = "top_creator_podcast"
        const val TOP_CREATOR_LIVE = "top_creator_live"
        const val UPLOAD_SUCCESS = "upload_success"
        const val PODCAST_VERIFIED = "podcast_verified"
        const val UPLOAD_FAILED = "upload_failed"
        const val PODCAST_HIDDEN = "podcast_hidden"
        const val NEW_PODCAST_COMMENT = "new_podcast_comment"
        const val NEW_PODCAST_GIFT = "new_podcast_gift"

        const val NEW_USERBOARD_REPLY_COMMENT = "new_userboard_reply_comment"
        const val NEW_USERBOARD_COMMENT = "new_userboard_comment"
        const val NEW_USERBOARD = "new_userboard"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages with the "af-uinstall-tracking" data key return before anything is built, so
        // they show nothing and never reach the base implementation.
        val isAppsFlyerMsg = remoteMessage.data.containsKey("af-uinstall-tracking")
        if (isAppsFlyerMsg) return
        createNotification(remoteMessage)
        super.onMessageReceived(remoteMessage)
    }

    override fun onNewToken(token: String) {
        FcmUtils.registerFCM()
        super.onNewToken(token)
    }

    /**
     * Posts one notification per message. Title and body come only from the message's notification
     * block, so a data-only message gets a null title and text. Posting with an id that is already
     * shown replaces that notification.
     */
    private fun createNotification(remoteMessage: RemoteMessage) {
        val mNotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val payload = remoteMessage.data
        val type = payload["type"]
        val title = remoteMessage.notification?.title
        val body = remoteMessage.notification?.body
        // With no image the Uri is null, and toString gives the text "null". URL rejects that
        // inside the try below, so the notification simply gets no large icon.
        val imageUrl = remoteMessage.notification?.imageUrl.toString()
        val channelInfo = getChannelInfo(type)
        // Example: new_comment maps to channel 3 but has no id branch, so every new_comment
        // notification uses id 3 and replaces the previous one.
        val notiId = getNotiId(payload, channelInfo.id)
        // Must run before notify, because on Android O and later a notification posted to a
        // channel that does not exist is not shown.
        createNotificationChannel(channelInfo, mNotificationManager)
        val builder = NotificationCompat.Builder(this, channelInfo.channel)
            .setSmallIcon(R.drawable.ic_app_noti)
            .setContentTitle(title)
            .setContentText(body)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
        try {
            // Downloads the image on the calling thread. Any failure, such as a bad URL or a
            // network or I/O error, lands in the empty catch, and the notification is posted
            // without a large icon. If the bytes cannot be decoded, the null result fails the
            // non-null Bitmap check and is caught the same way.
            val mImage: Bitmap = URL(imageUrl).openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
            builder.setLargeIcon(mImage)
        } catch (ex: Exception) {
        }
        // Must run before build() because it sets the content intent on the builder.
        setNotificationActions(payload, builder)
        mNotificationManager.notify(notiId, builder.build())
    }

    /**
     * The id it returns is used both for notify and, in setNotificationActions, as the
     * PendingIntent request code. Identical payloads therefore always map to the same notification
     * and the same intent slot.
     */
    private fun getNotiId(payload: Map<String, String>, chanelId: Int): Int {
        return when (payload["type"]) {
            // Notification id is the channel id's digits followed by the entity id's digits, e.g.
            // channel 3 and podcast_id "1234" give 31234, so a later message for the same entity
            // replaces the earlier one. For live and podcast types an unusable id falls back to the
            // channel id; otherwise the id must be present and numeric, and the joined digits
            // must fit in an Int, or toInt throws.
            NotificationType.NEW_LIVE -> "$chanelId${payload["live_id"]}".toIntOrNull() ?: chanelId
            NotificationType.NEW_PODCAST, NotificationType.NEW_PODCAST_COMMENT, NotificationType.NEW_PODCAST_GIFT -> "$chanelId${payload["podcast_id"]}".toIntOrNull() ?: chanelId
            NotificationType.NEW_USERBOARD_COMMENT, NotificationType.NEW_USERBOARD_REPLY_COMMENT -> "$chanelId${payload["userboard_comment_id"]?.toInt()}".toInt()
            NotificationType.NEW_USERBOARD -> "$chanelId${payload["userboard_id"]?.toInt()}".toInt()
            else -> chanelId
        }
    }

    /**
     * Each addNextIntent pushes one screen, and the last intent added is the one opened on tap.
     * The earlier intents become its back stack.
     */
    private fun setNotificationActions(payload: Map<String, String>, builder: NotificationCompat.Builder) {
        val stackBuilder = TaskStackBuilder.create(this)
        // Placed first so that pressing back from the target screen lands on home instead of
        // leaving the app.
        stackBuilder.addNextIntent(Actions.openHomeIntent(this))
        // Types with no branch here keep only the home intent. These include general, event,
        // new_comment, new_report and the upload and podcast status types.
        when (payload["type"]) {
            NotificationType.COIN_RECEIVED -> {
                stackBuilder.apply {
                    // Empties the stack, so the coin-received home intent replaces the plain home
                    // intent added above.
                    removeAll {
                        true
                    }
                    addNextIntent(Actions.openHomeWithCoinReceivedIntent(this@PillowFCMService))
                }
            }
            NotificationType.NEW_LIVE -> {
                // A missing live_id is passed on as "-1" rather than skipping the room screen.
                val liveId = payload["live_id"] ?: "-1"
                val liveUserUID = payload["live_user_uid"]
                // Video sources open the same room whoever the host is. Other sources pick the
                // host's own room or the viewer room by comparing live_user_uid with
                // AuthService.myUID.
                if (payload["live_source"] == "video") {
                    stackBuilder.addNextIntent(Actions.openVdoRoomIntent(this, liveId))
                } else {
                    if (AuthService.myUID == liveUserUID) {
                        stackBuilder.addNextIntent(Actions.openMyLiveRoomIntent(this, liveId))
                    } else {
                        stackBuilder.addNextIntent(Actions.openLiveRoomIntent(this, liveId))
                    }
                }
            }
            NotificationType.NEW_USERBOARD -> {
                // A missing key skips that screen, but a non-numeric id makes toInt throw. The
                // resulting stack is home, owner profile, then post, so back from the post returns
                // to the profile.
                val userBoardId = payload["userboard_id"]?.toInt()
                val boardOwnerUid = payload["board_owner_uid"]
                boardOwnerUid?.let {
                    stackBuilder.addNextIntent(Actions.openProfileByUidIntent(context = this, uid = it))
                }
                userBoardId?.let {
                    stackBuilder.addNextIntent(Actions.openFanboardPostIntent(context = this, postId = it))
                }
            }
            NotificationType.NEW_USERBOARD_COMMENT -> {
                val boardOwnerUid = payload["board_owner_uid"]
                val userBoardId = payload["userboard_id"]?.toInt()
                // The comment screen goes on top of the profile and the post. The order of these
                // three additions is the order back navigation walks through.
                val commentId = payload["userboard_comment_id"]?.toInt()
                boardOwnerUid?.let {
                    stackBuilder.addNextIntent(Actions.openProfileByUidIntent(context = this, uid = it))
                }
                userBoardId?.let {
                    stackBuilder.addNextIntent(Actions.openFanboardPostIntent(context = this, postId = it))
                }
                commentId?.let {
                    stackBuilder.addNextIntent(Actions.openFanboardCommentIntent(this, -1, it))
                }
            }
            NotificationType.NEW_USERBOARD_REPLY_COMMENT -> {
                val boardOwnerUid = payload["board_owner_uid"]
                val userBoardId = payload["userboard_id"]?.toInt()
                // Reply notifications open the comment named by ref_comment_id, while getNotiId
                // keys the notification on userboard_comment_id.
                val refCommentId = payload["ref_comment_id"]?.toInt()
                boardOwnerUid?.let {
                    stackBuilder.addNextIntent(Actions.openProfileByUidIntent(context = this, uid = it))
                }
                userBoardId?.let {
                    stackBuilder.addNextIntent(Actions.openFanboardPostIntent(context = this, postId = it))
                }
                refCommentId?.let {
                    stackBuilder.addNextIntent(Actions.openFanboardCommentIntent(this, -1, it))
                }
            }
            // Nothing is added, so tapping a reply notification opens home.
            NotificationType.NEW_REPLY -> {

            }
            NotificationType.NEW_PODCAST -> {
                val podcastId = payload["podcast_id"] ?: "-1"
                val podcastUserUID = payload["podcast_user_uid"]
                // The cast opens in owner mode only when the signed-in UID equals
                // podcast_user_uid.
                if (AuthService.myUID == podcastUserUID) {
                    stackBuilder.addNextIntent(Actions.openCastIntent(this, podcastId, true))
                } else {
                    stackBuilder.addNextIntent(Actions.openCastIntent(this, podcastId, false))
                }
            }
            // Same target as new_podcast but with the comment view enabled, for both comment and
            // gift notifications.
            NotificationType.NEW_PODCAST_COMMENT,
            NotificationType.NEW_PODCAST_GIFT -> {
                val podcastId = payload["podcast_id"] ?: "-1"
                val podcastUserUID = payload["podcast_user_uid"]
                if (AuthService.myUID == podcastUserUID) {
                    stackBuilder.addNextIntent(Actions.openCastIntent(
                        context = this,
                        castId = podcastId,
                        isOwner = true,
                        isCommentView = true
                    ))
                } else {
                    stackBuilder.addNextIntent(Actions.openCastIntent(
                        context = this,
                        castId = podcastId,
                        isOwner = false,
                        isCommentView = true
                    ))
                }
            }
            NotificationType.TOP_CREATOR_PODCAST, NotificationType.TOP_CREATOR_LIVE -> {
                stackBuilder.addNextIntent(Actions.openTopCreatorIntent(context = this))
            }
            NotificationType.CASHOUT_REJECTED,
            NotificationType.CASHOUT_READY,
            NotificationType.CASHOUT_WAITING_APPROVAL,
            NotificationType.CASHOUT_APPROVED -> {
                // Login state is checked when the notification is built, not when it is tapped. A
                // user who logs in between the two still gets the login screen.
                if (AuthService.isLogin()) {
                    stackBuilder.addNextIntent(Actions.openMyGiftIntent(context = this))
                } else {
                    stackBuilder.addNextIntent(Actions.openLoginIntent(this))
                }
            }
        }
        // Recomputing getNotiId for the same type gives the request code. Notifications for
        // different entities therefore get different PendingIntents, while a repeat for the same
        // entity reuses its slot. FLAG_IMMUTABLE is added from API 31, where a mutability flag is
        // required, and FLAG_ONE_SHOT lets the intent fire only once.
        builder.setContentIntent(stackBuilder.getPendingIntent(getNotiId(payload, getChannelInfo(payload["type"]).id), if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT))
    }

    /**
     * Below Android O channels do not exist, so nothing is created and the builder's channel id is
     * ignored. Creating a channel whose id already exists only updates its name and description
     * and keeps the user's importance settings, so running this for every message leaves those
     * settings intact.
     */
    private fun createNotificationChannel(
        channelInfo: NotificationChanelInfo, mNotificationManager: NotificationManager
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                channelInfo.channel,
                channelInfo.name,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationChannel.description = channelInfo.description
            mNotificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Each branch gives a fixed channel number from 1 to 6, which getNotiId uses as the id prefix,
     * plus three string resources. Null and unlisted types, including general and coin_received,
     * fall to group 1.
     */
    private fun getChannelInfo(type: String?): NotificationChanelInfo {
        return when(type) {
            NotificationType.NEW_REPLY -> {
                NotificationChanelInfo(
                    5,
                    getString(R.string.noti_type_reply),
                    getString(R.string.noti_name_reply),
                    getString(R.string.noti_description_reply),
                )
            }
            // new_report shares the event group and its channel number 2.
            NotificationType.NEW_REPORT, NotificationType.EVENT -> {
                NotificationChanelInfo(
                    2,
                    getString(R.string.noti_type_event),
                    getString(R.string.noti_name_event),
                    getString(R.string.noti_description_event),
                )
            }
            // This group covers every type for which getNotiId appends an entity id, plus
            // new_comment, which keeps the bare id 3.
            NotificationType.NEW_PODCAST, NotificationType.NEW_COMMENT, NotificationType.NEW_USERBOARD_COMMENT,
            NotificationType.NEW_LIVE, NotificationType.NEW_USERBOARD, NotificationType.NEW_PODCAST_COMMENT, NotificationType.NEW_PODCAST_GIFT  -> {
                NotificationChanelInfo(
                    3,
                    getString(R.string.noti_type_new_content),
                    getString(R.string.noti_name_new_content),
                    getString(R.string.noti_description_new_content)
                )
            }
            NotificationType.TOP_CREATOR_LIVE, NotificationType.TOP_CREATOR_PODCAST,
            NotificationType.UPLOAD_SUCCESS, NotificationType.PODCAST_VERIFIED, NotificationType.UPLOAD_FAILED, NotificationType.PODCAST_HIDDEN -> {
                NotificationChanelInfo(
                    4,
                    getString(R.string.noti_type_creator),
                    getString(R.string.noti_name_creator),
                    getString(R.string.noti_description_creator)
                )
            }
            // Cashout types get their own group 6, and setNotificationActions sends all four to
            // the same gift or login screen.
            NotificationType.CASHOUT_APPROVED,
            NotificationType.CASHOUT_READY, NotificationType.CASHOUT_WAITING_APPROVAL,
            NotificationType.CASHOUT_REJECTED -> {
                NotificationChanelInfo(
                    6,
                    getString(R.string.noti_type_cash),
                    getString(R.string.noti_name_cash),
                    getString(R.string.noti_description_cash)
                )
            }
            else -> {
                NotificationChanelInfo(
                    1,
                    getString(R.string.noti_type_general),
                    getString(R.string.noti_name_general),
                    getString(R.string.noti_description_general)
                )
            }
        }
    }
}
