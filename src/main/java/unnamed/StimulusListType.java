/*
 * Captures the List of DayMensuration.Stimulus type as a TypeToken subclass.
 */
package unnamed;

import java.util.List;

import online.solvomex.ui.screen.protocol.assigned.chain.result.model.DayMensuration;

public final class StimulusListType extends TypeToken<List<? extends DayMensuration.Stimulus>> {
}
