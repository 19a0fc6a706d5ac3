/*
 * Shows a list of images one page at a time, reading the URLs from the "imageUrls" string array in
 * the launching intent's extras, and closes itself at once when the extras or that array are
 * missing or empty. A PagerSnapHelper on the RecyclerView makes each swipe settle on one image.
 * When there are two or more images, a position label is shown and refreshed each time scrolling
 * comes to rest. The close button also finishes the activity.
 */
package lorleno.fanboard.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import lorleno.fanboard.R
import lorleno.fanboard.databinding.ActivityImageDisplayBinding
import lorleno.ui_components.adapter.ImagesPreviewRecyclerViewAdapter
import lorleno.ui_components.base.BaseBindingActivity

class ImageDisplayActivity: BaseBindingActivity<ActivityImageDisplayBinding>() {
    override fun onInflateViewBinding(): ActivityImageDisplayBinding {
        return ActivityImageDisplayBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // apply returns the extras themselves, so the run block below runs only when the intent
        // has no extras at all.
        intent.extras?.apply {
            val imageUrls = this.getStringArray("imageUrls")?.toList()
            if ( imageUrls.isNullOrEmpty()) {
                finish()
            } else {
                binding.rvImages.adapter= ImagesPreviewRecyclerViewAdapter(imageUrls)
                // The same snap helper is handed to every updatePagePositionText call, because
                // that is how the method finds the page now on screen.
                val rvSnapHelper = PagerSnapHelper()
                rvSnapHelper.attachToRecyclerView(binding.rvImages)
                // The position indicator is only shown when there is more than one image
                if (binding.rvImages.adapter?.itemCount?:0 > 1) {
                    binding.tvCurrentPosition.visibility = View.VISIBLE
                    // Sets the label once before any scroll, so the first page is numbered as soon
                    // as the screen opens.
                    updatePagePositionText(rvSnapHelper, binding.rvImages, this@ImageDisplayActivity)
                    binding.rvImages.addOnScrollListener(object: RecyclerView.OnScrollListener(){
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            // Updating only on SCROLL_STATE_IDLE avoids rewriting the label for
                            // each frame of a swipe.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                updatePagePositionText(rvSnapHelper, binding.rvImages, this@ImageDisplayActivity)
                            }
                        }
                    })
                } else {
                    binding.tvCurrentPosition.visibility = View.GONE
                }
                binding.btnClose.setOnClickListener { finish() }
            }
        }?: kotlin.run {
            finish()
        }
    }

    private fun updatePagePositionText(rvSnapHelper: PagerSnapHelper, recyclerView: RecyclerView, activity: ImageDisplayActivity) {
        // If no view is snapped, or there is no layout manager, the position falls back to 0 and
        // the label shows the first page.
        val currentPosition = rvSnapHelper.findSnapView(recyclerView.layoutManager)?.let {
            recyclerView.layoutManager?.getPosition(it)?:0
        } ?: 0
        // The format gets a 1-based page number and the total, so the second of five images gives
        // the arguments 2 and 5.
        activity.binding.tvCurrentPosition.text = activity.getString(R.string.current_pic).format(currentPosition+1, recyclerView.adapter?.itemCount)
    }
}
