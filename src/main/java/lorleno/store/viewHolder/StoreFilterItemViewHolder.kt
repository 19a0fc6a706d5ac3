/*
 * Holds the filter row's two text buttons, frame and buff, for an adapter to bind.
 */
package lorleno.store.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lorleno.store.databinding.ItemFilterBinding

class StoreFilterItemViewHolder(binding: ItemFilterBinding) : RecyclerView.ViewHolder(binding.root) {

  val btnFrame: TextView = binding.btnFrame
  val btnBuff: TextView = binding.btnBuff

  /**
   * Inflates with attachToRoot false because RecyclerView adds the row view itself.
   */
  constructor(parent: ViewGroup) : this(
      ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
  )
}
