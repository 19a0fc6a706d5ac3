/*
 * Inflates a ViewBinding supplied by the subclass in onCreate and uses its root as the content
 * view. Also offers helpers for activity-scoped ViewModels, LiveData observation and animated
 * fragment transactions, and the transaction helpers act only when containerViewId is overridden
 * with a positive id.
 */
package lorleno.ui_components.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import lorleno.ui_components.view.FragmentActions
import lorleno.utils.R

abstract class BaseBindingActivity<VB: ViewBinding> : LocalizationActivity(), FragmentActions {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /**
     * Zero makes addFragment and replaceFragment return without doing anything.
     */
    override val containerViewId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = onInflateViewBinding()
        setContentView(binding.root)
    }

    /**
     * Called once per onCreate, after super.onCreate; the returned binding's root becomes the
     * content view.
     */
    abstract fun onInflateViewBinding(): VB

    inline fun <reified VM: ViewModel> activityViewModel() = lazy {
        ViewModelProvider(this).get(VM::class.java)
    }

    /**
     * onNext receives values only while this activity is at least started.
     */
    fun <T> LiveData<T>.observe(onNext: (T) -> Unit) = observe(this@BaseBindingActivity, Observer { onNext(it) })

    override fun addFragment(fragment: Fragment, tag: String?,  isAddedToBackStack: Boolean, isAnimation: Boolean) {
        if (containerViewId <= 0) return
        val ft = supportFragmentManager.beginTransaction()
        if (isAnimation) {
            // The arguments are enter, exit, pop enter and pop exit, so popping the back stack
            // reverses the slide.
            ft.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
        }
        ft.add(containerViewId, fragment, tag)
        if (isAddedToBackStack) ft.addToBackStack(tag)
        ft.commitAllowingStateLoss()
    }

    override fun replaceFragment(fragment: Fragment, tag: String?, isAddedToBackStack: Boolean, isAnimation: Boolean) {
        if (containerViewId <= 0) return
        val ft = supportFragmentManager.beginTransaction()
        if (isAnimation) {
            ft.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
        }
        ft.replace(containerViewId, fragment, tag)
        // The tag also serves as the name of the back stack entry.
        if (isAddedToBackStack) ft.addToBackStack(tag)
        ft.commitAllowingStateLoss()
    }
}
