/*
 * Narrows the session data in a stage view state to one group and one level. getGroupSessions
 * reads only the selected assigned stage and flattens the sessions of every day in it. It keeps
 * the sessions that match the group and unwraps each detailed entry to its plain session. Sorting,
 * the count filter, the limit and the level match follow as its Javadoc states. A missing stage or
 * day list gives an empty list, never null.
 */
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
     * total count of exactly 9 are kept. The first limit of those are taken, and only then filtered by
     * level.
     */
    public static final List<AssignedVCDSession> getGroupSessions(final StageViewState2 stageState, final String groupUuid, String levelUuid, int limit) {
        Iterable assignedDaySessions;
        Intrinsics.checkNotNullParameter(stageState, "$this$getGroupSessions");
        Intrinsics.checkNotNullParameter(groupUuid, "groupUuid");
        Intrinsics.checkNotNullParameter(levelUuid, "levelUuid");
        AssignedStageDetailed selectedAssignedStage = stageState.getSelectedAssignedStage();
        // A null selected stage or day list goes to the empty list at the end; a stage with no
        // days yields an empty result through the same steps.
        if (selectedAssignedStage != null && (assignedDaySessions = selectedAssignedStage.getAssignedDaySessions()) != null) {
            List allSessions = new ArrayList();
            Iterator it = assignedDaySessions.iterator();
            while (it.hasNext()) {
                // Sessions keep their day order here; the sort below fixes the final order.
                CollectionsKt.addAll(allSessions, ((AssignedDaySessionDetailed) it.next()).getAssignedVCDSessions());
            }
            ArrayList<AssignedVCDSessionDetailed> groupSessions = new ArrayList();
            for (Object detailed : allSessions) {
                // Exact, case-sensitive string match against groupUuid.
                if (Intrinsics.areEqual(((AssignedVCDSessionDetailed) detailed).getAssignedVCDSession().getGroupUuid(), groupUuid)) {
                    groupSessions.add((AssignedVCDSessionDetailed) detailed);
                }
            }
            // Pre-sizes the list to the number of group matches; the 10 only applies to iterables
            // whose size is unknown.
            List sessions = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupSessions, 10));
            for (AssignedVCDSessionDetailed assignedVCDSessionDetailed : groupSessions) {
                sessions.add(assignedVCDSessionDetailed.getAssignedVCDSession());
            }
            // newest sessions first, start times at the UTC offset are read in the stage's time zone
            Iterable sortedSessions = CollectionsKt.sortedWith(sessions, new Comparator() {
                @Override
                public final int compare(Object o1, Object o2) {
                    AssignedVCDSession second = (AssignedVCDSession) o2;
                    ZoneOffset secondOffset = second.getStartedAt().getOffset();
                    ZoneOffset utc = ZoneOffset.UTC;
                    // The sort key is the start instant in epoch milliseconds; start times at
                    // other offsets are used as stored.
                    Long secondStart = (Intrinsics.areEqual(secondOffset, utc) ? second.getStartedAt().atZoneSameInstant(stageState.getTimeZone()).toOffsetDateTime() : second.getStartedAt()).toInstant().toEpochMilli();
                    AssignedVCDSession first = (AssignedVCDSession) o1;
                    // Passing o2's time first reverses the natural order: if o1 starts at epoch ms
                    // 1000 and o2 at 2000, compareValues(2000, 1000) is positive, so o1 sorts
                    // after the newer o2.
                    return ComparisonsKt.compareValues(secondStart, (Intrinsics.areEqual(first.getStartedAt().getOffset(), utc) ? first.getStartedAt().atZoneSameInstant(stageState.getTimeZone()).toOffsetDateTime() : first.getStartedAt()).toInstant().toEpochMilli());
                }
            });
            if (sortedSessions != null) {
                ArrayList filteredSessions = new ArrayList();
                for (Object session : sortedSessions) {
                    // Exact equality: a total count of 8 or 10 drops the session.
                    if (((AssignedVCDSession) session).getTotalCount() == 9) {
                        filteredSessions.add(session);
                    }
                }
                // The limit applies before the level filter. The result can hold fewer than limit
                // sessions even when more exist for this level further down.
                Iterable takenSessions = CollectionsKt.take(filteredSessions, limit);
                if (takenSessions != null) {
                    List levelSessions = new ArrayList();
                    for (Object session : takenSessions) {
                        AssignedVCDSession assignedVCDSession = (AssignedVCDSession) session;
                        // Example with limit 3: nine-count sessions, newest first, at levels A, B,
                        // A, A are cut by take to A, B, A; for level A two are returned, and the
                        // fourth A is never reached.
                        if (Intrinsics.areEqual(assignedVCDSession.getLevelUuid(), levelUuid)) {
                            levelSessions.add(session);
                        }
                    }
                    return levelSessions;
                }
            }
        }
        // Reached only when the selected stage or its day list is missing; the list returned is
        // immutable.
        return CollectionsKt.emptyList();
    }
}
