/*
 * Pairs an upload stream with its file name, carrying no duration.
 */
package lorleno.cast_create.model

import java.io.InputStream

data class UploadWrapper(
    val inputStream: InputStream,
    val fileName: String,
)
