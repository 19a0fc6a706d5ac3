/*
 * Builds Android Intents that open the app's own screens, each named by a custom action string and
 * limited to the calling context's package through the private internalIntent helper. Every public
 * method creates a fresh intent and attaches the extras that screen reads. The object holds no
 * state, so its methods can be called in any order and from anywhere a Context is available.
 * Several methods share one action and differ only in extras such as openFor, viewType, editMode
 * or openDailyPage, so the receiving screen must check those keys to decide what to show.
 */
package lorleno.actions

import android.content.Context
import android.content.Intent
import android.os.Parcelable

object Actions {
    fun openLoginBoardingIntent(context: Context) = context.internalIntent("lorleno.login.boarding.open")

    /**
     * The method argument is never put on the intent, so this builds the same intent as a call
     * without it.
     */
    fun openLoginIntent(context: Context, method: String? = null) = context.internalIntent("lorleno.login.open")

    /**
     * The email login screen gets a "method" extra only when one is given; with null the key is
     * absent rather than holding null.
     */
    fun openLoginServiceIntent(context: Context, method: String? = null): Intent {
        val intent = context.internalIntent("lorleno.login.email.open")
        method?.let {
            intent.putExtra("method", method)
        }
        return intent
    }

    fun openRegisterIntent(context: Context, method: String) = context.internalIntent("lorleno.register.open").putExtra("method", method)

    fun openRegisterAdditionIntent(context: Context) = context.internalIntent("lorleno.register.addition.open")

    fun openRegisterSuccessIntent(context: Context, following: Int) = context.internalIntent("lorleno.register.success.open").putExtra("following", following)

    /**
     * The gender extra is always added, so a null argument still leaves the key present with a
     * null value.
     */
    fun openSuggestFollowIntent(context: Context, gender: String? = null) = context.internalIntent("lorleno.suggestfollow.open").putExtra("gender", gender)

    fun openEditProfileIntent(context: Context) = context.internalIntent("lorleno.editprofile.open")

    fun openForgotPasswordIntent(context: Context) = context.internalIntent("lorleno.forgotpassword.open")

    fun openProfileIntent(context: Context) = context.internalIntent("lorleno.profile.open")

    fun openProfileByUidIntent(context: Context, uid: String) = context.internalIntent("lorleno.profile.open").putExtra("uid", uid)

    fun openPodcastFilterIntent(context: Context, categoriesId: ArrayList<Int>): Intent = context.internalIntent("lorleno.podcast.filter.open").putExtra("categories", categoriesId)

    fun openLiveFilterIntent(context: Context, categoriesId: ArrayList<Int>): Intent = context.internalIntent("lorleno.live.filter.open").putExtra("categories", categoriesId)

    /**
     * Top creators and top spenders share one action; openFor 1 selects creators and 2 selects
     * spenders, and the receiver must tell them apart by this number.
     */
    fun openTopCreatorIntent(context: Context): Intent = context.internalIntent("lorleno.top.leader.open").putExtra("openFor", 1)

    fun openTopSpenderIntent(context: Context): Intent = context.internalIntent("lorleno.top.leader.open").putExtra("openFor", 2)

    /**
     * liveId and isForce are always set, with isForce defaulting to false. The back stack list is
     * added only when non-null, so a receiver that finds no backStackRooms key sees no earlier
     * rooms.
     */
    fun openLiveRoomIntent(context: Context, liveId: String?, isForce: Boolean = false, backStackRooms: ArrayList<String>? = null): Intent = context.internalIntent("lorleno.live.room.open").apply {
        putExtra("liveId", liveId)
        putExtra("isForce", isForce)
        if (backStackRooms != null) {
            putStringArrayListExtra("backStackRooms", backStackRooms)
        }
    }

    /**
     * Uses the same action as openLiveRoomIntent but sets no isForce or backStackRooms, so the
     * room screen sees those keys as absent.
     */
    fun openMyLiveRoomIntent(context: Context, liveId: String?): Intent = context.internalIntent("lorleno.live.room.open").putExtra("liveId", liveId)

    fun openLiveEnedIntent(context: Context, title: String?, msg: String?) = context.internalIntent("lorleno.live.ended.open").putExtra("title", title).putExtra("msg", msg)

    fun openNotificationIntent(context: Context): Intent = context.internalIntent("lorleno.live.notification.open")

    fun openFollowerNotificationIntent(context: Context): Intent = context.internalIntent("lorleno.live.notification.follower.open")

    fun openLiveListenerIntent(context: Context, isOwner: Boolean, liveId: String?): Intent = context.internalIntent("lorleno.live.listener.open").putExtra("liveId", liveId).putExtra("isOwner", isOwner)

