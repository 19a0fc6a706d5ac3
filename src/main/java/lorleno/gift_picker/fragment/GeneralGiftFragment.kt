/*
 * Shows a grid of gifts for one category, with tag chips to filter it and buttons to pick a send
 * amount. All selection state lives in an activity-scoped GiftSelectorViewModel. onCreate reads
 * the category and asks the view model for gifts. onViewCreated builds the grid and buttons, then
 * observes the view model: each gift list is filtered by category and current tag, turned into
 * grid items and used to rebuild the tag chips. Selection and amount changes re-style the items
 * and buttons. Animation URLs are loaded one at a time into Lottie views that are never added to a
 * layout.
 */
package lorleno.gift_picker.fragment

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lorleno.api_service.model.GiftCategory
import lorleno.api_service.model.GiftItem
import lorleno.api_service.model.GiftTag
import lorleno.api_service.model.giftCategory
import lorleno.gift_picker.R
import lorleno.gift_picker.databinding.FragmentGiftGenaralBinding
import lorleno.gift_picker.model.GiftViewItem
import lorleno.gift_picker.viewHolder.GiftItemViewHolder
import lorleno.gift_picker.viewModel.GiftSelectorViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.fragment.BottomBlankPopupDialogFragment
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter
import java.util.Locale

class GeneralGiftFragment: BaseBindingFragment<FragmentGiftGenaralBinding>(), CoroutineScope by CoroutineScope(Dispatchers.Default) {

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGiftGenaralBinding {
        return FragmentGiftGenaralBinding.inflate(inflater,container,false)
    }

    private lateinit var giftLayoutManager: LinearLayoutManager
    private lateinit var giftRecyclerViewAdapter: BaseRecyclerViewAdapter

    /**
     * A null tagId means "no tag filter": filterGiftList lets every item through for it, and it
     * becomes the first chip whenever any tags exist.
     */
    private val giftTagAll = GiftTag(null,"all")

    // Category
    private var giftCategory = GiftCategory.UNKNOWN
    // Tag
    private var giftTag = giftTagAll
    /**
     * Holds the chips last built; setupTagFilter skips rebuilding when the new list equals it, and
     * setFilterMargin uses its size to find the last chip.
     */
    private var tagList = emptyList<GiftTag>()

    // ViewModel
    val viewModel: GiftSelectorViewModel by activityViewModels<GiftSelectorViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        giftCategory = GiftCategory.convertType(arguments?.getString("category"))

