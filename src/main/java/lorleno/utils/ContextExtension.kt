package lorleno.utils

import androidx.fragment.app.FragmentActivity
import android.content.Context
import android.content.ContextWrapper

/**
 * The FragmentActivity this context belongs to, looking through ContextWrappers; null for the application
 * or a service.
 */
fun Context.activity(): FragmentActivity? = when (this) {
    is FragmentActivity -> this
    is ContextWrapper -> baseContext.activity()
    else -> null
}
