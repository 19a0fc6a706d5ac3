/*
 * Shows the gift summary list for one live room. Arguments from newInstance supply the room id and
 * two flags. onCreate hands the id to a ViewModel shared with the host activity. onViewCreated
 * attaches the adapter, observes the ViewModel's item list and asks the ViewModel to load the room
 * detail. onDestroy ends the ViewModel's subscription.
 */
package lorleno.room_gift_summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import java.math.BigInteger
import lorleno.room_gift_summary.databinding.FragmentLiveGiftSummaryBinding
import lorleno.ui_components.base.BaseBindingFragment

class LiveGiftSummaryFragment : BaseBindingFragment<FragmentLiveGiftSummaryBinding>() {
    private var liveId: BigInteger? = null
    private var isOwner: Boolean = false
    private var isShowHeader: Boolean = false

    /**
     * The ViewModel is scoped to the activity, so it outlives recreation of this view and is
     * shared with anything else in the same activity that requests it.
     */
    val viewModel: LiveGiftSummaryViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LiveGiftSummaryViewModel::class.java)
    }

    private val giftSummaryRecyclerViewAdapter: GiftSummaryRecyclerViewAdapter by lazy {
        GiftSummaryRecyclerViewAdapter()
    }

    private val giftSummaryLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(activity)
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLiveGiftSummaryBinding {
        return FragmentLiveGiftSummaryBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getString returns "-1" when the key is missing or holds null. A non-numeric
            // id throws NumberFormatException here.
            liveId = BigInteger(it.getString("liveId", "-1"))
            isOwner = it.getBoolean("isOwner", false)
            isShowHeader = it.getBoolean("isShowHeader", false)
        }
        liveId?.let { viewModel.liveId = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewWithViewModel()
    }

    override fun onDestroy() {
        viewModel.unSubscription()
        super.onDestroy()
    }

    //region =========================================== setup functions ================================================
    private fun setupViews() {
        binding?.liveGiftSummaryRv?.apply {
            layoutManager = giftSummaryLayoutManager
            adapter = giftSummaryRecyclerViewAdapter
        }
    }

    private fun setupViewWithViewModel() {
        // The observer is tied to the view's lifecycle. Updates stop when the view is destroyed,
        // and observers do not pile up when the view is recreated.
        viewModel.recyclerList.observe(viewLifecycleOwner) {
            giftSummaryRecyclerViewAdapter.setRecyclerItem(it)
            giftSummaryRecyclerViewAdapter.notifyDataSetChanged()
        }
        // The load is started only after the observer is registered, and isShowHeader is passed
        // along to it.
        viewModel.getLiveRoomDetail(requireContext(), isShowHeader)
    }
    //endregion

    companion object {
        @JvmStatic
        fun newInstance(liveId: String?, owner: Boolean = false, isShowHeader: Boolean = true) =
            LiveGiftSummaryFragment().apply {
                arguments = Bundle().apply {
                    putString("liveId", liveId)
                    putBoolean("isOwner", owner)
                    putBoolean("isShowHeader", isShowHeader)
                }
            }
    }
}
