/*
 * Immutable holder for one notification: its type string, title and body text, a raw data string,
 * a creation timestamp and the related user's info.
 */
package lorleno.api_service.model

import java.util.Date

data class NotificationItem (val id: Int,
                             val type: String,
                             val title: String,
                             val body: String,
                             val data: String,
                             val created_at: Date,
                             val user: UserInfo)
