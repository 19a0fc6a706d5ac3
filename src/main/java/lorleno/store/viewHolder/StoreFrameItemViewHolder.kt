/*
 * Caches the views of one store frame row, its image, text labels, effect image and Lottie
 * animation view, so binding code can set them directly without looking views up again.
 */
package lorleno.store.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView

import lorleno.store.databinding.ItemStoreFrameBinding

class StoreFrameItemViewHolder(binding: ItemStoreFrameBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val imageView: ImageView = binding.itemStoreFrameImage
    val nameTextView: TextView = binding.itemStoreFrameName
    val byTextView: TextView = binding.itemStoreFrameByName
    val priceTextView: TextView = binding.itemStoreFramePrice
    val hotTextView: TextView = binding.itemStoreFrameHotLabel
    val purchasedTextView: TextView = binding.itemStoreFramePurchasedLabel
    val ivEffect: ImageView = binding.ivEffect
    val lottieFrame: LottieAnimationView = binding.lottieFrame


  /**
   * Inflates the frame row layout with attachToRoot false, leaving RecyclerView to add the view to
   * parent.
   */
  constructor(parent: ViewGroup) : this(
      ItemStoreFrameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
  )
}
