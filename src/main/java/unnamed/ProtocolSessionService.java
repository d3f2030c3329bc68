/*
 * Declares the read access a protocol session screen needs: text fields of the assigned protocol,
 * its timestamps and completion flag, and lookups for stages, sessions, stimuli and virtual stages
 * by id, sid or date. The argument-free getters read state held by the implementation.
 */
package unnamed;

import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;
import java.util.List;

import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed;
import online.solvomex.ui.screen.common.protocol.model.StageDetailed;

public interface ProtocolSessionService {
  String getPromptFadingCriterion();

  void setAssignedProtocol(
      online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed protocol);

  Long getMajorVersion();

  Long getAssignedProtocolId();

  AssignedProtocolDetailed getAssignedProtocol();

  String getPrompting();

  String getTitle();

  String getSkillFieldName();

  String getErrorCorrection();

  String getGoal();

  String getCorrectReaction();

  OffsetDateTime getCreatedAt();

  OffsetDateTime getEndAt();

  OffsetDateTime getBeginAt();

  /**
   * Returns a boxed Boolean, so callers must handle null before unboxing; the same holds for the
   * Long returns of getMajorVersion, getAssignedProtocolId and findMaxSessionIndex.
   */
  Boolean isCompleted();

  AssignedSimpleVirtualStageDetailed getAssignedVirtualStage(
      long assignedSessionId, String sid);

  /**
   * Takes the same session id and sid pair as getAssignedVirtualStage.
   */
  Long findMaxSessionIndex(long assignedSessionId, String sid);

  online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed getAssignedDaySession(
      long assignedProtocolId, LocalDate date);

  online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed getAssignedStage(long sessionId);

  online.solvomex.ui.screen.common.protocol.model.StageDetailed getStage(long stageId);

  online.solvomex.ui.screen.common.protocol.model.GlobalStimulus findGlobalStimulus(
      String protocolSid);

  List<online.solvomex.ui.screen.common.protocol.model.Stimulus> getStimuli(long stageId);

  String getExecution();

  String getPeculiarities();

  String getInstruction();

  List<StageDetailed> getStageList();

  List<StageDetailed> getOpenStages();
}
