/*
 * Variant of SaveStageStimuli whose only change is how a stimulus's text fields are filled when it
 * is built.
 */
package unnamed;

import online.solvomex.domain.common.protocol.model.Stimulus;

public final class StimulusCreator extends SaveStageStimuli {
    public StimulusCreator(DeleteStimuliByStageExceptGlobalUuids deleteStimuliByStageExceptGlobalUuids,
                           ClearStageUseCase deleteStimuliByStage,
                           GetGlobalStimulusByUuid getGlobalStimulusByUuid,
                           GetStageBySId getStageBySId,
                           GetStimulusByStageAndGlobalUuid getStimulusByStageAndGlobalUuid,
                           GetProtocolBySId getProtocolBySId,
                           SaveStimuli saveStimuli) {
        // Passes the seven use cases to the superclass unchanged and in the same order.
        super(deleteStimuliByStageExceptGlobalUuids, deleteStimuliByStage, getGlobalStimulusByUuid, getStageBySId, getStimulusByStageAndGlobalUuid, getProtocolBySId, saveStimuli);
    }

    // The title is used in place of the description.
    @Override
    public Stimulus buildStimulus(String uuid, long startDate, String globalUuid, long order, long tempAmount, long maxDrift, String description, String title) {
        // The description argument is ignored: for example, description "a" and title "b" reach
        // the superclass as "b" and "b" in its last two parameters, while the other six values
        // pass through unchanged.
        return super.buildStimulus(uuid, startDate, globalUuid, order, tempAmount, maxDrift, title, title);
    }
}
