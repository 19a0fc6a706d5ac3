/*
 * Lets the user adjust whiteness, ruddiness and sharpening through a manager from
 * VdoLiveServiceManager.getInstance(), and mirrors the manager's LiveData values back into seek
 * bars, labels and icons. Button taps and user seek moves write into the manager. The three
 * observers then redraw the views, so the screen follows manager state rather than its own. Two
 * layouts alternate, a main row of filter buttons and an adjust panel with one visible seek bar,
 * and toggleLayout switches between them. Slider changes are saved only on confirm or reset,
 * cancel reloads the saved settings, and the sharpness observer saves every value it receives.
 */
package app.lorleno.vdo.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.lorleno.vdo.R
import app.lorleno.vdo.databinding.FragmentVdoCustomFilterMenuBinding
import app.lorleno.vdo_player.model.VdoFilter
import app.lorleno.vdo_player.work.VdoLiveServiceManager
import lorleno.ui_components.base.BaseBindingFragment

class FragmentVdoCustomFilterMenu: BaseBindingFragment<FragmentVdoCustomFilterMenuBinding>() {

    /**
     * FragmentVdoFilter also gets its manager through getInstance() and loads the saved settings
     * before adding this fragment.
     */
    val manager = VdoLiveServiceManager.getInstance()

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVdoCustomFilterMenuBinding {
        return FragmentVdoCustomFilterMenuBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun newInstance(): FragmentVdoCustomFilterMenu {
            return FragmentVdoCustomFilterMenu().apply {
                // The arguments are an empty Bundle, and nothing in this class reads them.
                arguments = Bundle()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no binding the method returns early, so no listeners or observers get attached.
        val binding = binding ?: return
        val colorUnselectText = ContextCompat.getColor(requireContext(), R.color.accent_font)
        val colorSelectText = ContextCompat.getColor(requireContext(), R.color.link)

        // Reset zeroes all three filters and saves at once, without going through confirm. The
        // observers then turn every icon and label back to its inactive colour.
        binding.btnReset.setOnClickListener {
            manager.setVdoWhiteness(0f)
            manager.setVdoRuddy(0f)
            manager.setVdoSharpness(false)
            manager.saveVdoFilterSetting()
        }

        // Opens the adjust panel for whiteness only: the header takes this button's label and
        // icon, and only the whiteness bar and its percent label are visible.
        binding.btnWhiteness.setOnClickListener {
            val texttWhiteness = binding.tvBtnWhiteness.text.toString()
            binding.ivFilter.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_filter_bright, null))
            binding.tvFilterName.text = texttWhiteness
            binding.seekWhiteness.visibility = View.VISIBLE
            binding.seekRuddy.visibility = View.GONE
            binding.tvWhitenessPercent.visibility = View.VISIBLE
            binding.tvRudyPercent.visibility = View.GONE
            toggleLayout(false)
        }

        // Mirrors the whiteness handler for ruddiness, showing only the ruddy bar and label.
        binding.btnRuddy.setOnClickListener {
            val textRudy = binding.tvBtnRuddy.text.toString()
            binding.ivFilter.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_ruddy, null))
            binding.tvFilterName.text = textRudy
            binding.seekWhiteness.visibility = View.GONE
            binding.seekRuddy.visibility = View.VISIBLE
            binding.tvWhitenessPercent.visibility = View.GONE
            binding.tvRudyPercent.visibility = View.VISIBLE
            toggleLayout(false)
        }

        binding.btnSharpen.setOnClickListener {
            // A manager with no sharpness value yet counts as off, so the first tap turns
            // sharpening on.
            val enable = manager.vdoSharpness.value ?: false
            manager.setVdoSharpness(!enable)
        }

        // Seek bar progress is the filter level scaled by 10
        manager.vdoWhiteness.observe(viewLifecycleOwner) { percent ->
            val progress = (percent*10).toInt()
            // Truncation drops anything past the first decimal: level 2.57 scales to 25.7 and
            // becomes progress 25.
            binding.seekWhiteness.progress = progress
            // The label shows the scaled progress, not the raw level, so level 2.5 is formatted
            // with 25 through no_with_percent.
            binding.tvWhitenessPercent.text = String.format(binding.root.context.getString(R.string.no_with_percent), progress)
            // Any level above zero marks the button active. A level of zero or below shows the
            // plain icon and the unselected text colour.
            binding.btnWhiteness.setImageDrawable(
                ResourcesCompat.getDrawable(resources,
                if (percent > 0f) R.drawable.ic_filter_bright_active
                else R.drawable.ic_filter_bright,
                    null
            )
            )
            binding.tvBtnWhiteness.setTextColor(if (percent > 0f) colorSelectText else colorUnselectText)
        }

        // Uses the same scaling and active rule as whiteness, applied to the ruddy bar, label and
        // button.
        manager.vdoRuddy.observe(viewLifecycleOwner) { percent ->
            val progress = (percent*10).toInt()
            binding.seekRuddy.progress = progress
            binding.tvRudyPercent.text = String.format(binding.root.context.getString(R.string.no_with_percent), progress)
            binding.btnRuddy.setImageDrawable(
                ResourcesCompat.getDrawable(resources,
                    if (percent > 0f) R.drawable.ic_ruddy_active
                    else R.drawable.ic_ruddy,
                    null
                )
            )
            binding.tvBtnRuddy.setTextColor(if (percent > 0f) colorSelectText else colorUnselectText)
        }

        manager.vdoSharpness.observe(viewLifecycleOwner) { enable ->
            binding.btnSharpen.setImageDrawable(
                ResourcesCompat.getDrawable(resources,
                    if (enable) R.drawable.ic_sharpen_active
                    else R.drawable.ic_sharpen,
                    null
                )
            )
            binding.tvBtnSharpen.setTextColor(if (enable) colorSelectText else colorUnselectText)
            // Saving here persists each sharpness change at once, including the value LiveData
            // delivers when observation starts. The sliders, by contrast, wait for confirm or
            // reset.
            manager.saveVdoFilterSetting()
        }

        binding.seekWhiteness.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // This reverses the observer's scaling, so progress 25 gives level 2.5. Only a
                // user's move writes back; progress set by the observer does not.
                if (fromUser) manager.setVdoWhiteness(progress / 10f)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        binding.seekRuddy.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Uses the same fromUser guard and divide-by-10 scaling as the whiteness bar.
                // Dragging to 0 sets level 0, which the observer then shows as inactive.
                if (fromUser) manager.setVdoRuddy(progress / 10f)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        binding.btnConfirm.setOnClickListener {
            // Persists the current levels, then returns to the button row.
            manager.saveVdoFilterSetting()
            toggleLayout(true)
        }

        binding.btnCancel.setOnClickListener {
            // Restores the last saved settings, discarding slider moves made since then, and
            // returns to the button row. The observers redraw whatever values the load produces.
            manager.loadVdoFilterSetting()
            toggleLayout(true)
        }

    }

    /**
     * true shows the main button row and hides the adjust panel, and false does the reverse.
     * Either way, exactly one of the two is visible after the call.
     */
    private fun toggleLayout(filter: Boolean) {
        val binding = binding ?: return
        if (filter) {
            binding.layoutMainFilter.visibility = View.VISIBLE
            binding.layoutAdjustFilter.visibility = View.GONE
        } else {
            binding.layoutMainFilter.visibility = View.GONE
            binding.layoutAdjustFilter.visibility = View.VISIBLE
        }
    }

    private fun applyVdoFilter(index: Int) {
        // The index must lie within the list held by vdoFilter. When that LiveData has no value,
        // the call does nothing.
        val filter = manager.vdoFilter.value?.get(index)
        filter?.let {
            manager.setVdoFilter(it)
        }

    }

    private fun setFilterEnable(btn: ImageView, isEnable: Boolean) {
        btn.isEnabled = isEnable
    }

}
