/*
 * Holds a list header row made of a page title and a rounded progress bar. It inflates the row
 * from the parent's context without attaching it, because RecyclerView adds rows itself.
 */
package lorleno.fanboard.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar

import lorleno.fanboard.databinding.HeaderItemBinding

class HeaderItemViewHolder(val binding: HeaderItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        HeaderItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    val tvPageTitle: TextView = binding.tvPageTitle
    /**
     * The bar is the layout's progressPosting view.
     */
    val progressBar: RoundCornerProgressBar = binding.progressPosting
}
