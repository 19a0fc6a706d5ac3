/*
 * Shows a combo-gift button that stays hidden until the shared activity-scoped view model holds a
 * combo gift and reports enough coins. Taps on the gift image raise the combo count and restart
 * the view model's timer, whose progress drives the ring around the image. When the view model
 * decides to send, it calls its onSendGift callback, which this fragment forwards to listener. The
 * callback is replaced with a no-op when the view is destroyed.
 */
package lorleno.gift_picker.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import lorleno.api_service.model.GiftItem
import lorleno.gift_picker.databinding.FragmentGiftComboBinding
import lorleno.gift_picker.viewModel.GiftComboViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.utils.ImageLoader
import lorleno.utils.UnitConverter

class GiftComboFragment : BaseBindingFragment<FragmentGiftComboBinding>(), CoroutineScope by CoroutineScope(Dispatchers.Default) {

    interface GiftComboListener {
        fun onSendComboGift(
            gift: GiftItem,
            amount: Int,
            isCombo: Boolean,
            userCoin: Int
        )
    }

    private val viewModel: GiftComboViewModel by activityViewModels()

    /**
     * Set by the host; while it is null, sends reported by the view model are silently dropped.
     */
    var listener: GiftComboListener? = null

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGiftComboBinding {
        return FragmentGiftComboBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requested before the observers are attached; LiveData delivers the latest value once the
        // view lifecycle starts.
        viewModel.loadCoinAmount()

        setupViews()
        setupActions()
        // Runs after setupViews so observer callbacks can make the view visible after it was
        // hidden there.
        setupViewWithViewModel()
    }

    override fun onDestroyView() {
        // Drop the reference to this fragment held by the activity-scoped view model.
        viewModel.onSendGift = { _, _, _, _ -> }
        super.onDestroyView()
    }

    // region - Private Methods


    private fun setupViews() {
        // Starts hidden; only checkEnableView makes it visible.
        getView()?.visibility = View.GONE
        binding?.comboGiftProgress?.let { progress ->
            progress.setProgressColor(Color.parseColor("#FFCD00"))
            progress.setProgressBackgroundColor(Color.TRANSPARENT)
            progress.setRounded(true)
            // Converts a 3 dp stroke to pixels so the ring width is the same across screen
            // densities.
            progress.setProgressWidth(UnitConverter.getPxByDp(progress.resources, 3f).toFloat())
        }
    }

    private fun setupActions() {
        binding?.comboGiftImage?.setOnClickListener {
            viewModel.increaseComboGift()
            viewModel.restartTimer()
        }
    }

    private fun setupViewWithViewModel() {
        viewModel.onSendGift = { giftItem, amount, isCombo, userCoin ->
            listener?.onSendComboGift(giftItem, amount, isCombo, userCoin)
        }
        viewModel.coinAmount.observe(viewLifecycleOwner, Observer { coinAmount ->
            checkEnableView()
            // Uses the default locale's grouping, so 1234567 becomes 1,234,567 in English locales;
            // a null amount sets null text.
            binding?.comboGiftCoinText?.text = coinAmount?.let { String.format("%,d", it) }
        })
        viewModel.comboGift.observe(viewLifecycleOwner, Observer { gift ->
            checkEnableView()
            val imageUrl = gift?.imageUrl
            if (imageUrl != null) {
                binding?.comboGiftItemImage?.let { imageView ->
                    ImageLoader.setImage(this, imageUrl, imageView)
                }
            } else {
                // Resource id 0 clears the image so a previous gift is not left showing.
                binding?.comboGiftItemImage?.setImageResource(0)
            }
        })
        viewModel.timeoutProgress.observe(viewLifecycleOwner, Observer { timeout ->
            binding?.comboGiftProgress?.setProgress(timeout)
        })
        viewModel.sendGiftResponseMessage.observe(viewLifecycleOwner, Observer<String> { message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        })
    }

    private fun checkEnableView() {
        getView()?.visibility = if (viewModel.comboGift.value != null && (viewModel.isCoinEnough())) View.VISIBLE else View.GONE
    }

    // endregion
    
    companion object {
        @JvmStatic
        fun newInstance() = GiftComboFragment().apply {
            arguments = Bundle()
        }
    }
}
