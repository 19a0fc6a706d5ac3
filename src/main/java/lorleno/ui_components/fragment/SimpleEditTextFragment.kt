/*
 * Shows one LorleNoEditText configured from its arguments bundle and drives the toolbar of
 * whichever host implements ToolbarActions. newInstance packs optional strings and limits into the
 * bundle, using -1 for an absent limit. onViewCreated reads them back, applies them to the edit
 * text and toolbar, routes toolbar clicks to the listener and forwards text changes to the
 * listener's watcher. The listener is looked up at each event, so it can be set or swapped after
 * the view exists.
 */
package lorleno.ui_components.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.databinding.FragmentSimpleEditTextBinding
import lorleno.ui_components.view.LorleNoEditText
import lorleno.ui_components.view.ToolbarActions

class SimpleEditTextFragment : BaseBindingFragment<FragmentSimpleEditTextBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(
            toolbarTitle: String? = null,
            toolbarStartActionText: String? = null,
            toolbarEndActionText: String? = null,
            title: String? = null,
            message: String? = null,
            hint: String? = null,
            text: String? = null,
            maxLength: Int? = null,
            minLines: Int? = null,
            maxLines: Int? = null
        ) = SimpleEditTextFragment().apply {
            arguments = Bundle().apply {
                putString("toolbarTitle", toolbarTitle)
                putString("toolbarStartActionText", toolbarStartActionText)
                putString("toolbarEndActionText", toolbarEndActionText)
                putString("title", title)
                putString("message", message)
                putString("hint", hint)
                putString("text", text)
                // Bundle ints cannot be null, so a missing limit is stored as -1; onViewCreated
                // skips -1, so passing -1 explicitly also keeps the view's default.
                putInt("maxLength", maxLength ?: -1)
                putInt("minLines", minLines ?: -1)
                putInt("maxLines", maxLines ?: -1)
            }
        }
    }

    /**
     * Every member has a default, so an implementer overrides only what it needs; the null default
     * watcher means text changes are dropped.
     */
    interface SimpleEditTextFragmentListener {
        fun onSimpleEditTextToolbarStartActionClick() {

        }
        fun onSimpleEditTextToolbarEndActionClick() {

        }

        val simpleEditTextWatcher: TextWatcher?
            get() = null
    }

    var listener: SimpleEditTextFragmentListener? = null

    /**
     * The setter pushes the new state to the toolbar when a host is found; onViewCreated
     * re-applies the stored value, so one set before the view exists still takes effect.
     */
    private var startActionEnabled = true
        set(value) {
            field = value
            getToolbarActions()?.setToolbarStartActionEnabled(value)
        }
    var endActionEnabled = true
        set(value) {
            field = value
            getToolbarActions()?.setToolbarEndActionEnabled(value)
        }

    /**
     * The activity is checked before the parent fragment, so a ToolbarActions activity wins even
     * if the parent also implements it; with neither, every toolbar call here does nothing.
     */
    private fun getToolbarActions() = (activity as? ToolbarActions)
        ?: (parentFragment as? ToolbarActions)

    /**
     * Null whenever the binding is null.
     */
    val text: String?
        get() = binding?.fragmentSimpleEditText?.text

    override fun onInflateViewBinding(inflater: LayoutInflater,
                                      container: ViewGroup?): FragmentSimpleEditTextBinding {
        return FragmentSimpleEditTextBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            binding?.fragmentSimpleEditText?.apply {
                title = getString("title")
                message = getString("message")
                hint = getString("hint")
                text = getString("text")
            }
            // For example, maxLength 200 is applied, while -1 leaves the view unchanged.
            getInt("maxLength", -1).takeIf { it != -1 }?.also {
                binding?.fragmentSimpleEditText?.maxLength = it
            }
            getInt("minLines", -1).takeIf { it != -1 }?.also {
                binding?.fragmentSimpleEditText?.minLines = it
            }
            getInt("maxLines", -1).takeIf { it != -1 }?.also {
                binding?.fragmentSimpleEditText?.maxLines = it
            }
            // Keys stored with a null value read back as null, so unset titles and texts reach the
            // toolbar as null.
            getToolbarActions()?.apply {
                setToolbarTitle(getString("toolbarTitle"))
                setToolbarStartActionText(getString("toolbarStartActionText"))
                setToolbarEndActionText(getString("toolbarEndActionText"))
            }
        }
        // The lambda reads listener at click time instead of capturing it, so a later assignment
        // is honoured.
        getToolbarActions()?.onToolbarStartActionClick {
            listener?.onSimpleEditTextToolbarStartActionClick()
        }
        getToolbarActions()?.onToolbarEndActionClick {
            listener?.onSimpleEditTextToolbarEndActionClick()
        }
        // Applies enablement chosen before the view existed, which the setters could not push
        // without a host.
        getToolbarActions()?.setToolbarStartActionEnabled(startActionEnabled)
        getToolbarActions()?.setToolbarEndActionEnabled(endActionEnabled)
        setupActions()
    }

    private fun setupActions() {
        // The wrapper forwards each callback only when the listener and its watcher are non-null
        // at that moment.
        binding?.fragmentSimpleEditText?.addTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                listener?.simpleEditTextWatcher?.beforeTextChanged(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                listener?.simpleEditTextWatcher?.onTextChanged(s, start, before, count)
            }

            override fun afterTextChanged(s: Editable?) {
                listener?.simpleEditTextWatcher?.afterTextChanged(s)
            }
        })
    }
}
