/*
 * Sends each typed analytics call on to every registered AnalyticsLogger. Each public log method
 * builds a parameter map keyed by ParameterName raw strings. It hands that map, with an EventName,
 * to the private logEvent. logEvent checks each logger's onlyEvents and excludeEvents lists before
 * forwarding. Loggers must be registered with addLogger before events are logged, because nothing
 * is stored or queued, so earlier events reach no logger.
 */
package lorleno.analytics

import lorleno.utils.SingletonHolder

open class Analytics : AnalyticsLogging {
    /**
     * The companion extends SingletonHolder and passes it the no-argument constructor reference
     * ::Analytics as its factory.
     */
    companion object : SingletonHolder<Analytics>(::Analytics)

    /**
     * Loggers are notified in the order they were added; addLogger keeps each entry unique.
     */
    private val analyticsLoggers = mutableListOf<AnalyticsLogger>()

    /**
     * Adding a logger that is already present changes nothing, so one event never reaches the same
     * logger twice; presence is decided by the logger's equals.
     */
    fun addLogger(logger: AnalyticsLogger) {
        if (!this.analyticsLoggers.contains(logger)) {
            this.analyticsLoggers.add(logger)
        }
    }

    /**
     * Removing a logger that was never added leaves the list unchanged.
     */
    fun removeLogger(logger: AnalyticsLogger) {
        if (this.analyticsLoggers.contains(logger)) {
            this.analyticsLoggers.remove(logger)
        }
    }

    // A logger's event filter only decides for that logger; the others are still notified.
    private fun logEvent(eventName: EventName, parameters: Map<String, Any>) {
        // A non-empty onlyEvents list takes precedence, and excludeEvents is then ignored. For
        // example, BranchIOAnalyticsLogger returns onlyEvents [Transaction], so logSpend reaches
        // FacebookAnalyticsLogger but not the Branch logger.
        analyticsLoggers.forEach { logger ->
            if (logger.onlyEvents().isNotEmpty()) {
                if (logger.onlyEvents().contains(eventName)) {
                    logger.logEvent(eventName, parameters)
                }
            } else if(logger.excludeEvents().isNotEmpty()) {
                if (!logger.excludeEvents().contains(eventName)) {
                    logger.logEvent(eventName, parameters)
                }
            } else {
                // With both lists empty, the logger receives every event, as
                // FacebookAnalyticsLogger does.
                logger.logEvent(eventName, parameters)
            }
        }
    }

    override fun logEnterHome() {
        logEvent(eventName = EventName.EnterHome, parameters = mapOf())
    }

    override fun logLiveFeed() {
        logEvent(eventName = EventName.LiveFeed, parameters = mapOf())
    }

    override fun logCastFeed() {
        logEvent(eventName = EventName.CastFeed, parameters = mapOf())
    }

    override fun logLoginView() {
        logEvent(eventName = EventName.LoginView, parameters = mapOf())
    }

    override fun logSignupButton() {
        logEvent(eventName = EventName.SignupButton, parameters = mapOf())
    }

    /**
     * These two keys are remapped by FacebookAnalyticsLogger onto Facebook's standard currency and
     * registration-method parameters.
     */
    override fun logFBCompletedRegistration(method: String, currencyCode: String) {
        logEvent(eventName = EventName.FBCompletedRegistration, parameters = mapOf(
            ParameterName.RegistrationMethod.raw to method,
            ParameterName.CurrencyCode.raw to currencyCode
        ))
    }

    override fun logPodcast(id: String) {
        logEvent(eventName = EventName.Podcast, parameters = mapOf(
            ParameterName.Id.raw to id
        ))
    }

    override fun logCommentTextfield() {
        logEvent(eventName = EventName.CommentTextfield, parameters = mapOf())
    }

    override fun logGiftButton() {
        logEvent(eventName = EventName.GiftButton, parameters = mapOf())
    }

    override fun logChoosePackageview() {
        logEvent(eventName = EventName.ChoosePackageview, parameters = mapOf())
    }

    override fun logChoosePackage(id: String) {
        logEvent(eventName = EventName.ChoosePackage, parameters = mapOf(
            ParameterName.Id.raw to id
        ))
    }

    override fun logSuccessTopup() {
        logEvent(eventName = EventName.SuccessTopup, parameters = mapOf())
    }

    override fun logProfileTopupButton() {
        logEvent(eventName = EventName.ProfileTopupButton, parameters = mapOf())
    }

    override fun logLiveRoom(id: String) {
        logEvent(eventName = EventName.LiveRoom, parameters = mapOf(
            ParameterName.Id.raw to id
        ))
    }

