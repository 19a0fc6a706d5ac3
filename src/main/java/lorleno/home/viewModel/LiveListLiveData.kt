/*
 * Factory lambda returning a new MutableLiveData holding an ArrayList of recycler items that
 * starts empty.
 */
package lorleno.home.viewModel

import androidx.lifecycle.MutableLiveData

import lorleno.ui_components.base.BaseRecyclerViewItem

internal val liveListLiveData: () -> MutableLiveData<ArrayList<BaseRecyclerViewItem>> = {
    MutableLiveData<ArrayList<BaseRecyclerViewItem>>(arrayListOf())
}
