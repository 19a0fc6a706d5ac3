/*
 * Keeps the album indicator in the profile header in step with a RecyclerView whose pages snap
 * through a PagerSnapHelper. Each time scrolling settles, the layout position of the snapped child
 * becomes the selected indicator index.
 */
package lorleno.profile.fragment

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class ProfileMainFragmentHeadScrollListener(
    private val snapHelper: PagerSnapHelper,
    private val headRecycler: RecyclerView,
    private val profileFragment: ProfileMainFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        super.onScrollStateChanged(
            recyclerView,
            newState
        )
        // Only the settled state updates the indicator, so dragging and flinging leave it
        // unchanged.
        if ( newState == RecyclerView.SCROLL_STATE_IDLE )
        {
            val snapView = snapHelper.findSnapView(headRecycler.layoutManager)
            // Falls back to 0 when no view is snapped or there is no layout manager; a snapped
            // child at position 2 selects index 2.
            val currentlyVisiblePosition = if ( null != snapView ) {
                headRecycler.layoutManager?.getPosition( snapView ) ?: 0
            } else 0
            // Nothing is updated while the fragment's binding is null.
            profileFragment.binding?.profileHeader?.indicatorAlbum?.setSelected(currentlyVisiblePosition)
        }
    }
}
