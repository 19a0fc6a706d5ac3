/*
 * Reacts to a profile tap in the top spenders list by opening that user's profile screen from the
 * given activity.
 */
package lorleno.profile.fragment

import androidx.fragment.app.FragmentActivity
import lorleno.actions.Actions
import lorleno.top_creator.fragment.TopUserSpendersFragment

class ShowTopSpenderDialogListener(
    private val activity: FragmentActivity
) : TopUserSpendersFragment.TopUserSpendersFragmentListener {
    /**
     * Only uid is used to build the intent; displayName, tagName and profileImageUrl are ignored.
     */
    override fun onProfileClick(uid: String, displayName: String?, tagName: String?, profileImageUrl: String?) {
        activity.startActivity(
            Actions.openProfileByUidIntent(activity, uid)
        )
    }
}
