/*
 * Holds a section heading plus started and ended game flags, both false by default, tagged
 * TYPE_SECTION_TITLE.
 */
package lorleno.pk.model

import lorleno.ui_components.base.BaseRecyclerViewItem

data class PkSectionTitleItem(
    var title : String?  = null,
    var isStaredGame: Boolean = false,
    var isEndedGame: Boolean = false
) : BaseRecyclerViewItem(
    PkRecyclerViewType.TYPE_SECTION_TITLE
)
