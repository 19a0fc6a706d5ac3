/*
 * Shows a full-screen dialog with a user's profile, monthly coin total and rank list, all held in
 * the view model's recyclerList. The "uid" argument reaches the view model in onCreate, before
 * onViewCreated starts the three loads. From then on, every observed list update is handed to the
 * adapter. The info button opens RankInfoFragment on the parent fragment manager.
 */
package lorleno.user_rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.user_rank.adapter.RankRecyclerViewAdapter
import lorleno.user_rank.databinding.FragmentUserRankBinding

class UserRankFragment : BaseBindingDialogFragment<FragmentUserRankBinding>() {
    /**
     * Created lazily on first use and scoped to this fragment, so the same view model outlives
     * recreation of the view.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(UserRankViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun newInstance(uid: String): UserRankFragment {
            val fragment = UserRankFragment()
            val bundle = Bundle()
            bundle.putString("uid", uid)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mRecyclerViewAdapter = RankRecyclerViewAdapter()
    private val mLayoutManager = LinearLayoutManager(context)


    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUserRankBinding {
        val binding = FragmentUserRankBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uid = arguments?.getString("uid")
        // Without a uid, the profile and coin loads return early, but the rank list still loads.
        uid?.let { viewModel.setUid(it) }
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.setLayout(
            MATCH_PARENT,
            MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(
            MATCH_PARENT,
            MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawableResource(R.color.bg_popup_transparent)

        binding?.btnClose?.setOnClickListener {
            dismiss()
        }

        binding?.btnInfo?.setOnClickListener {
            val creatorRankInfo = viewModel.getCreatorRankInfo()
            // No dialog opens when remote config yields no rank info.
            if (creatorRankInfo != null) {
                val fragment = RankInfoFragment.newInstance(creatorRankInfo)
                fragment.show(parentFragmentManager, "RankInfoFragment")
            }
        }

        binding?.rvUserRank?.let {
            it.layoutManager = mLayoutManager
            it.adapter = mRecyclerViewAdapter
        }

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. The
        // list already holds a value, so it is delivered right away, including the two leading
        // items.
        viewModel.recyclerList.observe(viewLifecycleOwner) {
            mRecyclerViewAdapter.setRecyclerItem(it)
        }

        viewModel.loadUserInfo()
        viewModel.loadTotalMonthlyCoin()
        viewModel.loadRankList()
    }
}