        // Called in onCreate, so the list is requested once per fragment instance, not again when
        // only the view is recreated.
        viewModel.getGiftList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        // A recreated view has an empty chip layout, so the cached list is cleared to force
        // setupTagFilter to rebuild even when the tags are unchanged.
        tagList = emptyList()
        setupViewWithViewModel()
    }

    private fun setupViews() {
        setupRecyclerView()

        binding?.giftSelectorGiftsX1Button?.setOnClickListener {
            viewModel.setGiftAmount(1)
        }

        binding?.giftSelectorGiftsX5Button?.setOnClickListener {
            viewModel.setGiftAmount(5)
        }

        binding?.giftSelectorGiftsX10Button?.setOnClickListener {
            viewModel.setGiftAmount(10)
        }

        binding?.giftSelectorGiftsCustomButton?.setOnClickListener {
            // The custom amount pad opens as a dialog in this fragment's child fragment manager.
            BottomBlankPopupDialogFragment(GiftInputPadDialogFragment.newInstance()).show(childFragmentManager, "GiftInputPadDialogFragment")
        }
    }

    private fun setupRecyclerView() {
        val context = context ?: return

        giftRecyclerViewAdapter = BaseRecyclerViewAdapter({ viewType, view ->

            return@BaseRecyclerViewAdapter when (viewType){
                // TYPE_GIFT_ITEM gets a gift holder. Any other type gets an empty holder that binds
                // nothing.
                GiftViewItem.TYPE_GIFT_ITEM -> GiftItemViewHolder(view)
                else -> object : RecyclerView.ViewHolder(view){
                    // do nothing
                }
            }

        }, {

                // Binds only when the item is a GiftViewItem and the holder a GiftItemViewHolder;
                // any other pairing is left unbound.
                viewHolder, viewItem, _ ->

            (viewItem as? GiftViewItem)?.let {
                (viewHolder as? GiftItemViewHolder)?.let { holder ->
                    it.gift.imageUrl?.let { imageUrl ->
                        ImageLoader.setImage(context, imageUrl, holder.imageViews)
                    }
                    holder.nameTextViews.text = it.gift.name
                    // toInt() drops the fraction, so a price of 9.9 shows as 9.
                    holder.coinTextViews.text = StrFormatter.decimal(it.gift.price?.toInt())

                    holder.giftFrames.isSelected = it.isSelected
                    // The item's onClick is set in setupViewItems to select this gift in the view
                    // model.
                    holder.giftFrames.setOnClickListener {
                        (viewItem as? GiftViewItem)?.onClick?.let {
                            it()
                        }
                    }

                    holder.giftFrames.isVisible = true
                }
            }
        })

        // Takes the window width from currentWindowMetrics on API 30+ and from the display metrics
        // otherwise; it is null on API 30+ when there is no activity.
        val displayWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.windowManager?.currentWindowMetrics?.bounds?.width()
        } else {
            val metrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
            metrics.widthPixels
        }

        val spanCount = displayWidth?.let {
            it / 400
        } ?: 3


        giftLayoutManager = GridLayoutManager(requireContext(),if(spanCount>=3) spanCount else 3,RecyclerView.VERTICAL,false)

        binding?.giftSelectorGiftRv?.apply{
            adapter = giftRecyclerViewAdapter
            layoutManager = giftLayoutManager

            // Animations are turned off because the whole item list is replaced on every selection
            // change.
            itemAnimator = null

            //add item touch listener
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(view: RecyclerView, event: MotionEvent): Boolean {
                    // On each touch down, the RecyclerView's parent is told not to intercept, so
                    // the gesture stays with the grid.
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        // Stop the parent from intercepting touch events.
                        parent?.requestDisallowInterceptTouchEvent(true)
                    }
                    // Never intercept; RecyclerView handles the events itself.
                    return false
                }

                override fun onTouchEvent(view: RecyclerView, event: MotionEvent) {}
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
        }
    }

    /**
     * Keeps an item when its category is this fragment's category, or when the fragment's category
     * is UNKNOWN. BUFF items are always dropped. The item's tags must also contain the current
     * tag, unless the current tag has a null tagId. Items with null tags therefore appear only
     * under "all".
     */
    private fun filterGiftList(giftList: List<GiftItem>): List<GiftItem> {
        return giftList.filter {
            ((it.giftCategory() === giftCategory) || (giftCategory == GiftCategory.UNKNOWN)) && (it.giftCategory() !== GiftCategory.BUFF) && ((it.tags?.contains(giftTag) ?: false) || (giftTag.tagId == null))
        }
    }

    private fun setupViewWithViewModel() {
        viewModel.giftList.observe(viewLifecycleOwner, Observer {
            // No selected gift is passed here, so a fresh list is drawn with nothing highlighted.
            val filteredGift = filterGiftList(it)

            // show all receiving gift
            setupViewItems(filteredGift)

            // show all receive gift tag
            setupTagFilter(filteredGift)
        })

        viewModel.giftAnimationUrls.observe(viewLifecycleOwner, Observer {
            // Walks the URLs by index and stops once the index reaches the size, so an empty list
            // loads nothing. For three URLs, each load or failure at index 0 or 1 starts the next
            // index, and index 3 ends it.
            fun loadAnimation(urls: List<String>,index: Int){
                if(urls.size > index) {
                    urls[index].let {
                        try {
                            LottieAnimationView(activity?.applicationContext).apply{
                                setFailureListener { loadAnimation(urls,index+1) }
                                // Animations load one after another. The next URL starts only
                                // after the previous composition has loaded or failed, or after its
                                // creation threw.
                                addLottieOnCompositionLoadedListener { loadAnimation(urls,index+1) }
                                setAnimationFromUrl(it)
                            }
                        } catch (e: Exception) {
                            loadAnimation(urls,index+1)
                        }
                    }
                }
            }
            loadAnimation(it,0)
        })

        viewModel.giftAmount.observe(viewLifecycleOwner, Observer {
            // Every button is cleared and the custom label reset first, so at most one button is
            // highlighted afterwards.
            binding?.giftSelectorGiftsCustomButton?.setText(getString(R.string.amount_custom))
            binding?.giftSelectorGiftsX1Button?.isSelected = false
            binding?.giftSelectorGiftsX5Button?.isSelected = false
            binding?.giftSelectorGiftsX10Button?.isSelected = false
            binding?.giftSelectorGiftsCustomButton?.isSelected = false
            when(it){
                1 -> binding?.giftSelectorGiftsX1Button?.isSelected = true
                5 -> binding?.giftSelectorGiftsX5Button?.isSelected = true
                10 -> binding?.giftSelectorGiftsX10Button?.isSelected = true
                else -> {
                    // For example, 7 highlights the custom button and shows 7 on it; 0 or a
                    // negative amount leaves all four buttons unselected.
                    if(it>0) {
                        binding?.giftSelectorGiftsCustomButton?.isSelected = true
                        binding?.giftSelectorGiftsCustomButton?.text = StrFormatter.decimal(it)
                    }
                }
            }
        })

        viewModel.selectedGift.observe(viewLifecycleOwner,Observer {
            // set button is selectable
            val selectable = (it != null)
            // The amount buttons are usable only while a gift is selected.
            binding?.giftSelectorGiftsX1Button?.isEnabled = selectable
            binding?.giftSelectorGiftsX5Button?.isEnabled = selectable
            binding?.giftSelectorGiftsX10Button?.isEnabled = selectable
            binding?.giftSelectorGiftsCustomButton?.isEnabled = selectable

            // Re-filters the current list and passes the selection, so the item equal to it is
            // drawn as selected.
            setupViewItems(filterGiftList(viewModel.giftList.value ?: emptyList()),selectedGift = it)
        })
    }

    fun setupTagFilter(filteredGift: List<GiftItem>) {
        // Collects every tag of the filtered gifts and drops duplicates. It sorts by tagId, then
        // by order; the second sort is stable, so order decides first and tagId breaks ties. For
        // example, (order 2, id 5), (order 1, id 9), (order 1, id 3) become ids 3, 9, 5.
        val uniqueTagList = filteredGift.distinctBy { it.tags }.mapNotNull { it.tags }.flatten().distinct().sortedBy { it?.tagId }.sortedBy { it?.order }.filterNotNull().toMutableList()
        val isEmpty = uniqueTagList.isEmpty()
        // The "all" chip is prepended only when at least one tag exists, so a list with no tags
        // shows no chips.
        if(!isEmpty) uniqueTagList.add(0,giftTagAll)
        if(tagList == uniqueTagList) return
        tagList = uniqueTagList

        // Clearing and each chip addition are posted to the main thread separately, with the clear
        // queued first.
        CoroutineScope(Dispatchers.Main).launch { binding?.layoutTagFilter?.removeAllViews() }

        uniqueTagList.forEachIndexed{ index: Int, tag: GiftTag ->
            CoroutineScope(Dispatchers.Main).launch {
                binding?.layoutTagFilter?.let { tagFrame->
                    val view = TextView(requireContext())
                    view.text = tag.name?.replaceFirstChar { it.uppercase(Locale.ROOT) }
                    view.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    view.gravity = Gravity.CENTER
                    setFilterBG(view, tag)
                    setFilterMargin(view, index)

                    view.setOnClickListener{
                        // Tapping the active chip does nothing. Otherwise the new tag clears the
                        // selected gift, every chip is reset to the plain background, the tapped
                        // chip is inverted, and the grid is re-filtered.
                        if(tag == giftTag) return@setOnClickListener
                        else giftTag = tag
                        viewModel.setSelectedGift(null)

                        binding?.layoutTagFilter?.children?.forEach {
                            it.setBackgroundResource(R.drawable.button_feed_filter)
                        }

                        setFilterBG(view,giftTag)
                        setupViewItems(filterGiftList(viewModel.giftList.value ?: emptyList()))
                    }
                    tagFrame.addView(view)
                }
            }
        }
    }

    private fun setFilterMargin(view: TextView, index: Int) {
        val layout = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        when(index) {
            // The first chip gets a 20 px left margin and the last a 20 px right margin; since
            // "all" is only added alongside other tags, there are at least two chips.
            0 -> { layout.setMargins(20, 16, 5, 5) }
            // tagList has already been replaced with the new chips before these posted blocks run.
            tagList.size-1 -> { layout.setMargins(5, 16, 20, 5) }
            else -> { layout.setMargins(5, 16, 5, 5) }
        }
        view.layoutParams = layout
    }

    /**
     * Only the chip whose tag equals the current giftTag gets the inverted background.
     */
    private fun setFilterBG(view:TextView,tag:GiftTag?) { view.setBackgroundResource(if(giftTag != tag) R.drawable.button_feed_filter else R.drawable.button_feed_filter_invert) }

    private fun setupViewItems(gifts: List<GiftItem>,selectedGift: GiftItem? = null) {

        val listItem = gifts.map {

            // The highlight is decided by equality with selectedGift; a null selection highlights
            // nothing.
            val viewItem = GiftViewItem(it, it == selectedGift)

            // Here it refers to the mapped GiftItem; selecting it fires the selectedGift observer,
            // which redraws the list with that item highlighted.
            viewItem.onClick = {
                viewModel.setSelectedGift(it)
            }

            viewItem
        }

        // The items are copied into a new mutable list of the adapter's base item type.
        giftRecyclerViewAdapter.setRecyclerItem(mutableListOf<BaseRecyclerViewItem>().apply { addAll(listItem) })
    }

    companion object {
        @JvmStatic
        fun newInstance(category: String? = null): GeneralGiftFragment {
            return GeneralGiftFragment().apply {
                arguments = Bundle().apply {
                    // With no category, the argument is left out of the bundle.
                    if (category != null) putString("category", category)
                }
            }
        }
    }
}
