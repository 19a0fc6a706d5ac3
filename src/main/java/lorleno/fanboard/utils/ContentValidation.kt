/*
 * Stateless checks on whether post or comment content may be submitted.
 */
package lorleno.fanboard.utils

object ContentValidation {
    /**
     * Validate post content
     */
    fun validatePost(content: String, images: List<String>?): Boolean {
        // Text alone needs 1 to 2000 non-blank characters; with at least one image, even empty
        // text up to 2000 passes.
        return (content.length in 1..2000 && !content.isBlank()) ||
                (content.length in 0..2000 && !images.isNullOrEmpty())
    }

    /**
     * Validate comment content
     */
    fun validateComment(content: String): Boolean {
        return content.length in 1..250 && !content.isBlank() && !content.contentEquals("\n")
    }
}
