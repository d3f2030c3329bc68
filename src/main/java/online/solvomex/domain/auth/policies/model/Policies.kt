package online.solvomex.domain.auth.policies.model

/**
 * Class which represents a user agreement document data.
 */
data class Policies(

    /**
     * The title of the document.
     */
    val title: String,

    /**
     * The text of the document.
     */
    val content: String
)