    /**
     * Only the identifiers that are non-null are attached, so one report screen can target a user,
     * a live or a cast. For example, passing only castId gives an intent with just the castId key.
     */
    fun openReportIntent(context: Context, uid: String?, liveId: String?, castId: String?): Intent = context.internalIntent("lorleno.report.open").apply {
        uid?.let { putExtra("uid", it) }
        liveId?.let { putExtra("liveId", it) }
        castId?.let { putExtra("castId", it) }
    }

    fun openHomeIntent(context: Context): Intent = context.internalIntent("lorleno.home.open")

    /**
     * The three cast list methods share one action and differ only in the viewType string: "top",
     * "recent" or "following".
     */
    fun openTopCastListIntent(context: Context): Intent = context.internalIntent("lorleno.castlist.open").putExtra("viewType", "top")

    fun openRecentCastListIntent(context: Context): Intent = context.internalIntent("lorleno.castlist.open").putExtra("viewType", "recent")

    fun openFollowingCastListIntent(context: Context): Intent = context.internalIntent("lorleno.castlist.open").putExtra("viewType", "following")

    /**
     * Reuses the home action and adds coinReceived = true, so the home screen can tell this entry
     * apart from a plain openHomeIntent.
     */
    fun openHomeWithCoinReceivedIntent(context: Context): Intent {
        return context.internalIntent("lorleno.home.open").putExtra("coinReceived", true)
    }

    fun openSettingIntent(context: Context): Intent = context.internalIntent("lorleno.setting.open")

    fun openGoLiveIntent(context: Context): Intent = context.internalIntent("lorleno.go.live.open")

    fun openGoLiveX86Intent(context: Context): Intent = context.internalIntent("lorleno.go.live.x86.open")

    fun openGoCastIntent(context: Context): Intent = context.internalIntent("lorleno.go.cast.open")

    /**
     * Reuses the create-cast action; editMode = true and castId make the same screen edit an
     * existing cast instead of starting a new one.
     */
    fun openEditCastIntent(context: Context, castId: String?): Intent = context.internalIntent("lorleno.go.cast.open").putExtra("editMode", true).putExtra("castId", castId)

    fun openMyGiftIntent(context: Context): Intent = context.internalIntent("lorleno.mygift.open")

    fun openSearchIntent(context: Context): Intent = context.internalIntent("lorleno.search.open")

    fun openFAQIntent(context: Context): Intent = context.internalIntent("lorleno.faq.list.open")

    fun openFAQContentIntent(context: Context, contentId: Int): Intent = context.internalIntent("lorleno.faq.content.open").putExtra("contentId", contentId)

    /**
     * Unlike the optional-extra builders below, every argument here is put even when null, so all
     * keys are always present. playlistId is turned into a String first, so the receiver must read
     * it as a string; a null id stays null rather than becoming the text "null".
     */
    fun openCastIntent(
        context: Context,
        castId: String,
        isOwner: Boolean? = false,
        forUid: String? = null,
        playlistType: String? = null,
        playlistId: Int? = null,
        isCommentView: Boolean = false,
    ): Intent = context.internalIntent("lorleno.cast.open")
        .putExtra("castId", castId)
        .putExtra("isOwner", isOwner)
        .putExtra("forUid", forUid)
        .putExtra("playlistId", playlistId?.toString())
        .putExtra("playlistType", playlistType)
        .putExtra("isCommentView", isCommentView)

    /**
     * Private, so outside callers reach it only through the three wrappers below, which fix
     * openFor at 0 for coin, 1 for ruby and 2 for diamond.
     */
    private fun openFullScreenTransactionIntent(context: Context, openFor: Int = 0) = context.internalIntent("lorleno.transactions.full.open").putExtra("openFor", openFor)

    fun openCoinFullScreenTransactionIntent(context: Context): Intent = openFullScreenTransactionIntent(context, 0)

    fun openRubyFullScreenTransactionIntent(context: Context): Intent = openFullScreenTransactionIntent(context, 1)

    fun openDiamondFullScreenTransactionIntent(context: Context): Intent = openFullScreenTransactionIntent(context, 2)

    fun openBottomTransactionIntent(context: Context) = context.internalIntent("lorleno.transactions.bottom.open")

    fun openPopupTransactionIntent(context: Context) = context.internalIntent("lorleno.transactions.popup.open")

    /**
     * Followers and following share one action; the following variant adds openFor = 1, and the
     * follower variant sets no openFor at all.
     */
    fun openFollowerIntent(context: Context, uid: String?, displayName: String?): Intent = context.internalIntent("lorleno.follow.open").putExtra("uid", uid).putExtra("displayName", displayName)

