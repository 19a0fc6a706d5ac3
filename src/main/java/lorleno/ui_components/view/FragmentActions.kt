/*
 * Declares a container view id and fragment add and replace operations. Both operations default to
 * doing nothing unless an implementer overrides them.
 */
package lorleno.ui_components.view

import androidx.fragment.app.Fragment

/**
 * Actions for adding and replacing fragments.
 */
interface FragmentActions {


    val containerViewId: Int

    fun replaceFragment(
        fragment: Fragment,
        tag: String? = null,
        isAddedToBackStack: Boolean = false,
        isAnimation: Boolean = false
    ){

    }
    fun addFragment(
        fragment: Fragment,
        tag: String? = null,
        isAddedToBackStack: Boolean = false,
        isAnimation: Boolean = false
    ){

    }
}
