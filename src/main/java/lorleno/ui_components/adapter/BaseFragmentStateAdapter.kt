/*
 * Feeds a ViewPager2 from an ordered list of fragments: createFragment hands back the stored
 * instance at the requested position, and getItemCount follows the list's size.
 */
package lorleno.ui_components.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseFragmentStateAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private var fragments: List<Fragment> = emptyList()

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Appends by copying the current fragments into a new list and swapping the reference, so the
     * previous list object is never changed.
     */
    fun addFragment(fragment: Fragment) {
        val newList = ArrayList<Fragment>()
        newList.addAll(fragments)
        newList.add(fragment)
        fragments = newList
    }
}
