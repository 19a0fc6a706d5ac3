/*
 * Integer view-type constants that tell choice rows apart from suggested-follow rows.
 */
package lorleno.register.model

class RegisterViewItemType {
    companion object {
        const val TYPE_CHOICE = 1
        const val TYPE_SUGGEST_FOLLOW = 2
    }
}
