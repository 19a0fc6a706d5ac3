/*
 * Lists mission reward details in a full-screen dialog with a close button. The constructor keeps
 * only the MissionRewardDetailItem entries of the given list in the arguments, and recyclerList
 * reads them back. onViewCreated passes that list to a BaseRecyclerViewAdapter. The adapter's
 * first lambda creates holders by view type, and its second binds each row through
 * setupViewHolder.
 */
package lorleno.misson_center.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import lorleno.misson_center.R
import lorleno.misson_center.databinding.FragmentRewardDetailBinding
import lorleno.misson_center.model.MissionRecyclerViewType
import lorleno.misson_center.model.MissionRewardDetailItem
import lorleno.misson_center.viewHolder.MissionRewardDetailItemViewHolder
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.ImageLoader

class RewardDetailFragment() :
    BaseBindingDialogFragment<FragmentRewardDetailBinding>() {

    // Kept in the arguments, so a dialog that the framework recreates lists the same rows.
    constructor(recyclerList: List<BaseRecyclerViewItem>) : this() {
        arguments = Bundle().apply {
            // Other item types are dropped, so a list of 5 rows containing 2 non-detail rows
            // stores only the 3 detail items.
            putParcelableArrayList("recyclerList", ArrayList(recyclerList.filterIsInstance<MissionRewardDetailItem>()))
        }
    }

    /**
     * Re-read from the arguments on each access; empty when nothing was stored.
     */
    val recyclerList: List<BaseRecyclerViewItem>
        get() = arguments?.getParcelableArrayList<MissionRewardDetailItem>("recyclerList") ?: emptyList()

    /**
     * TYPE_REWARD_DETAIL maps to the reward detail holder; any other type gets an empty
     * placeholder holder that setupViewHolder leaves unbound.
     */
    private val mRecyclerViewAdapter = BaseRecyclerViewAdapter(
        { viewType: Int, view: ViewGroup ->
            when (viewType) {
                // view type of a reward detail row
                MissionRecyclerViewType.TYPE_REWARD_DETAIL -> {
                    // The holder receives the parent ViewGroup that the adapter passes as view.
                    MissionRewardDetailItemViewHolder(view)
                }

                else -> {
                    object : RecyclerView.ViewHolder(view) {}
                }
            }
        },
        { viewHolder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem, _: Int ->
            setupViewHolder(viewHolder, viewItem)
        },
    )

    private val mLayoutManager = LinearLayoutManager(context)

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRewardDetailBinding = FragmentRewardDetailBinding.inflate(inflater, container, false)

    override fun onStart() {
        super.onStart()
        // Reapplies the full-screen size each time the dialog becomes visible, after onViewCreated
        // has set it once.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent)

        // binding 관련 처리
        binding?.let {
            // Closing happens only through this button; no background tap listener is set here.
            it.btnClose.setOnClickListener { dismiss() }


            it.rvDetail.let { recycler ->
                recycler.layoutManager = mLayoutManager
                // The items are handed to the adapter before it is attached to the recycler, using
                // the list read from the arguments at this moment.
                mRecyclerViewAdapter.setRecyclerItem(recyclerList)
                recycler.adapter = mRecyclerViewAdapter
            }
        }

    }

    private fun setupViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        viewItem: BaseRecyclerViewItem
    ) {
        // Dispatch is by holder class, not view type. A detail holder paired with any other item
        // binds nothing, because the safe cast below yields null.
        when (viewHolder) {
            is MissionRewardDetailItemViewHolder -> {
                val item = viewItem as? MissionRewardDetailItem
                item?.let {
                    val binding = viewHolder.binding
                    // The image is loaded only while a context exists; a null imageUrl is passed
                    // on as an empty string.
                    context?.let { context ->
                        ImageLoader.setImage(
                            context,
                            it.rewardDetail.imageUrl ?: "",
                            binding.ivReward
                        )
                    }
                    // Title and detail are copied from rewardDetail as they are, with no fallback
                    // text.
                    binding.tvRewardTitle.text = it.rewardDetail.title
                    binding.tvRewardDescription.text = it.rewardDetail.detail
                }
            }

            else -> {
                return
            }
        }
    }
}
