/*
 * Keeps page fragments and their tab titles in two parallel lists that a fragment pager reads by
 * position, and only the page on screen is resumed.
 */
package lorleno.notification.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.util.ArrayList

class NotificationViewPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragmentList = ArrayList<Fragment>()
    private val fragmentTitleList = ArrayList<String>()
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return fragmentTitleList[position]
    }

    /**
     * Appends to both lists in one call so a position names the same page in each; a position past
     * the end throws from the list lookup.
     */
    fun addFragment(fragment: Fragment, title: String) {
        fragmentList.add(fragment);
        fragmentTitleList.add(title);
    }
}
