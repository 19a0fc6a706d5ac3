package lorleno.profile.fragment

import android.content.Intent

import lorleno.fanboard.R

internal class ProfileMainFragmentFanboardShareCallback(
    private val profileFragment: ProfileMainFragment
)
    : (String?, Error?) -> Unit
{
    // On error, or once the fragment is detached, nothing happens; on success the short URL is
    // shared as plain text through a chooser.
    override fun invoke( shortUrl: String?, error: Error? ) {
        if (null == error && profileFragment.isAdded) {
            val sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shortUrl)
            sharingIntent.type = "text/plain"
            // The chooser title comes from the fanboard module's resources.
            profileFragment.startActivity(
                Intent.createChooser(
                    sharingIntent,
                    profileFragment.getString(
                        R.string.title_share_profile
                    )
                )
            )
        }
    }
}
