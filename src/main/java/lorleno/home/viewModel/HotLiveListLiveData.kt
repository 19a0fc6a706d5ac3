/*
 * Factory lambda returning a new MutableLiveData of recycler items that starts with an empty list.
 */
package lorleno.home.viewModel

import androidx.lifecycle.MutableLiveData

import lorleno.ui_components.base.BaseRecyclerViewItem

internal val hotLiveListLiveData: () -> MutableLiveData<List<BaseRecyclerViewItem>> = {
    MutableLiveData<List<BaseRecyclerViewItem>>(mutableListOf())
}
