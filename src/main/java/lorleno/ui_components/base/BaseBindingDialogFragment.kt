/*
 * Gives dialog fragments a typed view binding that exists only while the view does. The subclass
 * inflates it in onInflateViewBinding, onCreateView stores it and returns its root, and
 * onDestroyView clears it. Lazy helpers fetch view models scoped to the activity or to the
 * fragment, and a LiveData extension observes with the view lifecycle owner.
 */
package lorleno.ui_components.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

abstract class BaseBindingDialogFragment<VB : ViewBinding> : DialogFragment() {
    /**
     * Null before onCreateView and after onDestroyView, so callers must handle null.
     */
    open var binding : VB? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = onInflateViewBinding(inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    abstract fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB?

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
