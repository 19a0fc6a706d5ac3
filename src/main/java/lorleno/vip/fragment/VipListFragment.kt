/*
 * Shows a VIP page as one RecyclerView whose rows come from the shared VipViewModel's
 * recyclerList, with a bottom buy bar and dialogs for purchase results and load errors. Arguments
 * given to newInstance are copied into the view model in onCreate. onViewCreated then attaches the
 * adapter, registers the observers and calls loadVipDetail, and the adapter renders the loaded
 * list through setupViewHolder. Each row's view type picks a holder class, and setupViewHolder
 * casts the item to the model that holder expects and reads view-model state such as isItMy to
 * choose texts, visibility and click targets. A successful purchase reloads the data and opens a
 * success sheet, and onDestroy clears caster and liveId on the model.
 */
package lorleno.vip.fragment

import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.ui_components.fragment.BottomBlankPopupDialogFragment
import lorleno.ui_components.web.openWebActivity
import lorleno.utils.ImageLoader
import lorleno.vip.R
import lorleno.vip.databinding.FragmentVipListBinding
import lorleno.vip.model.DetailItem
import lorleno.vip.model.ListBodyItem
import lorleno.vip.model.ListHeaderItem
import lorleno.vip.model.PageHeaderItem
import lorleno.vip.model.VipRecyclerViewType
import lorleno.vip.viewHolder.VipDetailItemViewHolder
import lorleno.vip.viewHolder.VipDisableItemViewHolder
import lorleno.vip.viewHolder.VipListBodyEmptyItemViewHolder
import lorleno.vip.viewHolder.VipListBodyItemViewHolder
import lorleno.vip.viewHolder.VipListFooterItemViewHolder
import lorleno.vip.viewHolder.VipListHeaderItemViewHolder
import lorleno.vip.viewHolder.VipPageHeaderItemViewHolder
import lorleno.vip.viewHolder.VipWarningItemViewHolder
import lorleno.vip.viewModel.VipViewModel

class VipListFragment : BaseBindingFragment<FragmentVipListBinding>() {
    /**
     * Scoped to the activity, so every fragment of that activity asking for VipViewModel gets the
     * same instance and sees the uid, liveId and loaded data written here. Lazy defers the lookup
     * to first use, which needs the fragment to be attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[VipViewModel::class.java]
    }

    companion object {
        @JvmStatic
        fun newInstance(
            uid: String,
            liveId: String?,
        ): VipListFragment =
            VipListFragment().apply {
                // Both keys are read back in onCreate; liveId may be null and is stored as null.
                arguments = Bundle().apply {
                    putString("uid", uid)
                    putString("liveId", liveId)
                }
            }

        /**
         * Leaves arguments null, so onCreate writes nothing and the view model keeps whatever uid
         * and liveId it already holds.
         */
        @JvmStatic
        fun newInstance(): VipListFragment = VipListFragment()
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentVipListBinding = FragmentVipListBinding.inflate(inflater, container, false)

    /**
     * Created with the fragment, so the same adapter serves every view the fragment creates;
     * onViewCreated attaches it to rvVip and the recyclerList observer replaces its items.
     */
    private val adapter =
        BaseRecyclerViewAdapter(
            viewHolderBindingCreator = { viewType, view: ViewGroup ->
                when (viewType) {
                    // The casts in setupViewHolder throw ClassCastException if a holder gets a
                    // different item type.
                    VipRecyclerViewType.TYPE_PAGE_HEADER -> {
                        VipPageHeaderItemViewHolder(view)
                    }

                    VipRecyclerViewType.TYPE_WARNING -> {
                        VipWarningItemViewHolder(view)
                    }

                    VipRecyclerViewType.TYPE_DETAIL -> {
                        VipDetailItemViewHolder(view)
                    }

                    VipRecyclerViewType.TYPE_LIST_HEADER -> {
                        VipListHeaderItemViewHolder(view)
                    }

                    VipRecyclerViewType.TYPE_LIST_BODY -> {
                        VipListBodyItemViewHolder(view)
                    }

                    VipRecyclerViewType.TYPE_LIST_BODY_EMPTY -> {
                        VipListBodyEmptyItemViewHolder(view)
                    }

                    VipRecyclerViewType.TYPE_LIST_FOOTER -> {
                        VipListFooterItemViewHolder(view)
                    }

                    VipRecyclerViewType.TYPE_DISABLE -> {
                        VipDisableItemViewHolder(view)
                    }

                    else -> {
                        // An unknown view type gets a plain holder that matches no branch in
                        // setupViewHolder, so that row is shown unbound.
                        object : RecyclerView.ViewHolder(view) {}
                    }
                }
            },
            viewHolderBinder = { viewHolder, viewItem, bindingAdapterPosition ->
                setupViewHolder(viewHolder, viewItem)
            },

            )

