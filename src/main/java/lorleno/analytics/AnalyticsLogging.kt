/*
 * Declares the typed logging calls that Analytics implements. Each call maps to its own EventName,
 * except the two home feed room calls, which share TapHomeFeedRoom. The companion Values holds
 * string constants for tab names, feed categories, content kinds and live-room menu names.
 */
package lorleno.analytics

interface AnalyticsLogging {

    fun logEnterHome()

    fun logLiveFeed()

    fun logCastFeed()

    fun logLoginView()

    fun logSignupButton()

    fun logFBCompletedRegistration(method: String, currencyCode: String)

    fun logPodcast(id: String)

    fun logCommentTextfield()

    fun logGiftButton()

    fun logChoosePackageview()

    fun logChoosePackage(id: String)

    fun logSuccessTopup()

    fun logProfileTopupButton()

    fun logLiveRoom(id: String)

    /**
     * liveId, castId and userId may be null; Analytics leaves null ones out of the parameter map
     * instead of storing null.
     */
    fun logSpend(id: String, amount: String, price: String, liveId: String?, castId: String?, userId: String?)

    fun logFollowButton()

    fun logProfilePage(uid: String)

    /**
     * All four values are strings. price and quantity must parse as numbers, and currencyCode must
     * be a currency code accepted by the Branch and Facebook loggers.
     */
    fun logTransaction(productName: String, currencyCode: String, quantity: String, price: String)

    fun logTapHomeNotification()

    fun logTapHomeSearch()

    fun logTapHomeTopNav(tabName: String)

    fun logTapHomeBanner(bannerId: String)

    fun logTapHomeLeaderBoard()

    fun logTapHomeFeedRoomType(typeName: String)

    /**
     * Takes an Int, unlike the String-based feed room type call, although both report the same
     * event.
     */
    fun logTapHomeFeedRoomCategory(categoryId: Int)

    fun logTapHomeEnterRoom(liveId: String)

    fun logTapHomeBottomNav(tabName: String)

    fun logTapLiveOwnerProfile()

    fun logTapLiveTopMenu(menu: String)

    fun logTapLiveDescription()

    fun logTapLiveListener()

    fun logTapLiveCoin()

    fun logTapLiveChatProfile(uid: String)

    fun logTapLiveSpeakerProfile(uid: String)

    fun logTapLiveEvent(eventId: Int)

    fun logTapLiveBottomMenu(menu: String)

    /**
     * Because the companion is named Values, these constants are reachable both as
     * AnalyticsLogging.TAB_HOME and as AnalyticsLogging.Values.TAB_HOME.
     */
    companion object Values {

        const val TAB_HOME = "home"
        const val TAB_HOT_LIVE = "hot"
        const val TAB_EVENT = "event"
        const val TAB_PROFILE = "profile"

        const val TAB_CATEGORY_ALL = "all"
        const val TAB_CATEGORY_VIDEO = "video"
        const val TAB_CATEGORY_AUDIO = "audio"
        const val TAB_CATEGORY_PK = "pk"

        const val CAST = "cast"
        const val LIVE = "live"

        const val BOTTOM_LIVE_MENU_GIFT = "gift"
        const val BOTTOM_LIVE_MENU_CHAT = "chat"
        const val BOTTOM_LIVE_MENU_MORE = "more"

        const val TOP_LIVE_MENU_TOP_SPENDING = "top_spending"
        const val TOP_LIVE_MENU_GUARDIAN = "guardian"
        const val TOP_LIVE_MENU_COLOR_GANG = "color_gang"
        const val TOP_LIVE_MENU_VIP = "vip"
        const val TOP_LIVE_MENU_COLLAPSE = "collapse"
    }
}