    fun openFollowingIntent(context: Context, uid: String?, displayName: String?): Intent =
        context.internalIntent("lorleno.follow.open").putExtra("uid", uid).putExtra("displayName", displayName).putExtra("openFor", 1)

    fun openCastTopSpendersIntent(context: Context, castId: String?): Intent = context.internalIntent("lorleno.cast.topspenders.open").putExtra("castId", castId)

    fun openBlockedUsersIntent(context: Context) = context.internalIntent("lorleno.blockedusers.open")

    fun openLiveGiftSummaryIntent(context: Context, liveId: String?): Intent = context.internalIntent("lorleno.live.gift.open").putExtra("liveId", liveId)

    fun openGMETestIntent(context: Context) = context.internalIntent("lorleno.test.open")

    /**
     * setPackage limits intent resolution to components of the app that owns this context, so
     * these actions never open another app's activity. Every builder in this object goes through
     * this helper.
     */
    private fun Context.internalIntent(action: String) = Intent(action).setPackage(packageName)

    fun openAppUpdateIntent(context: Context) = context.internalIntent("lorleno.appupdate.open")

    fun openCreateFanboardPostIntent(context: Context) = context.internalIntent("lorleno.fanboard.create.post.open")

    /**
     * Same action as openCreateFanboardPostIntent plus jumpToPost = true, which the create screen
     * can use to choose where to go after posting.
     */
    fun openCreateFanboardPostThenJumpToPostIntent(context: Context) = context.internalIntent("lorleno.fanboard.create.post.open").putExtra("jumpToPost", true)

    fun openEditFanboardPostIntent(context: Context, postId: Int) = context.internalIntent("lorleno.fanboard.edit.post.open").putExtra("postId", postId)

    fun openFanboardPostIntent(context: Context, postId: Int) = context.internalIntent("lorleno.fanboard.post.open").putExtra("postId", postId)

    /**
     * Both ids are needed to point at a single comment inside a given post.
     */
    fun openFanboardCommentIntent(context: Context, postId: Int, commentId: Int) =
        context.internalIntent("lorleno.fanboard.comment.open").putExtra("postId", postId).putExtra("commentId", commentId)

    fun openBannedUserIntent(context: Context) = context.internalIntent("lorleno.banned_user.open")

    fun openProfileAudioRecorderIntent(context: Context) = context.internalIntent("lorleno.profile.audio.recorder.open")

    /**
     * Parameter names differ from the extra keys: image goes under "imageUrl" and voice under
     * "voiceUrl", so receivers must read by the key names.
     */
    fun openProfileAudioPlayerIntent(context: Context, image: String?, voice: String?, badgeUrl: String?, frameUrl: String?) =
        context.internalIntent("lorleno.profile.audio.player.open").putExtra("imageUrl", image)
            .putExtra("voiceUrl", voice)
            .putExtra("badgeUrl", badgeUrl)
            .putExtra("frameUrl", frameUrl)

    /**
     * Every value is put even when null, so each summary key is always present and a missing
     * figure shows up as a null value.
     */
    fun openLiveSummaryIntent(
        context: Context,
        totalListener: Int?,
        totalFollower: Int?,
        totalGift: Int?,
        totalCoin: Int?,
        liveDuration: Int?,
        displayName: String?,
        profileImage: String?,
        badgeUrl: String?,
        isVideoLive: Boolean,
    ): Intent = context.internalIntent("lorleno.live.summary.open")
        .putExtra("totalListener", totalListener)
        .putExtra("totalFollower", totalFollower)
        .putExtra("totalGift", totalGift)
        .putExtra("totalCoin", totalCoin)
        .putExtra("liveDuration", liveDuration)
        .putExtra("displayName", displayName)
        .putExtra("profileImage", profileImage)
        .putExtra("badgeUrl", badgeUrl)
        .putExtra("isVideoLive", isVideoLive)

    /**
     * Without a uid no extra is added, so the screen sees the key as absent.
     */
    fun openAchievementIntent(context: Context, uid: String? = null) = context.internalIntent("lorleno.achievement.open").apply {
        uid?.let { putExtra("uid", it) }
    }

