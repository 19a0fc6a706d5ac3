package lorleno.utils

open class SingletonHolder<T : Any>(creator: () -> T) {
    private var creator: (() -> T)? = creator

    @Volatile
    private var instance: T? = null

    /**
     * Double-checked locking: creator runs at most once, then is dropped to release whatever it
     * captured.
     */
    fun getInstance(): T =
        instance ?: synchronized(this) {
            instance ?: creator!!().also {
                instance = it
                creator = null
            }
        }
}
