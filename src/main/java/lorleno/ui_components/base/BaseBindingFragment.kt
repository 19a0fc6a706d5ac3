/*
 * Gives fragments a typed view binding that lives from onCreateView to onDestroyView. The subclass
 * inflates it through onInflateViewBinding, and it is cleared when the view goes. Lazy helpers
 * resolve view models from the activity's or the fragment's own store, and a LiveData extension
 * observes with the view lifecycle owner, so callbacks stop with the view.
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
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<VB: ViewBinding> :
    Fragment() {

    open var binding : VB? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = onInflateViewBinding(inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    abstract fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB?

    fun getBinding(block: VB.() -> Unit) { binding?.block() }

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