    /**
     * Each field is attached only when non-null, so callers can send just the ids and let the
     * screen load the rest. The achievementId argument is stored under "achievementID" with a
     * capital D, so receivers must use that exact spelling.
     */
    fun openAchievementDetailIntent(
        context: Context,
        uid: String? = null,
        id: Int? = null,
        achievementId: Int? = null,
        imageUrl: String? = null,
        name: String? = null,
        desc: String? = null,
        progressPercentage: Float? = null,
        progress: Int? = null,
        maxProgress: Int? = null,
        rewards: Array<Parcelable>? = null,
        isRewardClaimed: Boolean? = null,
    ) = context.internalIntent("lorleno.achievementdetail.open").apply {
        id?.let { putExtra("id", it) }
        uid?.let { putExtra("uid", it) }
        achievementId?.let { putExtra("achievementID", it) }
        imageUrl?.let { putExtra("imageUrl", it) }
        name?.let { putExtra("name", it) }
        desc?.let { putExtra("desc", it) }
        progress?.let { putExtra("progress", it) }
        maxProgress?.let { putExtra("maxProgress", it) }
        progressPercentage?.let { putExtra("progressPercentage", it) }
        isRewardClaimed?.let { putExtra("isRewardClaimed", it) }
        // rewards is added as a Parcelable array, so each element must be a Parcelable the
        // receiving screen can read back.
        rewards?.let { putExtra("rewards", it) }
    }

    /**
     * The image URLs are passed as a String array under "imageUrls".
     */
    fun openFanboardImagePreview(context: Context, imageUrls: Array<String>) = context.internalIntent("lorleno.fanboard.image.preview.open").putExtra("imageUrls", imageUrls)

    fun openVisitorStatsIntent(context: Context) = context.internalIntent("lorleno.visitorstats.open")

    fun openInventory(context: Context) = context.internalIntent("lorleno.inventory.open")

    /**
     * The gang builders below all add uid only when it is non-null; a null uid leaves the key
     * absent.
     */
    fun openGangView(context: Context, uid: String?) = context.internalIntent("lorleno.gang.open").apply {
        uid?.let { putExtra("uid", it) }
    }

    fun openGangLiveView(context: Context, uid: String?) = context.internalIntent("lorleno.gang.live.open").apply {
        uid?.let { putExtra("uid", it) }
    }

    fun openGangHistoryView(context: Context, uid: String?) = context.internalIntent("lorleno.ganghistory.open").apply {
        uid?.let { putExtra("uid", it) }
    }

    fun openMyLevel(context: Context) = context.internalIntent("lorleno.mylevel.open")

    fun openLevelRewards(context: Context) = context.internalIntent("lorleno.levelrewards.open")

    fun openStore(context: Context) = context.internalIntent("lorleno.store.open")

    fun openRubyHistory(context: Context) = context.internalIntent("lorleno.transactions.rubyhistory.open")

    fun openAllEventIntent(context: Context) = context.internalIntent("lorleno.event.all.open")

    fun openMissionCenterIntent(context: Context) = context.internalIntent("lorleno.mission.center.open")

    /**
     * Reuses the mission center action and adds openDailyPage = true, so the same screen opens on
     * its daily reward page.
     */
    fun openDailyRewardIntent(context: Context) = context.internalIntent("lorleno.mission.center.open").putExtra("openDailyPage", true)

    fun openFollowingScheduleIntent(context: Context) = context.internalIntent("lorleno.followingLiveSchedule.open")

    /**
     * uid is non-null in the signature and always attached; liveId may be null and is still put
     * under its key.
     */
    fun openVipIntent(context: Context, uid: String, liveId: String?) = context.internalIntent("lorleno.vip.open")
        .putExtra("uid", uid)
        .putExtra("liveId", liveId)

    /**
     * Mirrors openLiveRoomIntent with a different action: liveId and isForce are always set, and
     * backStackRooms only when non-null.
     */
    fun openVdoRoomIntent(context: Context, liveId: String?, isForce: Boolean = false, backStackRooms: ArrayList<String>? = null) = context.internalIntent("lorleno.vdo.room.open").apply {
        putExtra("liveId", liveId)
        putExtra("isForce", isForce)
        if (backStackRooms != null) {
            putStringArrayListExtra("backStackRooms", backStackRooms)
        }
    }

    fun openCasterAgreementIntent(context: Context) = context.internalIntent("lorleno.caster.contract.open")

    /**
     * Coin purchase history and cashout history share one action; openFor 1 selects purchases and
     * 2 selects cashouts.
     */
    fun openBuyCoinHistoryIntent(context: Context) = context.internalIntent("lorleno.payment.history.open").putExtra("openFor", 1)

    fun openCashoutHistoryIntent(context: Context) = context.internalIntent("lorleno.payment.history.open").putExtra("openFor", 2)

    /**
     * The detail screens receive the whole record as one Parcelable under "data", so the receiver
     * must read it back as the same Parcelable type.
     */
    fun openBuyCoinDetailIntent(context: Context, data: Parcelable) = context.internalIntent("lorleno.payment.history.buycoin.open").putExtra("data", data)

    fun openCashoutDetailIntent(context: Context, data: Parcelable) = context.internalIntent("lorleno.payment.history.cashout.open").putExtra("data", data)
}
