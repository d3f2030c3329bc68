/*
 * Holds a stimulus's state inside an assigned stage and session as an immutable value, exposing id
 * through Identifiable.
 */
package online.solvomex.data.protocol.model

import unnamed.Identifiable

/**
 * Callers must pass the eight fields without defaults; id defaults to 0 and every nullable field
 * defaults to null.
 */
data class AssignedStimulusState(

  override val id: Long = 0,

  val protocolId: Long,

  val stageId: Long,

  val phaseId: Long? = null,

  val stimulusId: Long? = null,

  val stimulusUuid: String,

  val stimulusGlobalUuid: String? = null,

  val assignedStageId: Long,

  val assignedSessionUuid: String,

  val index: Long,

  val description: String,

  val isNew: Boolean,

  val attemptCount: Long? = null,

  val attemptBeforeCount: Long? = null,

  val fieldIndex: Long? = null,

  val isMovedToPrevPhase: Boolean? = null,

  val isMovedToNextPhase: Boolean? = null

) : Identifiable
