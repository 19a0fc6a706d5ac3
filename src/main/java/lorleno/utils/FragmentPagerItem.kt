package lorleno.utils

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/**
 * One page of SimpleFragmentPagerAdapter: its title and a provider of a new fragment.
 */
data class FragmentPagerItem(
    @StringRes val titleRes: Int,
    val fragmentProvider: () -> Fragment
)
