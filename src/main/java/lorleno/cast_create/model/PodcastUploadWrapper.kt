/*
 * Pairs an upload stream with its file name and an integer durationS.
 */
package lorleno.cast_create.model

import java.io.InputStream

data class PodcastUploadWrapper(
    val inputStream: InputStream,
    val fileName: String,
    val durationS: Int
)
