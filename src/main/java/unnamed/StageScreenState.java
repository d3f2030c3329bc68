/*
 * Screen-state contract that adds access to the stage's generate section on top of
 * StageScreenBase. DefaultImpls holds static bodies for the interface defaults. hasGenerate tests
 * getStageGenerate for null, and getGenerate walks getStageDetailed().getStage() to reach it. The
 * checklist, readiness and stimuli helpers forward to StageScreenBase's own DefaultImpls.
 */
package unnamed;

import java.util.List;

import online.solvomex.ui.screen.common.protocol.model.Checklist;
import online.solvomex.ui.screen.common.protocol.model.Stage;
import online.solvomex.ui.screen.common.protocol.model.StageDetailed;
import online.solvomex.ui.screen.common.protocol.model.StageGenerate;
import online.solvomex.ui.screen.common.protocol.model.Stimulus;

public interface StageScreenState extends StageScreenBase {
    boolean hasGenerate();

    StageGenerate getStageGenerate();

    final class DefaultImpls {
        public static boolean hasGenerate(final StageScreenState state) {
            return state.getStageGenerate() != null;
        }

        public static StageGenerate getGenerate(final StageScreenState state) {
            final StageDetailed detailed = state.getStageDetailed();
            StageGenerate generate = null;
            // The labeled block yields null when either the detailed state or its stage is
            // missing. Only a full chain reaches stage.getGenerate(). Example: detailed present
            // but stage null gives null.
            Label_0041: {
                if (detailed != null) {
                    final Stage stage = detailed.getStage();
                    if (stage != null) {
                        generate = stage.getGenerate();
                        break Label_0041;
                    }
                }
                generate = null;
            }
            return generate;
        }

        public static Checklist getChecklist(final StageScreenState state) {
            return StageScreenBase.DefaultImpls.getChecklist(state);
        }

        public static boolean isReady(final StageScreenState state) {
            return StageScreenBase.DefaultImpls.isReady(state);
        }

        public static List<Stimulus> getStimuli(final StageScreenState state) {
            return StageScreenBase.DefaultImpls.getStimuli(state);
        }
    }
}
