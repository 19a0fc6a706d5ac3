/*
 * Returns a new ProfileHomeFragment on every invoke, as a page factory.
 */
package lorleno.profile.fragment

import androidx.fragment.app.Fragment

internal object ProfileMainFragmentHomePageItem : Function0<Fragment> {
    override fun invoke(): Fragment {
        return ProfileHomeFragment()
    }
}
