/*
 * Routes the app's entry point to the right screen and then closes itself, so it never stays in
 * the back stack. A banned user stored in preferences is sent to login at once. Otherwise the
 * Branch session callback picks one of three paths: a clicked Branch link, a push notification
 * whose extras carry a "type", or a normal open. The link and push paths build a TaskStackBuilder
 * with home at the bottom and push the target screens on top, so pressing back from the target
 * returns to home.
 */
package app.lorleno

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.TaskStackBuilder
import io.branch.referral.Branch
import org.json.JSONObject
import lorleno.actions.Actions
import lorleno.auth.AuthService
import lorleno.configs.getBannedUser
import lorleno.configs.isAlreadySignUp
import lorleno.configs.pref
import lorleno.utils.PlatformArchUtils

class MainActivity : AppCompatActivity() {

    /**
     * onStart runs each time the activity becomes visible, so the ban check and the Branch session
     * start again on every start, not just on first creation.
     */
    override fun onStart() {
        super.onStart()
        val user = this.pref().getBannedUser()
        if (user != null) {
            startActivity(Actions.openLoginIntent(this))
            finish()
            return
        }
        Branch.sessionBuilder(this).withCallback { referringParams, _ ->
            if (referringParams?.optBoolean("+clicked_branch_link", false) == true) {
                handlerBranchIoLink(referringParams)
            } else {
                // A push is recognised only by a non-blank "type" extra; launcher opens have no
                // such extra and go to handlerNormalOpen.
                val type = intent?.extras?.getString("type", "")
                if (!type.isNullOrBlank()) {
                    handlerPushNoti()
                } else {
                    handlerNormalOpen()
                }
            }
        }.withData(this.intent.data).init()
    }

    /**
     * Logged-in users go home. Logged-out users go to login if they signed up before, or to
     * onboarding otherwise.
     */
    private fun handlerNormalOpen() {
        startActivity(
            if (AuthService.isLogin()) {
                Actions.openHomeIntent(this)
            } else {
                if (this.pref().isAlreadySignUp()) {
                    Actions.openLoginIntent(this)
                } else {
                    Actions.openLoginBoardingIntent(this)
                }
            }
        )
        finish()
    }

    private fun handlerPushNoti() {
        intent?.extras?.let {
            startActivities(getNotiIntentStackBuilder(it).intents)
            finish()
        }
    }

    private fun handlerBranchIoLink(referringParams: JSONObject?) {
        // Intents are started in the order they are added, so the last one added is shown on top.
        // A link carrying both live_id and uid gives home, then the live room, then the profile,
        // and the profile is shown first.
        val stackBuilder = TaskStackBuilder.create(this).apply {
            this.addNextIntent(Actions.openHomeIntent(this@MainActivity))
        }
        // optString returns its "" default for missing keys, so these values are null only when
        // referringParams itself is null. The isNotBlank checks below therefore skip both absent
        // and empty keys.
        val podcastId: String? = referringParams?.optString("podcast_id", "")
        val liveId: String? = referringParams?.optString("live_id", "")
        val liveSource: String? = referringParams?.optString("source", "")
        val liveUid: String? = referringParams?.optString("uid", "")

        val userBoardId: String? = referringParams?.optString("userboard_id", "")
        val buyCoinView: Boolean? = referringParams?.optBoolean("buycoin_view", false)

        // Campaign Marketing
        val campaignId: String? = referringParams?.optString("~campaign", "")
        // campaignId is non-null whenever params exist, so a link without "~campaign" still
        // overwrites the stored value with an empty string.
        campaignId?.let {
            this.saveCampaignId(it)
        }

        if (buyCoinView == true) {
            stackBuilder.addNextIntent(Actions.openCoinFullScreenTransactionIntent(this))
        }

        if (podcastId?.isNotBlank() == true) {
            stackBuilder.addNextIntent(Actions.openCastIntent(this, podcastId, false))
        }
        if (liveId?.isNotBlank() == true) {
            if (liveSource == "video") {
                // When this check fails, no room intent is added and the link opens home, plus the
                // profile if a uid is present.
                if (PlatformArchUtils.isCanRunVdoLib())
                    stackBuilder.addNextIntent(Actions.openVdoRoomIntent(this, liveId))
            } else {
                val liveIntent =
                    if (AuthService.getMyUID() == liveUid) {
                        Actions.openMyLiveRoomIntent(this, liveId)
                    } else {
                        Actions.openLiveRoomIntent(this, liveId)
                    }
                stackBuilder.addNextIntent(liveIntent)
            }
        }
        if (liveUid?.isNotBlank() == true) {
            stackBuilder.addNextIntent(Actions.openProfileByUidIntent(this, liveUid))
        }
        if (userBoardId?.isNotBlank() == true) {
            stackBuilder.addNextIntent(
                Actions.openFanboardPostIntent(
                    this,
                    userBoardId.toInt()
                )
            )
        }
        startActivities(stackBuilder.intents)
        finish()
    }

