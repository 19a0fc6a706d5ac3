package lorleno.ui_components.model

/**
 * Title and message of an error dialog; null parts fall back to the dialog's defaults.
 */
data class ErrorWrapper(
    val title: String? = null,
    val message: String? = null
)
