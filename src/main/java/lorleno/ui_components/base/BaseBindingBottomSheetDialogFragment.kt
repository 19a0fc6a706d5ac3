/*
 * Base for bottom sheet dialogs that holds a subclass-inflated ViewBinding only between
 * onCreateView and onDestroyView, and offers ViewModel and LiveData helpers.
 */
package lorleno.ui_components.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBindingBottomSheetDialogFragment<VB: ViewBinding> : BottomSheetDialogFragment() {
    /**
     * Null before onCreateView and after onDestroyView, so code running outside the view lifecycle
     * must handle null.
     */
    var binding: VB? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = onInflateViewBinding(inflater, container)
        return binding?.root
    }

    abstract fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy.
        binding = null
    }

    /**
     * Scoped to the host activity, so the activity's other fragments get the same instance.
     */
    inline fun <reified VM: ViewModel> activityViewModel() = lazy {
        ViewModelProvider(requireActivity()).get(VM::class.java)
    }

    inline fun <reified VM: ViewModel> fragmentViewModel() = lazy {
        ViewModelProvider(this).get(VM::class.java)
    }

    /**
     * Must be called while a view exists; observation ends when the view is destroyed.
     */
    fun <T> LiveData<T>.observe(onNext: (T) -> Unit) = observe(viewLifecycleOwner, Observer { onNext(it) })
}
