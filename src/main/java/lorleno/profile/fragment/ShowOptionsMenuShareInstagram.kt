/*
 * Shares a profile to Instagram Stories: it refreshes the profile, encodes the tag name into a
 * profile link, and passes the name, tag, image and ids along.
 */
package lorleno.profile.fragment

import androidx.fragment.app.FragmentActivity
import java.net.URLEncoder
import lorleno.api_service.model.UserInfo
import lorleno.profile.R
import lorleno.utils.ShareUtils

/**
 * Builds the same link as the short-URL share, but hands it to Instagram Stories sharing without a
 * result callback.
 */
internal class ShowOptionsMenuShareInstagram(
    private val fragment: ProfileMainFragment,
    private val activity: FragmentActivity,
    private val user: UserInfo,
    private val campaignName: String
) {
    suspend operator fun invoke() {
        // The share still uses the user given to the constructor, not whatever this call loads.
        fragment.viewModel.getMyProfile()

        val userLink = fragment.getString(R.string.share_user_link)
        // A null tag name becomes empty, and spaces encode as plus signs, so "a b" gives "a+b".
        val encodedTagName = URLEncoder.encode(user.tagName ?: "", "UTF-8")
        val shareLink = "https://app-share.example$userLink$encodedTagName"

        ShareUtils.shareToInstagramStories(
            activity,
            title = user.displayName,
            description = user.tagName,
            imageUrl = user.profileImageUrl,
            link = shareLink,
            tags = listOf("profile"),
            campaign = campaignName,
            parameters = mapOf(
                "uid" to (user.uid ?: ""),
                "tag_name" to (user.tagName ?: "")
            )
        )
    }
}
