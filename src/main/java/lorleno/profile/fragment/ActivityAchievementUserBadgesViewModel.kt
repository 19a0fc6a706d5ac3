/*
 * Hands out the AchievementUserBadgesViewModel kept by the fragment's host activity, so callers
 * reach the same instance as anything else asking that activity.
 */
package lorleno.profile.fragment

import androidx.lifecycle.ViewModelProvider
import lorleno.achievement.viewModel.AchievementUserBadgesViewModel
import lorleno.ui_components.base.BaseBindingFragment

class ActivityAchievementUserBadgesViewModel(private val fragment: BaseBindingFragment<*>)
    : () -> AchievementUserBadgesViewModel {
    override fun invoke(): AchievementUserBadgesViewModel {
        // requireActivity throws while the fragment is detached, so invoke only after attachment.
        return ViewModelProvider(
                fragment.requireActivity()
        ).get(AchievementUserBadgesViewModel::class.java)
    }
}
