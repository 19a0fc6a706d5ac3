/*
 * Gives fragments a base that inflates one fixed layout resource, or none. It adds lazy view model
 * lookup scoped to the activity or to the fragment, and a LiveData observer bound to the view
 * lifecycle.
 */
package lorleno.ui_components.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The default of -1 means no layout, so onCreateView returns null and the fragment has no view.
 */
abstract class BaseFragment(private val contentLayoutResourceId: Int = -1) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        return if(contentLayoutResourceId != -1) {
            inflater.inflate(contentLayoutResourceId, container, false)
        } else {
            null
        }
    }

    inline fun <reified VM: ViewModel> activityViewModel(): Lazy<VM> =
        lazy {
            ViewModelProvider(requireActivity()).get(VM::class.java)
        }

    inline fun <reified VM: ViewModel> fragmentViewModel(): Lazy<VM> =
        lazy {
            ViewModelProvider(this).get(VM::class.java)
        }

    fun <T> LiveData<T>.observe(onNext: (T) -> Unit) {
        observe(viewLifecycleOwner, Observer { onNext(it) })
    }
}
