/*
 * Integer view-type codes that each row model passes to its base item.
 */
package lorleno.guardian.model

class GuardianViewItemType {
    companion object {
        const val TYPE_FORMER_GUARDIAN = 1
        const val TYPE_SIGNATURE = 2
    }
}
