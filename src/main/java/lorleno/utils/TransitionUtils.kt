/*
 * Replaces the content of a container in the given fragment's parent FragmentManager with another
 * fragment, with slide animations, and records the change on the back stack. The four animations
 * are enter, exit, pop-enter and pop-exit, so pressing back slides in the opposite direction.
 * commit is asynchronous and throws if it is called after the host has saved its state.
 */
package lorleno.utils

import androidx.fragment.app.Fragment

object TransitionUtils {
    fun replaceFragment(fragment: Fragment, containerId: Int, replaceWith: Fragment, fragmentTag: String?, backStackName: String?) {
        fragment.parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right, R.anim.exit_to_left,
                R.anim.enter_from_left, R.anim.exit_to_right)
            .replace(containerId, replaceWith,  fragmentTag)
            .addToBackStack(backStackName)
            .commit()
    }
}
