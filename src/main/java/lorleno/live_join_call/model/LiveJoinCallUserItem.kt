/*
 * Per-user row data: the user plus optional status and action labels and color ids.
 */
package lorleno.live_join_call.model

import android.view.View

import lorleno.api_service.model.UserInfo

data class LiveJoinCallUserItem(
  val userInfo: UserInfo? = null,
  val statusText: String? = null,
  val actionText: String? = null,
  val statusTextColorId: Int? = null,
  val actionTextColorId: Int? = null
) {
  /**
   * These listeners sit outside the constructor, so data-class equality and copy ignore them.
   */
  var onClickListener: View.OnClickListener? = null
  var onMoreClickListener: View.OnClickListener? = null
}
