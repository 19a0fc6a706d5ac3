/*
 * Shows the user's owned live themes as a vertical list, using a view model shared with the host
 * activity. When the view is created, the fragment subscribes to the loading flag, the theme list
 * and the equip-state change, then asks the view model to fetch the profile and the themes. The
 * adapter is built right afterwards in setupRecyclerView. Each theme row loads two background
 * images, a looping Lottie chat background, a border tinted from an image's colour, the user's
 * avatar and an expiry label. Tapping a row that is active or not expired opens a popup for that
 * theme.
 */
package lorleno.edit_profile.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import lorleno.api_service.model.UserInfo
import lorleno.edit_profile.R
import lorleno.edit_profile.databinding.FragmentInventoryThemeBinding
import lorleno.edit_profile.model.EditProfileRecyclerViewType
import lorleno.edit_profile.model.SelectableThemeItem
import lorleno.edit_profile.viewHolder.SelectableThemeItemViewHolder
import lorleno.edit_profile.viewModel.LiveThemeSelectorViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.utils.ImageLoader
import lorleno.utils.ImagePickerUtils
import lorleno.utils.StrFormatter
import lorleno.utils.UnitConverter
import lorleno.utils.getPx

class InventoryThemeFragment : BaseBindingFragment<FragmentInventoryThemeBinding>() {
    /**
     * Scoped to the activity, so any fragment of the same activity that asks this provider gets
     * the same instance and the same profile and theme data.
     */
    val viewModel: LiveThemeSelectorViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LiveThemeSelectorViewModel::class.java)
    }

    /**
     * Assigned only in setupRecyclerView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerViewAdapter: BaseRecyclerViewAdapter
    private var recyclerLayoutManager: RecyclerView.LayoutManager? = null


    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentInventoryThemeBinding {
        // Passes false for attachToParent, so the view is created but not added to the container
        // here.
        return FragmentInventoryThemeBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The themesList observer uses recyclerViewAdapter, so it depends on setupRecyclerView
        // assigning the adapter before the first list reaches it.
        setupViewModel()
        setupRecyclerView()
    }

    private fun setupViewModel() {
        // The safe calls on binding turn these updates into no-ops whenever the binding is null.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding?.progressTheme?.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        // An empty list is still handed to the adapter so rows from an earlier list are cleared
        // while the empty layout shows.
        viewModel.themesList.observe(viewLifecycleOwner) { list ->
            if (list.isEmpty()) {
                binding?.layoutEmpty?.visibility = View.VISIBLE
                recyclerViewAdapter.setRecyclerItem(list)
            } else {
                binding?.layoutEmpty?.visibility = View.GONE
                recyclerViewAdapter.setRecyclerItem(list)
            }
        }

        viewModel.themeEquipStateChange.observe(viewLifecycleOwner, Observer {
        })

        // The profile supplies the avatar and the user passed to the popup; both results come back
        // through the observers above.
        viewModel.getMyProfile()
        viewModel.getMyThemes()
    }

    private fun setupRecyclerView() {
        // The first lambda builds a holder from the view type; any type other than the selectable
        // theme gets a bare holder that is never bound.
        recyclerViewAdapter = BaseRecyclerViewAdapter(
            { type, view ->
                when (type) {
                    EditProfileRecyclerViewType.TYPE_SELECTABLE_THEME -> SelectableThemeItemViewHolder(
                        view
                    )
                    else -> {
                        object : RecyclerView.ViewHolder(view) {}
                    }
                }
            },
            { holder, item, _ ->
                when {
                    holder is SelectableThemeItemViewHolder -> {
                        when (item) {
                            is SelectableThemeItem -> setupSelectableTheme(holder, item)
                        }
                    }
                }
            },
        )

        // If the binding or its context is null, no layout manager or adapter is attached.
        binding?.rvTheme?.let { themeRecyclerView ->
            themeRecyclerView.context?.let { context ->
                recyclerLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                themeRecyclerView.layoutManager =
                    recyclerLayoutManager

                themeRecyclerView.adapter = recyclerViewAdapter
                // With no item animator, rows that are rebound on a list update change in place
                // without change animations.
                themeRecyclerView.itemAnimator = null
            }
        }
    }

    private fun setupSelectableTheme(
        holder: SelectableThemeItemViewHolder,
        item: SelectableThemeItem
    ) {
        // If the fragment has no context, the method returns at once and the holder keeps whatever
        // the previous row bound into it.
        val appContext = context?.applicationContext ?: return
        ImageLoader.setImage(
            appContext,
            item.themeItem.liveTheme?.messageInputBackgroundUrl ?: "",
            holder.ivMessageBoxTheme
        )

        // The corner radius is 21 dp converted to pixels for this device.
        ImageLoader.setImageRoundCornerTopCrop(
            context = appContext,
            url = item.themeItem.liveTheme?.speakerBoxBackgroundUrl ?: "",
            radius = UnitConverter.getPxByDp(this.resources, 21f),
            imageView = holder.ivSpeakerBoxTheme
        )

        try {
            MainScope().launch(Dispatchers.Main) {
                // The view is hidden and its animation cleared first, so a recycled holder never
                // keeps the previous row's animation; it stays hidden when there is no chat
                // background URL.
                holder.themeAnimationView.run {
                    visibility = View.GONE
                    clearAnimation()
                    item.themeItem.liveTheme?.chatBackgroundUrl?.let { chatBackgroundUrl ->
                        visibility = View.VISIBLE
                        setFailureListener {
                        }
                        setAnimationFromUrl(chatBackgroundUrl)
                        // Loops forever while the view plays it.
                        repeatCount = LottieDrawable.INFINITE
                        playAnimation()
                    }
                }
            }
        } catch (e: Exception) {

        }

        // The border colour is taken from the message input background image; a null colour leaves
        // no border.
        holder.themeBorder.tag = item
        // Clearing the background stops a recycled holder from showing the previous row's border
        // until the new colour arrives.
        holder.themeBorder.background = null
        // The colour arrives through a callback, possibly after the holder was rebound; the
        // identity check against the tag drops results meant for an earlier item.
        ImagePickerUtils.generateImageColor(
            appContext,
            item.themeItem.liveTheme?.messageInputBackgroundUrl ?: ""
        ) { color, _ ->
            if (holder.themeBorder.tag !== item) return@generateImageColor
            color?.let {
                // mutate() gives this row its own drawable state, so setting the stroke does not
                // change other drawables loaded from the same resource.
                val themeBorderShape =
                    ContextCompat.getDrawable(
                        appContext,
                        R.drawable.background_round_stroke_template
                    )?.mutate() as? GradientDrawable
                themeBorderShape?.setStroke(getPx(4), color)
                holder.themeBorder.background = themeBorderShape
            }
        }

        (viewModel.userInfo.value as? UserInfo)?.let { userInfo ->
            holder.avatarView.setAvatarImage(appContext, userInfo.profileImageUrl)
        }
        // Clips the frame's children to its outline.
        holder.themeFrame.clipToOutline = true
        holder.tvThemeName.text = item.themeItem.liveTheme?.name

        // Whole days until expiry, truncated toward zero: 36 hours gives 129600000 / 86400000 = 1.
        // A missing date gives 0.
        val diff =
            item.themeItem.expiredAt?.let { expiredAt ->
                expiredAt.time.minus(Date().time).div(86400000)
            } ?: 0

        // Date.after(null) throws NullPointerException, so a theme with no expiry date counts as
        // not expired.
        val isExpired = try {
            Date().after(item.themeItem.expiredAt)
        } catch (e: NullPointerException) {
            false
        }

        // INVISIBLE rather than GONE keeps the label's space in the row layout.
        if (!isExpired && item.themeItem.expiredDuration == null) {
            holder.tvExpDate.visibility = View.INVISIBLE
        } else {
            holder.tvExpDate.text = if (isExpired) {
                appContext.getString(R.string.expired)
            } else {
                // An unexpired theme reaching this point has expiredDuration set, so this branch
                // covers a duration with no expiry date yet, e.g. "valid 3 days".
                if (item.themeItem.expiredAt == null || item.themeItem.expiredDuration == null) {
                    if (item.themeItem.expiredDuration != null) {
                        String.format(
                            appContext.getString(R.string.valid_duration),
                            item.themeItem.expiredDuration,
                            if ((item.themeItem.expiredDuration ?: 0) > 1) {
                                appContext.getString(R.string.days)
                            } else {
                                appContext.getString(R.string.day)
                            }
                        )
                    } else {
                        null
                    }
                } else {
                    // More than 5 whole days left shows the formatted expiry date, e.g. 6 days.
                    if (diff > 5) {
                        "${appContext.getString(R.string.expire_at)} ${StrFormatter.dateFormat(item.themeItem.expiredAt)}"
                    } else {
                        // Less than one whole day left uses a relative time from now to the expiry
                        // date.
                        if (diff == 0L) {
                            item.themeItem.expiredAt?.let { expiredAtDate ->
                                "${appContext.getString(R.string.expire_in)} ${StrFormatter.prettyTimeDifferenceText(
                                    Date(),
                                    expiredAtDate,
                                    appContext.getString(R.string.day),
                                    appContext.getString(R.string.days),
                                )}"
                            }
                        } else {
                            "${appContext.getString(R.string.expire_in)} ${if (diff == 0L) 1 else diff} ${
                                if (diff > 1) {
                                    appContext.getString(R.string.days)
                                } else {
                                    appContext.getString(
                                        R.string.day
                                    )
                                }
                            }"
                        }
                    }
                }
            }
            // Reached for expired themes and for every label built above.
            holder.tvExpDate.visibility = View.VISIBLE
        }

        // An active theme keeps the yellow check even when expired; an inactive theme shows an
        // empty circle if unexpired and no mark if expired.
        if (item.themeItem.active == true) {
            holder.ivCheckBox.visibility = View.VISIBLE
            holder.ivCheckBox.setImageResource(R.drawable.ic_check_circle_yellow)
        } else {
            if (!isExpired) {
                holder.ivCheckBox.visibility = View.VISIBLE
                holder.ivCheckBox.setImageResource(R.drawable.ic_blank_check_circle)
            } else {
                holder.ivCheckBox.visibility = View.INVISIBLE
            }
        }

        // isExpired is captured at bind time, so the click test uses the state from when the row
        // was last bound.
        holder.itemView.setOnClickListener {
            if (item.themeItem.active == true || !isExpired) {
                SelectedThemePopupFragment(
                    viewModel.userInfo.value as? UserInfo,
                    item.themeItem
                ).show(childFragmentManager, "SelectedThemePopupFragment")
            }
        }
    }

    companion object {
        /**
         * Takes no arguments; the fragment gets all its data through the shared view model.
         */
        @JvmStatic
        fun newInstance() = InventoryThemeFragment()
    }
}
