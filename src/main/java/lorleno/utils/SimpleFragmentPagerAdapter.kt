/*
 * Feeds a FragmentPagerAdapter from a copied list of pager items. Each item gives a title resource
 * and a fragment factory, and only the visible page is resumed.
 */
package lorleno.utils

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SimpleFragmentPagerAdapter(
    private val context: Context,
    pagerItems: List<FragmentPagerItem>,
    supportFragmentManager: FragmentManager
) : FragmentPagerAdapter(
    supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    private val pagerItems = pagerItems.toMutableList()

    override fun getCount(): Int {
        return pagerItems.size
    }

    override fun getItem(position: Int): Fragment {
        // Each call invokes the factory again, so every call returns a new fragment.
        return pagerItems[position].fragmentProvider.invoke()
    }

    override fun getPageTitle(position: Int): CharSequence {
        return context.getString(pagerItems[position].titleRes)
    }

}
