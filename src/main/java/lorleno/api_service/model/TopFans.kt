/*
 * Monthly, weekly and daily UserInfo lists, all three required and non-null.
 */
package lorleno.api_service.model

data class TopFans(

    var monthly: List<UserInfo>,
    var weekly: List<UserInfo>,
    var daily: List<UserInfo>,

)
