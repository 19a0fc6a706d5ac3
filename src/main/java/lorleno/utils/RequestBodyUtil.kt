/*
 * Wraps an InputStream as an OkHttp RequestBody that streams its bytes into the sink when the
 * request is written, without buffering them first. After the first writeTo, the stream has been
 * read to its end and closed.
 */
package lorleno.utils

import java.io.IOException
import java.io.InputStream

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.internal.closeQuietly

import okio.BufferedSink
import okio.source
import okio.Source

object RequestBodyUtil {

    fun create(
        mediaType: MediaType,
        inputStream: InputStream
    ): RequestBody {
        return object : RequestBody() {
            override fun contentType(): MediaType {
                return mediaType
            }

            override fun contentLength(): Long {
                // The full length of the stream is not known in advance, so it is reported as
                // unknown.
                return -1L
            }

            /**
             * writeAll pulls from the source until it is exhausted. The finally block closes it
             * even if reading or writing throws, and closeQuietly keeps a close failure from
             * hiding that exception.
             */
            override fun writeTo(sink: BufferedSink) {
                // Kept nullable so the finally block can tell whether source() returned before an
                // exception.
                var source: Source? = null
                try {
                    source = inputStream.source()
                    sink.writeAll(source)
                } finally {
                    if (source != null) {
                        source.closeQuietly()
                    }
                }
            }
        }
    }
}
