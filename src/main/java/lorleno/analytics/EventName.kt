/*
 * Enumerates the identifiers that loggers filter on. FacebookAnalyticsLogger reports any event it
 * has no special case for under the constant's name, so renaming a constant changes what is sent.
 */
package lorleno.analytics

enum class EventName {
    EnterHome,
    LiveFeed,
    CastFeed,
    LoginView,
    SignupButton,
    FBCompletedRegistration,
    Podcast,
    CommentTextfield,
    GiftButton,
    ChoosePackageview,
    ChoosePackage,
    SuccessTopup,
    ProfileTopupButton,
    LiveRoom,
    Spend,
    FollowButton,
    ProfilePage,
    Transaction,

    TapHomeNotification,
    TapHomeSearch,
    TapHomeTopNav,
    TapHomeBanner,
    TapHomeLeaderBoard,
    TapHomeFeedRoom,
    TapHomeEnterRoom,
    TapHomeBottomNav,

    TapLiveOwnerProfile,
    TapLiveTopMenu,
    TapLiveDescription,
    TapLiveListeners,
    TapLiveCoin,
    TapLiveChatProfile,
    TapLiveSpeakerProfile,
    TapLiveEvent,
    TapLiveBottomMenu
}
