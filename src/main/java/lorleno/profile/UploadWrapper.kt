/*
 * Holds an input stream together with a file name as one value.
 */
package lorleno.profile

import java.io.InputStream

data class UploadWrapper (
    val inputStream: InputStream,
    val fileName: String
)
