/*
 * Data for a titled row of users with an openFor value, handed to BaseRecyclerViewItem as
 * TYPE_LEADER; entries in users may be null.
 */
package lorleno.home.model

import lorleno.api_service.model.UserInfo
import lorleno.ui_components.base.BaseRecyclerViewItem

data class LeaderItem(var title: String, var users: List<UserInfo?>,
                      var openFor: Int)

         : BaseRecyclerViewItem(HomeRecyclerViewType.TYPE_LEADER)
