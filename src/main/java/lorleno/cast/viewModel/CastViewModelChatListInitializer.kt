/*
 * Each invoke builds a new MutableLiveData for an ArrayList of BaseRecyclerViewItem with no list
 * set, so callers never share one holder.
 */
package lorleno.cast.viewModel

import androidx.lifecycle.MutableLiveData

import java.util.ArrayList

import lorleno.ui_components.base.BaseRecyclerViewItem

/**
 * ViewModel 의 ChatList 변수
 */
internal object CastViewModelChatListInitializer: () -> MutableLiveData<ArrayList<BaseRecyclerViewItem>> {
    override fun invoke(): MutableLiveData<ArrayList<BaseRecyclerViewItem>> = MutableLiveData<ArrayList<BaseRecyclerViewItem>>()
}
