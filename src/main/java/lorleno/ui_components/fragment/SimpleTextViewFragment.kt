/*
 * Displays a single string in a text view: newInstance stores it under "text" in the arguments,
 * and onViewCreated copies it into the binding's text view once the view exists.
 */
package lorleno.ui_components.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.databinding.FragmentSimpleTextViewBinding

class SimpleTextViewFragment : BaseBindingFragment<FragmentSimpleTextViewBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(text: String) = SimpleTextViewFragment().apply {
            this.arguments = Bundle().apply {
                putString("text", text)
            }
        }
    }

    override fun onInflateViewBinding(inflater: LayoutInflater,
                                      container: ViewGroup?): FragmentSimpleTextViewBinding {
        return FragmentSimpleTextViewBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, as when the fragment is built without newInstance, the text view
        // keeps the text from its layout.
        arguments?.also {
            binding?.fragmentSimpleTextView?.text = it.getString("text")
        }
    }
}
