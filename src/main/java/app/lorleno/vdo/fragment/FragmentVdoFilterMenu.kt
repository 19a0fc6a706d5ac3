/*
 * Shows a menu for picking one of three video filters held by the shared live service manager and
 * tuning the active filter's level with a seek bar. Button clicks pass the chosen filter to the
 * manager. The manager's observed filter list then sets which buttons are enabled, which icons and
 * text colors show, and where the seek bar sits. Choosing filter 1 or 2 swaps the main menu for
 * the adjust panel, where confirm saves the setting and cancel reloads it, and both return to the
 * main menu.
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
import app.lorleno.vdo.databinding.FragmentVdoFilterMenuBinding
import app.lorleno.vdo_player.work.VdoLiveServiceManager

import lorleno.ui_components.base.BaseBindingFragment

class FragmentVdoFilterMenu : BaseBindingFragment<FragmentVdoFilterMenuBinding>() {

    /**
     * Obtained from getInstance when the fragment is built, so every handler below talks to that
     * same manager.
     */
    val manager = VdoLiveServiceManager.getInstance()
    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVdoFilterMenuBinding {
        // Inflates with the fragment's own layoutInflater rather than the passed inflater, and
        // ignores the container.
        return FragmentVdoFilterMenuBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no binding, no listeners or observer are registered.
        binding?.let { binding ->

            val textColor = ContextCompat.getColor(requireContext(), R.color.accent_font)
            val activeColor = ContextCompat.getColor(requireContext(), R.color.link)

            // Filter 0 is saved at once and does not open the adjust panel.
            binding.btnFilter0.setOnClickListener {

                applyVdoFilter(0)
                manager.saveVdoFilterSetting()
            }
            binding.btnFilter1.setOnClickListener {

                applyVdoFilter(1)
                // Copies this button's icon and label into the adjust panel header, so the panel
                // names the filter being tuned.
                val filterIcon = ResourcesCompat.getDrawable(
                    resources,R.drawable.ic_filter_bright,null)
                val filterText = binding.tvBtnFilter1.text.toString()
                binding.ivFilter.setImageDrawable(filterIcon)
                binding.tvFilterName.text = filterText

                toggleLayout(false)
            }
            binding.btnFilter2.setOnClickListener {

                applyVdoFilter(2)
                val filterIcon = ResourcesCompat.getDrawable(
                    resources,R.drawable.ic_filter_smooth,null)
                val filterText = binding.tvBtnFilter2.text.toString()
                binding.ivFilter.setImageDrawable(filterIcon)
                binding.tvFilterName.text = filterText
                toggleLayout(false)
            }

            // Each list position maps to one button. Any index past 2 skips the when block but can
            // still move the seek bar if it is active.
            manager.vdoFilter.observe(viewLifecycleOwner){ filters ->

                filters.forEachIndexed {  index, vdoFilter ->  
                    
                    when(index){
                        0 -> {
                            // Button 0 is disabled while its filter is active, so tapping it again
                            // does nothing until another filter becomes active.
                            setFilterEnable(binding.btnFilter0,!vdoFilter.isActive)
                            binding.tvBtnFilter0.setTextColor(if (vdoFilter.isActive) activeColor else textColor)
                        }
                        1 -> {
                            val icon = ResourcesCompat.getDrawable(
                                resources,
                                if(vdoFilter.isActive) R.drawable.ic_filter_bright_active 
                                else R.drawable.ic_filter_bright, null)

                            binding.btnFilter1.setImageDrawable(icon)
                            binding.tvBtnFilter1.setTextColor(if (vdoFilter.isActive) activeColor else textColor)
                        }
                        2 -> {
                            val icon = ResourcesCompat.getDrawable(
                                resources,
                                if(vdoFilter.isActive) R.drawable.ic_filter_smooth_active 
                                else R.drawable.ic_filter_smooth, null)

                            binding.btnFilter2.setImageDrawable(icon)
                            binding.tvBtnFilter2.setTextColor(if (vdoFilter.isActive) activeColor else textColor)
                        }
                    }

                    if(vdoFilter.isActive){
                        // For example, a beautyLevel of 0.55 gives 5.5, which truncates to 5, so
                        // progress becomes 5. If several filters are active, the last one in the
                        // list sets the bar.
                        val level = (vdoFilter.beautyLevel * 10f).toInt()
                        binding.seekFilter.progress = level 
                        binding.tvFilterPercent.text = context?.getString(R.string.no_with_percent)?.format(level) ?: level.toString()
                    }
                }
            }

            binding.seekFilter.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener{
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Seek bar progress is ten times the filter level. The progress the observer
                    // sets from the active level is not written back, so a finer level is kept.
                    val shown = manager.vdoFilter.value?.lastOrNull { it.isActive }?.let { (it.beautyLevel * 10f).toInt() }
                    // When the observer sets progress 5 for level 0.55, shown is also 5, so
                    // nothing is written and 0.55 stays. A drag to 7 writes 0.7.
                    if (progress != shown) manager.setVdoFilterLevel(progress/10f)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })

            binding.btnConfirm.setOnClickListener {
                // Saving keeps the level and filter chosen in the panel.
                manager.saveVdoFilterSetting()
                toggleLayout(true)
            }

            binding.btnCancel.setOnClickListener {
                // Reloading the saved setting throws away the unsaved level and filter choice.
                manager.loadVdoFilterSetting()
                toggleLayout(true)
            }
        }
    }

    /**
     * A true argument shows the main menu and hides the adjust panel, and false does the reverse.
     */
    private fun toggleLayout(filter: Boolean) {
        binding?.let { binding->
            if(filter){
                binding.layoutMainFilter.visibility = View.VISIBLE
                binding.layoutAdjustFilter.visibility = View.GONE
            }else{
                binding.layoutMainFilter.visibility = View.GONE
                binding.layoutAdjustFilter.visibility = View.VISIBLE
            }
        }
    }

    private fun applyVdoFilter(index: Int){

        // If the manager has no list yet, the click does nothing.
        val filter = manager.vdoFilter.value?.get(index)

        filter?.let {
            manager.setVdoFilter(it)
        }
    }

    private fun setFilterEnable(btn: ImageView, isEnable: Boolean){

        btn.isEnabled = isEnable
    }


    companion object {
        @JvmStatic
        fun newInstance() =
            FragmentVdoFilterMenu().apply {
                arguments = Bundle().apply { }
            }
    }
}
