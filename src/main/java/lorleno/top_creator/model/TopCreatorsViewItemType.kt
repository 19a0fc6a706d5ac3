/*
 * Integer type codes that the creator and spender row classes pass to BaseRecyclerViewItem; the
 * spender codes start at 11.
 */
package lorleno.top_creator.model

class TopCreatorsViewItemType {
    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 2

        const val TYPE_SPENDER_HEADER = 11
        const val TYPE_SPENDER_ITEM = 12

        const val TYPE_USER_SPENDER_ITEM = 12
    }
}
