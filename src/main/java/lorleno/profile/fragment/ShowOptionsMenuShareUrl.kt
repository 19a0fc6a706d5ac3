/*
 * Assembles the same profile share link as the Facebook variant, then asks ShareUtils to shorten
 * it, with the outcome delivered to a callback bound to the fragment.
 */
package lorleno.profile.fragment

import androidx.fragment.app.FragmentActivity
import java.net.URLEncoder
import lorleno.api_service.model.UserInfo
import lorleno.profile.R
import lorleno.utils.ShareUtils

internal class ShowOptionsMenuShareUrl(
    private val fragment: ProfileMainFragment,
    private val activity: FragmentActivity,
    private val user: UserInfo,
    private val campaignName: String
) {
    suspend operator fun invoke() {
        // Called before link building; its return value is ignored and user stays the
        // constructor's value.
        fragment.viewModel.getMyProfile()
        val userLink = fragment.getString(R.string.share_user_link)
        // Null tag name encodes as an empty string, so the link then ends at the share_user_link
        // text; "a b" encodes as "a+b".
        val encodedTagName = URLEncoder.encode(user.tagName ?: "", "UTF-8")
        val shareLink = "https://app-share.example$userLink$encodedTagName"

        // The short link is not returned here; ProfileMainFragmentFanboardShareCallback receives
        // the result.
        ShareUtils.generateShortUrl(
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
            ),
            callback = ProfileMainFragmentFanboardShareCallback(fragment)
        )
    }
}
