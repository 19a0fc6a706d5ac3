/*
 * Shows a list of image sources as full-size pages, each a TouchImageView that ImageLoader fills
 * on bind. setImageList swaps the list and redraws every row. A touch listener on each view blocks
 * the parent from intercepting while the user uses two or more fingers, or while the image can
 * still scroll both left and right. This lets pinching and panning inside the image win over the
 * parent's own scrolling.
 */
package lorleno.ui_components.adapter

import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ortiz.touchview.TouchImageView
import lorleno.utils.ImageLoader

class ImagesPreviewRecyclerViewAdapter(
    private var imageList: List<String>,
    val zoomEnable: Boolean = true
) :
    RecyclerView.Adapter<ImagesPreviewRecyclerViewAdapter.ViewHolder>() {

    fun setImageList(list: List<String>) {
        imageList = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val imageView = TouchImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Capping the maximum zoom at 1 keeps the image at its fitted size when zooming is
        // disabled.
        if (!zoomEnable)
            imageView.maxZoom = 1F

        imageView.setOnTouchListener { _, event ->
            var value = true
            // In those cases, down and move events lock out the parent and return false, so the
            // view still handles them. An up event releases the lock and is consumed. Events
            // outside those cases are consumed.
            if (event.pointerCount >= 2 || imageView.canScrollHorizontally(1) && imageView.canScrollHorizontally(
                    -1
                )
            ) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        parent.requestDisallowInterceptTouchEvent(true)
                        value = false
                    }
                    MotionEvent.ACTION_UP -> {
                        parent.requestDisallowInterceptTouchEvent(false)
                        value = true
                    }
                }
            }
            value
        }
        return ViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = imageList[position]
        ImageLoader.setImage(holder.itemView.context, item, holder.imagePlace)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every row is the same TouchImageView, so a single view type covers them all.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    class ViewHolder(view: TouchImageView) : RecyclerView.ViewHolder(view) {
        val imagePlace: TouchImageView = view
    }
}
