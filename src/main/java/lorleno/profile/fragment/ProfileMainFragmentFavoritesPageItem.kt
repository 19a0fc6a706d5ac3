/*
 * Returns a new ProfileFavoritesFragment on every invoke, as a page factory.
 */
package lorleno.profile.fragment

import androidx.fragment.app.Fragment

internal object ProfileMainFragmentFavoritesPageItem : Function0<Fragment> {
    override fun invoke(): Fragment {
        return ProfileFavoritesFragment()
    }
}