    /**
     * Builds the back stack for a push notification from its "type" extra. An unknown type, or
     * "new_reply", leaves only home on the stack.
     */
    private fun getNotiIntentStackBuilder(data: Bundle): TaskStackBuilder {
        val stackBuilder = TaskStackBuilder.create(this).apply {
            this.addNextIntent(Actions.openHomeIntent(this@MainActivity))
        }
        when (data.getString("type", "")) {
            "new_podcast" -> {
                val podcastId = data.getString("podcast_id", "-1")
                val userUid = data.getString("podcast_user_uid")
                val castIntent =
                    if (AuthService.getMyUID() == userUid) {
                        Actions.openCastIntent(this, podcastId, true)
                    } else {
                        Actions.openCastIntent(this, podcastId, false)
                    }
                stackBuilder.addNextIntent(castIntent)
            }
            "new_userboard" -> {
                val profileUserUid = data.getString("board_owner_uid")
                val wallId = data.getString("userboard_id")
                val wallIdInt = wallId?.toInt()
                if (profileUserUid != null) {
                    stackBuilder.addNextIntent(
                        Actions.openProfileByUidIntent(
                            this,
                            profileUserUid
                        )
                    )
                }
                if (wallIdInt != null) {
                    stackBuilder.addNextIntent(
                        Actions.openFanboardPostIntent(
                            this,
                            wallIdInt
                        )
                    )
                }
            }
            "new_userboard_comment", "new_userboard_reply_comment" -> {
                val profileUserUid = data.getString("board_owner_uid")
                val type = data.getString("type", "")
                val wallId = data.getString("userboard_id")
                val wallIdInt = wallId?.toInt()
                // For a reply, the comment to open is the parent, taken from "ref_comment_id"; a
                // top-level comment uses its own id.
                val commentId =
                    if (type == "new_userboard_reply_comment") {
                        data.getString("ref_comment_id")
                    } else {
                        data.getString("userboard_comment_id")
                    }
                val commentIdInt = commentId?.toInt()
                if (profileUserUid != null) {
                    stackBuilder.addNextIntent(
                        Actions.openProfileByUidIntent(
                            this,
                            profileUserUid
                        )
                    )
                }
                if (wallIdInt != null) {
                    stackBuilder.addNextIntent(
                        Actions.openFanboardPostIntent(
                            this,
                            wallIdInt
                        )
                    )
                }
                if (commentIdInt != null) {
                    stackBuilder.addNextIntent(
                        Actions.openFanboardCommentIntent(
                            this,
                            wallIdInt ?: -1,
                            commentIdInt
                        )
                    )
                }
            }
            "top_creator_podcast" -> {
                stackBuilder.addNextIntent(Actions.openTopCreatorIntent(this))
            }
            "top_creator_live" -> {
                stackBuilder.addNextIntent(Actions.openTopCreatorIntent(this))
            }
            "new_live" -> {
                val liveId = data.getString("live_id", "-1")
                val userUid = data.getString("live_user_uid")
                val liveSource = data.getString("live_source")

                // Video lives return early, so the own-room check below applies only to non-video
                // lives.
                if (liveSource == "video") {
                    stackBuilder.addNextIntent(Actions.openVdoRoomIntent(this, liveId))
                    return stackBuilder
                }
                if (AuthService.getMyUID() == userUid) {
                    stackBuilder.addNextIntent(Actions.openMyLiveRoomIntent(this, liveId))
                } else {
                    stackBuilder.addNextIntent(Actions.openLiveRoomIntent(this, liveId))
                }
            }
            "new_reply" -> {
            }
            "cashout_waiting_approval", "cashout_approved", "cashout_ready", "cashout_rejected" -> {
                if (AuthService.isLogin()) {
                    stackBuilder.addNextIntent(Actions.openMyGiftIntent(this))
                } else {
                    stackBuilder.addNextIntent(Actions.openLoginIntent(this))
                }
            }
            "coin_received" -> {
                // The home-with-coin intent replaces the default home intent, so the stack holds
                // just that one screen.
                stackBuilder.removeAll { _ -> true }
                stackBuilder.addNextIntent(Actions.openHomeWithCoinReceivedIntent(this))
            }
        }
        return stackBuilder
    }

    private fun saveCampaignId(campaignId: String) {
        // commit writes to disk before returning, so the campaign is stored before the activity
        // finishes.
        with(getSharedPreferences("marketing", Context.MODE_PRIVATE).edit()) {
            putString("campaign", campaignId)
            commit()
        }
    }
}
