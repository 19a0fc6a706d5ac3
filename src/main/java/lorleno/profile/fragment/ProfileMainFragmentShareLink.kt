/*
 * Builds a short link to a user's profile and opens the system share chooser with it. The invoke
 * first calls getMyProfile on the profile's view model. It then passes the user's display name,
 * tag, image URL, long profile link, the tags profile and link, the campaign name and a uid and
 * tag_name map to ShareUtils.generateShortUrl. That call's callback starts the chooser.
 */
package lorleno.profile.fragment

import android.content.Intent
import androidx.fragment.app.FragmentActivity

import java.net.URLEncoder

import lorleno.api_service.model.UserInfo
import lorleno.profile.R
import lorleno.utils.ShareUtils

internal class ProfileMainFragmentShareLink(
    private val profileFragment: ProfileMainFragment,
    private val activity: FragmentActivity,
    private val user: UserInfo,
    private val campaignName: String
) {
     /**
      * This is a suspend operator, so it must be called from a coroutine, as shareLink(). In the
      * map sent along, a null uid or tag name becomes an empty string.
      */
     suspend operator fun invoke() {
        // The link ends with the UTF-8 URL-encoded tag name, which is empty when tagName is
        // null.
        profileFragment.viewModel.getMyProfile().also { myProfile ->
            ShareUtils.generateShortUrl(
                activity,
                user.displayName,
                user.tagName,
                user.profileImageUrl,
                "https://profiles.example${profileFragment.getString(R.string.share_user_link)}${URLEncoder.encode( user.tagName ?: "", "UTF-8" )}",
                listOf(
                    "profile",
                    "link"
                ),
                campaignName,
                mapOf("uid" to (user.uid ?: ""), "tag_name" to (user.tagName ?: ""))
            ) { shortUrl, error ->
                if (null == error) {
                    // This runs only when the callback reports no error, and nothing is shown on
                    // error. The short URL is sent as plain-text EXTRA_TEXT through a chooser
                    // titled with the share-profile string.
                    val sharingIntent = Intent()
                    sharingIntent.action = Intent.ACTION_SEND
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shortUrl)
                    sharingIntent.type = "text/plain"
                    profileFragment.startActivity(
                        Intent.createChooser(
                            sharingIntent,
                            profileFragment.getString(R.string.title_share_profile)
                        )
                    )
                }
            }
        }
    }
}
