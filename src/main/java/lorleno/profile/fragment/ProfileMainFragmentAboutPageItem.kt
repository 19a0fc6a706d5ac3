/*
 * Returns a new ProfileAboutFragment on every invoke, as a page factory.
 */
package lorleno.profile.fragment

import androidx.fragment.app.Fragment

internal object ProfileMainFragmentAboutPageItem : Function0<Fragment> {
    override fun invoke(): Fragment {
        return ProfileAboutFragment()
    }
}
