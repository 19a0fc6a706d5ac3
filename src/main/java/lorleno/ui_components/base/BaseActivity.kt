/*
 * Optionally sets a content layout, and gives subclasses helpers for activity-scoped ViewModels,
 * LiveData observation and fragment transactions. The fragment helpers act only when a subclass
 * overrides containerViewId with a positive id.
 */
package lorleno.ui_components.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import lorleno.ui_components.view.FragmentActions
import lorleno.utils.R

abstract class BaseActivity(
    @LayoutRes val layoutId: Int? = null
) : LocalizationActivity(), FragmentActions {

    /**
     * Zero makes addFragment and replaceFragment do nothing; subclasses override it with the id of
     * the view that hosts their fragments.
     */
    override val containerViewId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId?.let(::setContentView)
    }

    /**
     * Created on first access; ViewModelProvider returns the same instance for this activity
     * across configuration changes.
     */
    inline fun <reified VM: ViewModel> activityViewModel() = lazy {
        ViewModelProvider(this).get(VM::class.java)
    }

    /**
     * Observation follows this activity's lifecycle, so onNext runs only while the activity is at
     * least started.
     */
    fun <T> LiveData<T>.observe(onNext: (T) -> Unit) = observe(this@BaseActivity, Observer { onNext(it) })

    override fun addFragment(fragment: Fragment, tag: String?,  isAddedToBackStack: Boolean, isAnimation: Boolean) {
        if (containerViewId <= 0) return
        val ft = supportFragmentManager.beginTransaction()
        if (isAnimation) {
            // The arguments are enter, exit, pop enter and pop exit in that order, so back
            // navigation slides the opposite way.
            ft.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
        }
        ft.add(containerViewId, fragment, tag)
        if (isAddedToBackStack) ft.addToBackStack(tag)
        // Commits even after state has been saved; the transaction may then be lost when the
        // activity is restored.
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
        if (isAddedToBackStack) ft.addToBackStack(tag)
        ft.commitAllowingStateLoss()
    }
}