    /**
     * Dispatches on the holder's runtime class, not on the item. Each branch casts viewItem to its
     * model first, so a mismatched pair fails at the cast before any view is touched.
     */
    private fun setupViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        viewItem: BaseRecyclerViewItem,
    ) {
        when (viewHolder) {
            is VipPageHeaderItemViewHolder -> {
                viewItem as PageHeaderItem
                viewHolder.run {
                    val ssb = SpannableStringBuilder()
                    val colorAccentFont = ContextCompat.getColor(requireContext(), R.color.accent_font)
                    val colorMoreVip = ContextCompat.getColor(requireContext(), R.color.aqua_marine)
                    //有多細節哦！可前往了解 我是
                    val header =
                        SpannableString(getString(R.string.vip_list_header_detail)).apply {
                            setSpan(ForegroundColorSpan(colorAccentFont), 0, length, 0)
                        }
                    // The title reads as the header text in the accent colour followed directly by
                    // the caster name in aqua marine; with no caster the name part is empty and
                    // only the header remains.
                    ssb.append(header)
                    //主播名稱
                    val bodyText = viewItem.caster?.displayName ?: ""
                    val body =
                        SpannableString(bodyText).apply {
                            setSpan(ForegroundColorSpan(colorMoreVip), 0, length, 0)
                        }
                    ssb.append(body)
                    tvTitle.setText(ssb, TextView.BufferType.SPANNABLE)

                    //頭貼
                    ivAvatar1.setAvatarImage(requireContext(), viewItem.caster?.profileImageUrl)

                    //我的歌迷才會有描述
                    if (viewModel.isItMy != true) {
                        // The != true test treats a null isItMy the same as false, so this branch
                        // also runs while isItMy is still unset.
                        tvDescription.visibility = View.VISIBLE
                        if (viewItem.myVip != null) {
                            ivAvatar2.setAvatarImage(requireContext(), viewItem.myVip?.profileImageUrl)
                            ivAvatar2.visibility = View.VISIBLE
                            //找當前方案名稱
                            val myVipItem = viewModel.vipPackages.firstOrNull { it.id == viewItem.myVip?.vipPackageId }
                            val ssb =
                                SpannableStringBuilder().apply {
                                    val preFix = SpannableString(getString(R.string.vip_list_current_rank)).apply {
                                        setSpan(ForegroundColorSpan(colorAccentFont), 0, length, 0)
                                    }
                                    append(preFix)
                                    val packageNameBodyText = myVipItem?.name ?: ""
                                    val packageNameBody =
                                        SpannableString(packageNameBodyText).apply {
                                            setSpan(ForegroundColorSpan(colorMoreVip), 0, length, 0)
                                        }
                                    append(packageNameBody)
                                }
                            tvDescription.setText(ssb, TextView.BufferType.SPANNABLE)

                            ivAvatar2.setAvatarImage(requireContext(), viewItem.myVip?.profileImageUrl ?: "")
                        } else {
                            // Formats the not-VIP string with the caster name as its argument, or
                            // with an empty string when there is no caster.
                            tvDescription.text = String.format(getString(R.string.vip_list_not_vip), viewItem.caster?.displayName ?: "")
                            ivAvatar2.visibility = View.GONE
                        }
                        // The link is read from the view model at click time, so a later value is
                        // picked up; a null link makes the tap do nothing.
                        btnInfo.setOnClickListener {
                            viewModel.vipInfoLinkCaster?.let(::openLink)
                        }
                    } else {
                        // INVISIBLE, unlike GONE, keeps the description's space in the layout;
                        // ivAvatar2's visibility is not changed on this path.
                        tvDescription.visibility = View.INVISIBLE
                        btnInfo.setOnClickListener {
                            viewModel.vipInfoLinkUser?.let(::openLink)
                        }
                    }
                }
            }

            is VipWarningItemViewHolder -> {
            }

            is VipDetailItemViewHolder -> {
                viewItem as DetailItem
                viewHolder.run {
                    // Indexes 0 to 2 fill the three tier images in order.
                    viewItem.details.forEachIndexed { index, item ->
                        val aContext = requireContext()
                        // A null image url is still loaded, passed as an empty string rather than
                        // skipped.
                        val ivImageUrl = item.imageUrl ?: ""
                        when (index) {
                            0 -> {
                                ImageLoader.setImage(aContext, ivImageUrl, ivTier1)
                            }

                            1 -> {
                                ImageLoader.setImage(aContext, ivImageUrl, ivTier2)
                            }

                            2 -> {
                                ImageLoader.setImage(aContext, ivImageUrl, ivTier3)
                            }

                            else -> return@forEachIndexed
                        }
                    }

                    tvFandom.text = viewItem.fandomName

                    btnInfo.setOnClickListener {
                        // Shown in parentFragmentManager, unlike the package and success sheets,
                        // which use childFragmentManager.
                        VipInfoDialogFragment.newInstance().show(parentFragmentManager, "VipInfoDialogFragment")
                    }
                    tvMoreDetail.setOnClickListener {
                        openPackagePage()
                    }
                    // Or-ing the flag adds the underline while keeping the other paint flags, and
                    // repeating it on each bind leaves the flags unchanged.
                    tvMoreDetail.paintFlags = tvMoreDetail.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
            }

            is VipListHeaderItemViewHolder -> {
                viewItem as ListHeaderItem
                val aContext = requireContext()
                val ivImageUrl = viewItem.imageUrl ?: ""
                viewHolder.run {
                    ImageLoader.setImage(aContext, ivImageUrl, ivTier)
                    tvTitle.text = viewItem.title
                }
            }

            is VipListBodyItemViewHolder -> {
                viewItem as ListBodyItem
                viewHolder.run {
                    ivAvatar.setAvatarImage(requireContext(), viewItem.vipUserItem?.profileImageUrl ?: "")
                    tvDisplayName.text = viewItem.vipUserItem?.displayName ?: ""
                    // The selected state is what a TextView needs for marquee scrolling, if its
                    // layout enables marquee.
                    tvDisplayName.isSelected = true
                    //若有徽章資料就要改用徽章版面
                    val vipUserItem = viewItem.vipUserItem
                    // The badge layout is chosen only by a non-null badgeBackgroundUrl. The other
                    // badge fields fall back to empty strings, and the counter is always passed as
                    // zero.
                    if (vipUserItem?.badgeBackgroundUrl != null) {
                        pinView.setData(
                            bgUrl = vipUserItem.badgeBackgroundUrl ?: "",
                            badgeIconUrl = vipUserItem.badgeIconUrl ?: "",
                            fandomName = vipUserItem.fandomName ?: "",
                            counterColor = vipUserItem.badgeCounterColor ?: "",
                            vipCount = BigInteger("0"),
                            textColor = vipUserItem.fandomTextColor ?: ""
                        )
                        // Each branch sets both visibilities, so a recycled holder switching
                        // between badge and tier rows never shows both.
                        tierLayout.visibility = View.GONE
                        pinView.visibility = View.VISIBLE
                    } else {
                        ImageLoader.setImage(requireContext(), viewItem.tierImageUrl ?: "", ivTier)
                        tvTier.text = viewItem.tierName ?: ""

                        tierLayout.visibility = View.VISIBLE
                        pinView.visibility = View.GONE
                    }
                }
            }

            is VipListBodyEmptyItemViewHolder -> {
                // Only a true isItMy gets the self wording; false or null gets the other wording.
                if (viewModel.isItMy == true) {
                    viewHolder.tvTitle.text = getString(R.string.vip_waiting_for_vip_self)
                } else {
                    viewHolder.tvTitle.text = getString(R.string.vip_waiting_for_vip)
                }
            }

            is VipListFooterItemViewHolder -> {
            }

            is VipDisableItemViewHolder -> {
                // The register button is shown and linked only when isItMy is true; false or null
                // hides it.
                if (viewModel.isItMy == true) {
                    viewHolder.btnVipRegister.run {
                        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        setOnClickListener {
                            viewModel.vipRegisterLink?.let(::openLink)
                        }
                        visibility = View.VISIBLE
                    }
                } else {
                    viewHolder.btnVipRegister.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only when arguments exist; a uid or liveId absent from the bundle is written to the
        // view model as null.
        arguments?.let {
            val uid = it.getString("uid")
            val liveId = it.getString("liveId")
            viewModel.uid = uid
            viewModel.liveId = liveId
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is null-checked, so these calls are skipped without error when no binding
        // exists.
        binding?.rvVip?.adapter = adapter
        binding?.btnBuy?.setOnClickListener {
            openPackagePage()
        }

        viewModel.recyclerList.observe(viewLifecycleOwner) {
            // Clears the last purchase result on each list delivery. LiveData hands its latest
            // value to a newly registered observer, so a leftover non-null result would rerun the
            // reload and success sheet when the view is recreated; the buyVipSuccess observer
            // returns early on null.
            viewModel.buyVipSuccess.postValue(null)

            // The whole item list is replaced on each emission, then the bottom bar is recomputed
            // from the same view-model state.
            adapter.setRecyclerItem(it)
            binding?.apply {
                // The buy bar shows only on someone else's page (isItMy false or null) whose
                // caster has an agencyId. For example, isItMy true, or agencyId null, hides it.
                if (viewModel.isItMy != true && viewModel.caster?.agencyId != null) {
                    // An existing myVip selects the upgrade label, and no membership selects the
                    // register label.
                    if (viewModel.myVip != null) {
                        binding?.btnBuy?.text = getString(R.string.vip_upgrade_btn)
                    } else {
                        binding?.btnBuy?.text = getString(R.string.vip_register_btn)
                    }

                    binding?.layoutBottom?.visibility = View.VISIBLE
                    // Disabled only when the current package id equals 1; no membership or any
                    // other id keeps it enabled.
                    btnBuy.isEnabled = !(viewModel.myVip?.vipPackageId == 1)
                } else {
                    binding?.layoutBottom?.visibility = View.GONE
                }
            }
        }

        // Each emitted message opens an error dialog whose negative button has no listener;
        // nothing is shown when the fragment has no activity.
        viewModel.loadVipDetailErrorMessage.observe(viewLifecycleOwner) {
            this.activity?.let { activity ->
                AlertPopupDialogFragment.Builder(activity)
                        .setIcon(R.drawable.ic_error_x)
                        .setTitleId(R.string.error_dialog_title)
                        .setMessage(it)
                        .setNegativeButton(R.string.go_cast_error_dialog_btn, null)
                        .show()
            }
        }

        viewModel.buyVipSuccess.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Refreshes coins and the detail list, and the resulting recyclerList update then
            // clears buyVipSuccess back to null.
            viewModel.getCoinAmount()
            viewModel.loadVipDetail()
            // The success sheet opens only when the purchase has an id, which is passed on as an
            // Int.
            it.id?.toInt()?.let {
                BottomBlankPopupDialogFragment(
                    VipBuySuccessFragment.newInstance(it),
                ).show(childFragmentManager, "VipBuySuccessFragment")
            }
        }
        // Called after the observers are registered, so the loaded list reaches the adapter.
        viewModel.loadVipDetail()
    }

    /**
     * Opened both from the detail row's more-detail link and from the bottom buy button, in
     * childFragmentManager under its tag.
     */
    private fun openPackagePage() {
        BottomBlankPopupDialogFragment(
            VipPackageMainFragment.newInstance(),
        ).show(childFragmentManager, "VipPackageDialogFragment")
    }

    /**
     * Parses the link and opens it in a web activity from a coroutine on the IO dispatcher; the
     * coroutine runs in a MainScope created for each call.
     */
    private fun openLink(link: String) {
        MainScope().launch(Dispatchers.IO) {
            val url = Uri.parse(link)
            if (url != null) {
                url.openWebActivity(requireContext())
            }
        }
    }

    /**
     * Clears caster and liveId on the activity-scoped model before the fragment is destroyed; uid
     * and the loaded list stay in the model.
     */
    override fun onDestroy() {
        viewModel.caster = null
        viewModel.liveId = null
        super.onDestroy()
    }
}
