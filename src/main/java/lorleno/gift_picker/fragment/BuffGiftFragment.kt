/*
 * Shows a horizontal list of buff gifts and a message box, both bound to a GiftSelectorViewModel.
 * onCreate picks the view model and asks it for the buff list. onViewCreated then builds the list
 * and the message field, and observes buffList, selectedGift and isValidMessage. Each list or
 * selection change turns every GiftItem into a BuffViewItem whose selected flag compares it with
 * the selected gift. Tapping a row calls setSelectedGift, which comes back through the
 * selectedGift observer and redraws the list.
 */
package lorleno.gift_picker.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import lorleno.api_service.model.GiftItem
import lorleno.gift_picker.R
import lorleno.gift_picker.databinding.FragmentGiftBuffBinding
import lorleno.gift_picker.model.BuffViewItem
import lorleno.gift_picker.viewHolder.BuffViewHolder
import lorleno.gift_picker.viewModel.GiftSelectorViewModel
import lorleno.gift_picker.viewModel.GiftSelectorViewModelOwner
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter

/**
 * Also serves as a CoroutineScope on the Default dispatcher, with a new scope built for each
 * instance.
 */
class BuffGiftFragment: BaseBindingFragment<FragmentGiftBuffBinding>(), CoroutineScope by CoroutineScope(Dispatchers.Default) {

    companion object {
        @JvmStatic
        fun newInstance() = BuffGiftFragment()
    }

    /**
     * Set in onCreate, which runs before onViewCreated, so all view setup below can read it.
     */
    private lateinit var viewModel: GiftSelectorViewModel

    private lateinit var giftRecyclerViewAdapter: BaseRecyclerViewAdapter
    private lateinit var giftLayoutManager: LinearLayoutManager

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGiftBuffBinding {
        return FragmentGiftBuffBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Prefer the view model shared by the hosting activity or parent fragment
        viewModel = (if (activity is GiftSelectorViewModelOwner) (activity as? GiftSelectorViewModelOwner)?.giftSelectorViewModel
        else if (parentFragment is GiftSelectorViewModelOwner) (parentFragment as? GiftSelectorViewModelOwner)?.giftSelectorViewModel
        else ViewModelProvider(this).get(GiftSelectorViewModel::class.java))
            ?: ViewModelProvider(this).get(GiftSelectorViewModel::class.java)

        // Runs on every onCreate, including re-creation. The result arrives later through the
        // buffList observer.
        viewModel.getBuffList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewWithViewModel()
    }

    private fun setupViews() {
        setupRecyclerView()
        // The watcher is added before setText below, so restoring the saved message also fires
        // onTextChanged. That writes the same text back and fills the counter, e.g. 12 characters
        // with a limit of 50 shows "12/50".
        binding?.edtMessage?.addTextChangedListener(
            object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.message = s.toString()
                    binding?.tvMessageCount?.text = "${s?.length?:0}/${viewModel.messageLimit}"
                }

                override fun afterTextChanged(s: Editable?) {}
            }
        )
        binding?.edtMessage?.run {
            // LengthFilter also applies to setText, so a stored message longer than messageLimit
            // is cut to the limit.
            filters = arrayOf(InputFilter.LengthFilter(viewModel.messageLimit))
            setText(viewModel.message)
        }
    }

    private fun setupRecyclerView() {
        // Without a context the method returns early, leaving the adapter and layout manager
        // unset.
        val context = context ?: return
        giftRecyclerViewAdapter = BaseRecyclerViewAdapter(
            { viewType, parent ->
                if (viewType == BuffViewItem.TYPE_BUFF_ITEM) {
                    BuffViewHolder(parent)
                } else {
                    // Any view type other than TYPE_BUFF_ITEM gets a bare holder that the binder
                    // below leaves untouched.
                    object: RecyclerView.ViewHolder(parent) {

                    }
                }
            },
            { holder, item, position ->
                when(holder) {
                    is BuffViewHolder -> (item as BuffViewItem).run {
                        ImageLoader.setImage(context, this.gift.imageUrl?:"", holder.ivGift)
                        // A missing price shows as 0. Otherwise the price is truncated to an Int
                        // before decimal formatting.
                        holder.tvCoinsAmount.text = StrFormatter.decimal(this.gift.price?.toInt()?:0)
                        // The border's selected state carries the highlight, so rebinding a row is
                        // enough to move it.
                        holder.layoutBorder.isSelected = isSelected
                        holder.itemView.setOnClickListener {
                            onClick?.invoke()
                        }
                    }
                }
            }
        )
        giftLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvMood?.adapter = giftRecyclerViewAdapter
        binding?.rvMood?.layoutManager = giftLayoutManager
        // With no item animator, rows rebound after a selection change are redrawn without change
        // animations.
        binding?.rvMood?.itemAnimator = null
    }

    private fun setupViewWithViewModel() {
        viewModel.buffList.observe(viewLifecycleOwner) {
            setupViewItems(it)
        }
        // The buffList observer above passes no selection, so a new list shows nothing highlighted
        // until selectedGift emits again.
        viewModel.selectedGift.observe(viewLifecycleOwner) {
            val buffList = viewModel.buffList.value?: emptyList()
            setupViewItems(buffList, it)
        }
        // Only the counter's colour reacts to validity: accent_font when valid, accent_font_error
        // otherwise.
        viewModel.isValidMessage.observe(viewLifecycleOwner) { isValidMessage ->
            val context = context?: return@observe
            binding?.tvMessageCount?.run {
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (isValidMessage) R.color.accent_font
                        else R.color.accent_font_error
                    )
                )
            }
        }
    }

    /**
     * Selection uses GiftItem equality, so at most the items equal to selectedGift get isSelected
     * = true, and none when it is null.
     */
    private fun setupViewItems(items: List<GiftItem>, selectedGift: GiftItem? = null) {
        val mappedItems: List<BuffViewItem> = items.map { item ->
            BuffViewItem(
                item,
                item == selectedGift
            ).apply {
                onClick = {
                    viewModel.setSelectedGift(item)
                }
            }
        }
        // Items count as unchanged only when both gift and flag match, so a tap refreshes just the
        // old and new selected rows.
        giftRecyclerViewAdapter.setRecyclerItem(mappedItems) { oldItem, newItem ->
            (oldItem as BuffViewItem).gift == (newItem as BuffViewItem).gift && oldItem.isSelected == newItem.isSelected
        }
    }

}
