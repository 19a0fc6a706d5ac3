/*
 * Each call yields new live data holding its own empty, mutable item list.
 */
package lorleno.home.viewModel

import androidx.lifecycle.MutableLiveData
import lorleno.ui_components.base.BaseRecyclerViewItem

internal val PodcastListLiveData = { MutableLiveData<ArrayList<BaseRecyclerViewItem>>(ArrayList<BaseRecyclerViewItem>()) }
