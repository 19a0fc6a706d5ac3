package lorleno

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Modifier

/**
 * Inflates every layout through its binding class under the app theme, so that a binding and its layout
 * can't drift apart: a missing id, a view of another class or a root of another type fails here.
 * The binding classes are found on the class path (every class in a `databinding` package that implements
 * ViewBinding); a plain Application keeps the app's start-up work out of this test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutInflationTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // A FragmentActivity's inflater, as a FragmentContainerView naming its fragment needs one.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        val context = controller.get().apply { setTheme(lorleno.ui_components.R.style.PillowTheme) }
        controller.setup()
        val inflater = context.layoutInflater
        val bindings = bindingClasses()
        assertTrue("no binding classes found", bindings.isNotEmpty())

        val failures = bindings.mapNotNull { cls ->
            runCatching { inflate(cls, inflater, context) }.exceptionOrNull()?.let { e ->
                val cause = generateSequence(e) { it.cause }.last()
                "${cls.name}: ${cause.javaClass.simpleName}: ${cause.message}"
            }
        }
        assertTrue("${failures.size} of ${bindings.size} layouts failed:\n" + failures.joinToString("\n"), failures.isEmpty())
    }

    /** Standard bindings take (inflater, parent, attachToParent); merge bindings need the parent they attach to. */
    private fun inflate(cls: Class<*>, inflater: LayoutInflater, context: android.content.Context): ViewBinding {
        val standard = runCatching {
            cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        }.getOrNull()
        val binding = if (standard != null) {
            standard.invoke(null, inflater, FrameLayout(context), false)
        } else {
            // Every merge layout is inflated into a ConstraintLayout-based custom view.
            cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                .invoke(null, inflater, ConstraintLayout(context))
        } as ViewBinding
        checkNotNull(binding.root)
        // Every public field must have been bound (bind throws otherwise, but a field left null would not).
        cls.fields.filter { !Modifier.isStatic(it.modifiers) }.forEach { field ->
            checkNotNull(field.get(binding)) { "${field.name} is null" }
        }
        return binding
    }

    private fun bindingClasses(): List<Class<*>> {
        // The directory that holds the compiled app classes, found from one generated R class.
        val anchor = "lorleno/ui_components/R.class"
        val url = checkNotNull(javaClass.classLoader!!.getResource(anchor)) { "$anchor not on the class path" }
        val classesDir = File(url.toURI()).path.removeSuffix(anchor.replace('/', File.separatorChar)).let(::File)
        return classesDir.walkTopDown()
            .filter { it.isFile && it.name.endsWith("Binding.class") && it.parentFile.name == "databinding" }
            .map { it.relativeTo(classesDir).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .map { Class.forName(it) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
            .sortedBy { it.name }
            .toList()
    }
}
