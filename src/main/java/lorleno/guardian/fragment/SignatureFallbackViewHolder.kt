/*
 * Wraps the parent view as the holder's item view for unmatched former types.
 */
package lorleno.guardian.fragment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SignatureFallbackViewHolder(
    parent: ViewGroup
): RecyclerView.ViewHolder(parent)