    override fun logSpend(
        id: String,
        amount: String,
        price: String,
        liveId: String?,
        castId: String?,
        userId: String?
    ) {
        val params = mutableMapOf(
            ParameterName.Id.raw to id,
            ParameterName.Amount.raw to amount,
            ParameterName.Price.raw to price
        )
        // Optional ids are added only when non-null, so the map holds three to six entries. For
        // example, liveId "12", castId null and userId "7" give Id, Amount, Price, LiveId and
        // UserId.
        if (liveId != null) {
            params[ParameterName.LiveId.raw] = liveId
        }
        if (castId != null) {
            params[ParameterName.CastId.raw] = castId
        }
        if (userId != null) {
            params[ParameterName.UserId.raw] = userId
        }

        logEvent(eventName = EventName.Spend, parameters = params)
    }

    override fun logFollowButton() {
        logEvent(eventName = EventName.FollowButton, parameters = mapOf())
    }

    override fun logProfilePage(uid: String) {
        logEvent(eventName = EventName.ProfilePage, parameters = mapOf(
            ParameterName.Uid.raw to uid
        ))
    }

    override fun logTransaction(
        productName: String,
        currencyCode: String,
        quantity: String,
        price: String
    ) {
        // The Branch and Facebook loggers parse price and quantity as numbers and look up
        // currencyCode as a currency, so callers must pass text such as "4.99", "2" and "USD".
        logEvent(eventName = EventName.Transaction, parameters = mapOf(
            ParameterName.ProductName.raw to productName,
            ParameterName.CurrencyCode.raw to currencyCode,
            ParameterName.Quantity.raw to quantity,
            ParameterName.Price.raw to price
        ))
    }

    override fun logTapHomeNotification() {
        logEvent(eventName = EventName.TapHomeNotification, parameters = mapOf())
    }

    override fun logTapHomeSearch() {
        logEvent(eventName = EventName.TapHomeSearch, parameters = mapOf())
    }

    override fun logTapHomeTopNav(tabName: String) {
        logEvent(eventName = EventName.TapHomeTopNav, parameters = mapOf(ParameterName.Name.raw to tabName))
    }

    override fun logTapHomeBanner(bannerId: String) {
        // The banner id is keyed by IDLowerCase rather than Id, as in logTapLiveEvent.
        logEvent(eventName = EventName.TapHomeBanner, parameters = mapOf(ParameterName.IDLowerCase.raw to bannerId))
    }

    override fun logTapHomeLeaderBoard() {
        logEvent(eventName = EventName.TapHomeLeaderBoard, parameters = mapOf())
    }

    override fun logTapHomeFeedRoomType(typeName: String) {
        // This method and logTapHomeFeedRoomCategory share the TapHomeFeedRoom event, so a
        // receiver tells them apart only by the key: Name here, CategoryId there.
        logEvent(eventName = EventName.TapHomeFeedRoom, parameters = mapOf(ParameterName.Name.raw to typeName))
    }

    override fun logTapHomeFeedRoomCategory(categoryId: Int) {
        // categoryId stays an Int in the map; FacebookAnalyticsLogger turns it into text with
        // toString.
        logEvent(eventName = EventName.TapHomeFeedRoom, parameters = mapOf(ParameterName.CategoryId.raw to categoryId))
    }

    override fun logTapHomeEnterRoom(liveId: String) {
        logEvent(eventName = EventName.TapHomeEnterRoom, parameters = mapOf(ParameterName.LiveId.raw to liveId))
    }

    override fun logTapHomeBottomNav(tabName: String) {
        logEvent(eventName = EventName.TapHomeBottomNav, parameters =  mapOf(ParameterName.Name.raw to tabName))
    }

    override fun logTapLiveOwnerProfile() {
        logEvent(eventName = EventName.TapLiveOwnerProfile, parameters = mapOf())
    }

    override fun logTapLiveTopMenu(menu: String) {
        logEvent(eventName = EventName.TapLiveTopMenu, parameters = mapOf(ParameterName.Name.raw to menu))
    }

    override fun logTapLiveDescription() {
        logEvent(eventName = EventName.TapLiveDescription, parameters = mapOf())
    }

    override fun logTapLiveListener() {
        logEvent(eventName = EventName.TapLiveListeners, parameters = mapOf())
    }

    override fun logTapLiveCoin() {
        logEvent(eventName = EventName.TapLiveCoin, parameters = mapOf())
    }

    override fun logTapLiveChatProfile(uid: String) {
        // The uid is stored under UserId here, while logProfilePage stores it under Uid.
        logEvent(eventName = EventName.TapLiveChatProfile, parameters = mapOf(ParameterName.UserId.raw to uid))
    }

    override fun logTapLiveSpeakerProfile(uid: String) {
        logEvent(eventName = EventName.TapLiveSpeakerProfile, parameters = mapOf(ParameterName.UserId.raw to uid))
    }

    override fun logTapLiveEvent(eventId: Int) {
        // eventId is kept as an Int under the IDLowerCase key.
        logEvent(eventName = EventName.TapLiveEvent, parameters = mapOf(ParameterName.IDLowerCase.raw to eventId))
    }

    override fun logTapLiveBottomMenu(menu: String) {
        logEvent(eventName = EventName.TapLiveBottomMenu, parameters = mapOf(ParameterName.Name.raw to menu))
    }
}
