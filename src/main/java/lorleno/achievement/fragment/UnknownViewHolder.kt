package lorleno.achievement.fragment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

// Fallback holder for view types the list does not know.
class UnknownViewHolder internal constructor(
    itemView: ViewGroup
) : RecyclerView.ViewHolder(itemView)
