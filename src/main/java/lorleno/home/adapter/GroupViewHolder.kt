/*
 * Wraps a ViewGroup as a RecyclerView holder with no extra fields or behavior.
 */
package lorleno.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class GroupViewHolder(group: ViewGroup) : RecyclerView.ViewHolder(group)
