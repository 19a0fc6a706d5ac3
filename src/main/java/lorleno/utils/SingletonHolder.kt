/*
 * Lazily builds one shared instance with double-checked locking. The creator runs at most once and
 * is then released.
 */
package lorleno.utils

open class SingletonHolder<T : Any>(creator: () -> T) {
    private var creator: (() -> T)? = creator

    @Volatile
    private var holder: T? = null

    fun getInstance(): T =
        holder ?: synchronized(this) {
            // Inside the lock, holder is read a second time so that a thread that waited does not
            // create a second instance.
            holder ?: creator!!().also {
                holder = it
                creator = null
            }
        }

    /** Property form of getInstance(). */
    val instance: T @JvmName("instanceValue") get() = getInstance()
}
