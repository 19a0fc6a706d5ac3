package lorleno.utils

import android.app.Activity
import android.content.Intent

object AudioStoragePickerUtils {
    /** Request code the picking activity receives the audio with. */
    const val RESULT_CODE = 91

    fun pickFromStorage(activity: Activity) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("audio/*").addCategory(Intent.CATEGORY_OPENABLE)
        activity.startActivityForResult(Intent.createChooser(intent, "Select audio"), RESULT_CODE)
    }
}
