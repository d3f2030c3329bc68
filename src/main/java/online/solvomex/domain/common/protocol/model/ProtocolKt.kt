/*
 * Classifies a Protocol by its teachingMethodId through one predicate per fixed id, and builds a
 * Protocol from named arguments. The ids 1 through 8 each belong to a single predicate, so at most
 * one predicate is true for any protocol, and any other id makes all of them false.
 */
package online.solvomex.domain.common.protocol.model

import org.threeten.bp.OffsetDateTime

/**
 * Each predicate compares only teachingMethodId; a protocol with id 2 gives true here and false
 * from every other predicate in this file.
 */
fun Protocol.isSimple(): Boolean = teachingMethodId == 2L

fun Protocol.isDTT(): Boolean = teachingMethodId == 1L

fun Protocol.isVCD(): Boolean = teachingMethodId == 4L

fun Protocol.isMand(): Boolean = teachingMethodId == 3L

fun Protocol.isChain(): Boolean = teachingMethodId == 5L

fun Protocol.isShaping(): Boolean = teachingMethodId == 6L

fun Protocol.isSentenceStructure(): Boolean = teachingMethodId == 7L

fun Protocol.isWithoutDiscrimination(): Boolean = teachingMethodId == 8L

/**
 * Passes every argument by name to the Protocol constructor unchanged. Only localVersion has a
 * default, the empty string, so callers without a local version may leave it out.
 */
fun createProtocol(
        sid: Long,
        majorVersion: Long,
        localVersion: String = "",
        templateId: Long,
        createdBy: Long,
        assigneeId: Long,
        createdAt: OffsetDateTime,
        updatedAt: OffsetDateTime,
        skillFieldId: Long,
        teachingMethodId: Long,
        title: String,
        goal: String,
        execution: String,
        criteriaEndSession: String?,
        criteriaEndTeaching: String?,
        criteriaEndProtocol: String?,
        code1: String?,
        code2: String?,
        features: String?,
        hintType: String?,
        baseLevel: String?,
        instruction: String?,
        provideHint: String?,
        reductionHint: String?,
        rightReaction: String?,
        teachingMethod: String?,
        errorCorrection: String?,
        reductionHintMethod: String?,
        ): Protocol = Protocol(
    sid = sid,
    majorVersion = majorVersion,
    localVersion = localVersion,
    templateId = templateId,
    createdBy = createdBy,
    assigneeId = assigneeId,
    createdAt = createdAt,
    updatedAt = updatedAt,
    skillFieldId = skillFieldId,
    teachingMethodId = teachingMethodId,
    title = title,
    goal = goal,
    execution = execution,
    criteriaEndSession = criteriaEndSession,
    criteriaEndTeaching = criteriaEndTeaching,
    criteriaEndProtocol = criteriaEndProtocol,
    code1 = code1,
    code2 = code2,
    features = features,
    hintType = hintType,
    baseLevel = baseLevel,
    instruction = instruction,
    provideHint = provideHint,
    reductionHint = reductionHint,
    rightReaction = rightReaction,
    teachingMethod = teachingMethod,
    errorCorrection = errorCorrection,
    reductionHintMethod = reductionHintMethod
)
