package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import org.threeten.bp.ZoneOffset;

import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSession;
import online.solvomex.ui.screen.common.protocol.model.AssignedVCDSessionDetailed;

public final class GroupSessionsKt {
    /**
     * Gathers the selected stage's sessions for one group, newest first. Only sessions with a
     * total count of exactly 9 are kept. The first i of those are taken, and only then filtered by
     * level.
     */
    public static final List<AssignedVCDSession> getGroupSessions(final StageViewState2 stageState, final String groupUuid, String levelUuid, int i) {
        List<AssignedVCDSession> emptySessions;
        Iterable assignedDaySessions;
        Intrinsics.checkNotNullParameter(stageState, "$this$getGroupSessions");
        Intrinsics.checkNotNullParameter(groupUuid, "groupUuid");
        Intrinsics.checkNotNullParameter(levelUuid, "levelUuid");
        AssignedStageDetailed selectedAssignedStage = stageState.getSelectedAssignedStage();
        // No selected stage or no day sessions gives an empty list.
        if (selectedAssignedStage != null && (assignedDaySessions = selectedAssignedStage.getAssignedDaySessions()) != null) {
            List allSessions = new ArrayList();
            Iterator it = assignedDaySessions.iterator();
            while (it.hasNext()) {
                CollectionsKt.addAll(allSessions, ((AssignedDaySessionDetailed) it.next()).getAssignedVCDSessions());
            }
            ArrayList<AssignedVCDSessionDetailed> groupSessions = new ArrayList();
            for (Object obj : allSessions) {
                if (Intrinsics.areEqual(((AssignedVCDSessionDetailed) obj).getAssignedVCDSession().getGroupUuid(), groupUuid)) {
                    groupSessions.add((AssignedVCDSessionDetailed) obj);
                }
            }
            List sessions = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupSessions, 10));
            for (AssignedVCDSessionDetailed assignedVCDSessionDetailed : groupSessions) {
                sessions.add(assignedVCDSessionDetailed.getAssignedVCDSession());
            }
            // newest sessions first, start times at the UTC offset are read in the stage's time zone
            Iterable sortedSessions = CollectionsKt.sortedWith(sessions, new Comparator() {
                @Override
                public final int compare(Object o1, Object o2) {
                    // o2 is read before o1, so later start times sort first.
                    AssignedVCDSession assignedVCDSession = (AssignedVCDSession) o2;
                    ZoneOffset startedAtUnit = assignedVCDSession.getStartedAt().getOffset();
                    ZoneOffset referenceUnit = ZoneOffset.UTC;
                    Long secondStart = (Intrinsics.areEqual(startedAtUnit, referenceUnit) ? assignedVCDSession.getStartedAt().atZoneSameInstant(stageState.getTimeZone()).toOffsetDateTime() : assignedVCDSession.getStartedAt()).toInstant().toEpochMilli();
                    AssignedVCDSession assignedVCDSession2 = (AssignedVCDSession) o1;
                    return ComparisonsKt.compareValues(secondStart, (Intrinsics.areEqual(assignedVCDSession2.getStartedAt().getOffset(), referenceUnit) ? assignedVCDSession2.getStartedAt().atZoneSameInstant(stageState.getTimeZone()).toOffsetDateTime() : assignedVCDSession2.getStartedAt()).toInstant().toEpochMilli());
                }
            });
            if (sortedSessions != null) {
                ArrayList filteredSessions = new ArrayList();
                for (Object obj : sortedSessions) {
                    // Sessions with any other total count are dropped before the count limit is
                    // applied.
                    if (((AssignedVCDSession) obj).getTotalCount() == 9) {
                        filteredSessions.add(obj);
                    }
                }
                // The limit applies before the level filter. The result can hold fewer than i
                // sessions even when more exist for this level further down.
                Iterable takenSessions = CollectionsKt.take(filteredSessions, i);
                if (takenSessions != null) {
                    List levelSessions = new ArrayList();
                    for (Object obj2 : takenSessions) {
                        AssignedVCDSession assignedVCDSession = (AssignedVCDSession) obj2;
                        if (Intrinsics.areEqual(assignedVCDSession.getLevelUuid(), levelUuid)) {
                            levelSessions.add(obj2);
                        }
                    }
                    return levelSessions;
                }
            }
        }
        emptySessions = CollectionsKt.emptyList();
        return emptySessions;
    }
}
