/*
 * Holds a protocol's text fields as one immutable value with value equality and copy.
 */
package online.solvomex.data.protocol.model

/**
 * Every parameter has a default; only title, goal and execution are non-null, defaulting to empty
 * strings.
 */
data class ProtocolData(
    val title: String = "",
    val goal: String = "",
    val execution: String = "",
    val criteriaEndSession: String? = null,
    val criteriaEndTeaching: String? = null,
    val criteriaEndProtocol: String? = null,

    val code1: String? = null,
    val code2: String? = null,
    val features: String? = null,

    val hintType: String? = null,
    val baseLevel: String? = null,
    val instruction: String? = null,
    val provideHint: String? = null,
    val reductionHint: String? = null,
    val rightReaction: String? = null,
    val teachingMethod: String? = null,
    val errorCorrection: String? = null,
    val reductionHintMethod: String? = null,
)
