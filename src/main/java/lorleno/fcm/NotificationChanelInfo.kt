/*
 * Holds a notification channel's numeric id, channel key, display name and description.
 */
package lorleno.fcm

data class NotificationChanelInfo(val id:Int, val channel: String, val name:String, val description:String)
