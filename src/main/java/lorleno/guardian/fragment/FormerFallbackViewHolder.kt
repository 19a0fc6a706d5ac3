/*
 * Wraps the parent view as the holder's item view for unmatched signature types.
 */
package lorleno.guardian.fragment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FormerFallbackViewHolder(
    parent: ViewGroup
): RecyclerView.ViewHolder(parent)
