package unnamed;

import java.util.List;

import online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureDaySessionStimulusState;
import online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureSessionStageState;
import online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureSessionStimulusState;
import online.solvomex.ui.screen.common.protocol.model.AssignedSentenceStructureStageState;
import online.solvomex.ui.screen.common.protocol.model.SentenceStructureMasteringCondition;

/**
 * Callbacks that drive a sentence structure session and expose its stage and stimulus states.
 */
public interface SentenceStructureSessionCallbacks extends ProtocolSessionCallbacks {
   void finishSession();

   List<AssignedSentenceStructureDaySessionStimulusState> getDaySessionStimulusStates();

   List<AssignedSentenceStructureSessionStageState> getSessionStageStates();

   List<AssignedSentenceStructureSessionStimulusState> getSessionStimulusStates();

   List<AssignedSentenceStructureStageState> getStageStates();

   /**
    * Stimuli are looked up by string id, while protocols are selected by a long id.
    */
   boolean isStimulusCompleted(String stimulusId);

   boolean isStimulusValid(String stimulusId);

   void resetState();

   void selectProtocol(long protocolId);

   void startSession();

   /**
    * The condition a session's results are checked against for mastery.
    */
   SentenceStructureMasteringCondition getMasteringCondition();
}
