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
                return try {
                    // The length is whatever available() reports at this moment; an IOException
                    // reports 0 instead of failing.
                    inputStream.available().toLong()
                } catch (e: IOException) {
                    0
                }
            }

            override fun writeTo(sink: BufferedSink) {
                var source: Source? = null
                try {
                    // Closing this source also closes inputStream, so the body can be written only
                    // once.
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
