package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import online.solvomex.ui.screen.common.protocol.model.AssignedDaySessionDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocol;
import online.solvomex.ui.screen.common.protocol.model.AssignedProtocolDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedSession;
import online.solvomex.ui.screen.common.protocol.model.AssignedSessionDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedSimpleVirtualStageDetailed;
import online.solvomex.ui.screen.common.protocol.model.AssignedStageDetailed;
import online.solvomex.ui.screen.common.protocol.model.GlobalStimulus;
import online.solvomex.ui.screen.common.protocol.model.Protocol;
import online.solvomex.ui.screen.common.protocol.model.ProtocolDetailed;
import online.solvomex.ui.screen.common.protocol.model.SkillField;
import online.solvomex.ui.screen.common.protocol.model.Stage;
import online.solvomex.ui.screen.common.protocol.model.StageDetailed;
import online.solvomex.ui.screen.common.protocol.model.Stimulus;
import online.solvomex.ui.screen.common.protocol.model.StimulusDetailed;

/**
 * Read-only view over one AssignedProtocolDetailed. Every accessor checks for a missing assignment
 * and returns null, or CollectionsKt.emptyList() for lists, instead of throwing. Stage lookups scan the list in
 * order and take the first match.
 */
public class AssignedProtocolAccessor implements ProtocolSessionService {
    /**
     * Public and mutable, and null until it is passed to the constructor or setAssignedProtocol,
     * so each getter checks it before use.
     */
    public AssignedProtocolDetailed assignedProtocol;

    public AssignedProtocolAccessor() {
    }

    public AssignedProtocolAccessor(AssignedProtocolDetailed assignedProtocol) {
        this();
        this.assignedProtocol = assignedProtocol;
    }

    @Override
    public void setAssignedProtocol(AssignedProtocolDetailed assignedProtocol) {
        this.assignedProtocol = assignedProtocol;
    }

    @Override
    public AssignedProtocolDetailed getAssignedProtocol() {
        return this.assignedProtocol;
    }

    /**
     * The string getters follow one chain: assignment, then ProtocolDetailed, then Protocol. If
     * any link is null the result is null, never an empty string.
     */
    @Override
    public String getTitle() {
        ProtocolDetailed protocol = getProtocol();
        Protocol protocol2 = protocol != null ? protocol.getProtocol() : null;
        if (protocol2 != null) {
            return protocol2.getTitle();
        }
        return null;
    }

    /**
     * Returns the skill field's name. It is null when there is no protocol or no skill field.
     */
    @Override
    public String getDescription() {
        SkillField skillField;
        ProtocolDetailed protocol = getProtocol();
        if (protocol == null || (skillField = protocol.getSkillField()) == null) {
            return null;
        }
        return skillField.getName();
    }

    /**
     * A null stage list is replaced by CollectionsKt.emptyList(), so callers never receive null from this method.
     */
    @Override
    public List<StageDetailed> getStageList() {
        List<StageDetailed> stageList;
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        return (assignedProtocol == null || (stageList = assignedProtocol.getProtocol().getStages()) == null) ? CollectionsKt.emptyList() : stageList;
    }

    /**
     * Returns the Protocol's error-correction text.
     */
    @Override
    public String getStageName() {
        ProtocolDetailed protocol = getProtocol();
        Protocol protocol2 = protocol != null ? protocol.getProtocol() : null;
        if (protocol2 != null) {
            return protocol2.getErrorCorrection();
        }
        return null;
    }

    /**
     * Returns the first stage whose Stage id equals stageId. It is null when no stage matches or
     * no assignment is set.
     */
    @Override
    public StageDetailed getStage2(long stageId) {
        Object obj;
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        if (assignedProtocol == null) {
            return null;
        }
        Iterator<StageDetailed> it = assignedProtocol.getProtocol().getStages().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((StageDetailed) obj).getStage().getId() == stageId) {
                break;
            }
        }
        return (StageDetailed) obj;
    }

    /**
     * Returns the stages whose index is strictly greater than that of stageId, sorted with
     * StageIndexComparator. Example: indices 1, 2, 3 with stageId at index 2 give only the stage
     * at index 3.
     */
    public List<StageDetailed> getNextStages(long stageId) {
        List<StageDetailed> sortedWith;
        Object obj;
        Stage stage;
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        if (assignedProtocol == null) {
            return CollectionsKt.emptyList();
        }
        List<StageDetailed> stages = assignedProtocol.getProtocol().getStages();
        Iterator<StageDetailed> it = stages.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((StageDetailed) obj).getStage().getId() == stageId) {
                break;
            }
        }
        StageDetailed stageDetailed = (StageDetailed) obj;
        // An unknown stageId leaves the reference index at 0, so every stage with a positive index
        // counts as "next".
        long j = 0;
        if (stageDetailed != null && (stage = stageDetailed.getStage()) != null) {
            j = stage.getIndex();
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : stages) {
            // The strict comparison leaves out the stage itself and any other stage with the same
            // index.
            if (((StageDetailed) obj2).getStage().getIndex() > j) {
                arrayList.add(obj2);
            }
        }
        return (sortedWith = CollectionsKt.sortedWith(arrayList, Comparator.comparingLong(s -> ((StageDetailed) s).getStage().getIndex()))) == null ? CollectionsKt.emptyList() : sortedWith;
    }

    /**
     * Mirror of getNextStages: keeps indices strictly below that of stageId and sorts with
     * StageIndexComparator. Example: indices 1, 2, 3 with stageId at index 3 give the stages at 1
     * and 2.
     */
    public List<StageDetailed> getPreviousStages(long stageId) {
        List<StageDetailed> sortedWith;
        Object obj;
        Stage stage;
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        if (assignedProtocol == null) {
            return CollectionsKt.emptyList();
        }
        List<StageDetailed> stages = assignedProtocol.getProtocol().getStages();
        Iterator<StageDetailed> it = stages.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((StageDetailed) obj).getStage().getId() == stageId) {
                break;
            }
        }
        StageDetailed stageDetailed = (StageDetailed) obj;
        // An unknown stageId gives 0 here, so only stages with a negative index would be returned.
        long j = 0;
        if (stageDetailed != null && (stage = stageDetailed.getStage()) != null) {
            j = stage.getIndex();
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : stages) {
            if (((StageDetailed) obj2).getStage().getIndex() < j) {
                arrayList.add(obj2);
            }
        }
        return (sortedWith = CollectionsKt.sortedWith(arrayList, Comparator.comparingLong(s -> ((StageDetailed) s).getStage().getIndex()))) == null ? CollectionsKt.emptyList() : sortedWith;
    }

    /**
     * Returns a new list on each call with only the stages whose Stage is not closed, in list
     * order.
     */
    @Override
    public List<StageDetailed> getStages2() {
        Iterable stageList = getStageList();
        ArrayList arrayList = new ArrayList();
        for (Object obj : stageList) {
            StageDetailed stageDetailed = (StageDetailed) obj;
            if (!stageDetailed.getStage().isClosed()) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Matches on the assigned stage's stageId, so the argument is a protocol stage id, the same
     * key getStage2 uses.
     */
    @Override
    public AssignedStageDetailed getAssignedStage2(long stageId) {
        Object obj;
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        if (assignedProtocol == null) {
            return null;
        }
        Iterator<AssignedStageDetailed> it = assignedProtocol.getAssignedStages().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((AssignedStageDetailed) obj).getAssignedStage().getStageId() == stageId) {
                break;
            }
        }
        return (AssignedStageDetailed) obj;
    }

    /**
     * Returns the Protocol's goal.
     */
    @Override
    public String getProtocolName() {
        ProtocolDetailed protocol = getProtocol();
        Protocol protocol2 = protocol != null ? protocol.getProtocol() : null;
        if (protocol2 != null) {
            return protocol2.getGoal();
        }
        return null;
    }

    /**
     * Returns the Protocol's execution text.
     */
    @Override
    public String getToken() {
        ProtocolDetailed protocol = getProtocol();
        Protocol protocol2 = protocol != null ? protocol.getProtocol() : null;
        if (protocol2 != null) {
            return protocol2.getExecution();
        }
        return null;
    }

    /**
     * Returns the Protocol's instruction text.
     */
    @Override
    public String getUserName() {
        ProtocolDetailed protocol = getProtocol();
        Protocol protocol2 = protocol != null ? protocol.getProtocol() : null;
        if (protocol2 != null) {
            return protocol2.getInstruction();
        }
        return null;
    }

    /**
     * Returns the Protocol's prompt-fading criterion.
     */
    @Override
    public String getDeviceId() {
        ProtocolDetailed protocol = getProtocol();
        Protocol protocol2 = protocol != null ? protocol.getProtocol() : null;
        if (protocol2 != null) {
            return protocol2.getPromptFadingCriterion();
        }
        return null;
    }

    /**
     * Returns the Protocol's peculiarities text.
     */
    @Override
    public String getLocale() {
        ProtocolDetailed protocol = getProtocol();
        Protocol protocol2 = protocol != null ? protocol.getProtocol() : null;
        if (protocol2 != null) {
            return protocol2.getPeculiarities();
        }
        return null;
    }

    /**
     * Returns the Protocol's prompting text.
     */
    @Override
    public String getPhase() {
        ProtocolDetailed protocol = getProtocol();
        Protocol protocol2 = protocol != null ? protocol.getProtocol() : null;
        if (protocol2 != null) {
            return protocol2.getPrompting();
        }
        return null;
    }

    /**
     * Returns the Protocol's correct-reaction text.
     */
    @Override
    public String getSessionName() {
        ProtocolDetailed protocol = getProtocol();
        Protocol protocol2 = protocol != null ? protocol.getProtocol() : null;
        if (protocol2 != null) {
            return protocol2.getCorrectReaction();
        }
        return null;
    }

    /**
     * Returns the Protocol's major version as a boxed Long. It is null when any link in the chain
     * is missing.
     */
    @Override
    public Long getSessionId() {
        ProtocolDetailed protocol = getProtocol();
        Protocol protocol2 = protocol != null ? protocol.getProtocol() : null;
        if (protocol2 != null) {
            return protocol2.getMajorVersion();
        }
        return null;
    }

    /**
     * Returns getEndAt() of the AssignedProtocol. It is null when no assignment is set or the
     * value is null.
     */
    @Override
    public OffsetDateTime getSessionStatus() {
        OffsetDateTime endAt;
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        AssignedProtocol assignedProtocol2 = assignedProtocol != null ? assignedProtocol.getAssignedProtocol() : null;
        if (assignedProtocol2 == null || (endAt = assignedProtocol2.getEndAt()) == null) {
            return null;
        }
        return endAt;
    }

    /**
     * Returns getBeginAt() of the AssignedProtocol, with the same null rules as getSessionStatus.
     */
    @Override
    public OffsetDateTime getStatus() {
        OffsetDateTime beginAt;
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        AssignedProtocol assignedProtocol2 = assignedProtocol != null ? assignedProtocol.getAssignedProtocol() : null;
        if (assignedProtocol2 == null || (beginAt = assignedProtocol2.getBeginAt()) == null) {
            return null;
        }
        return beginAt;
    }

    /**
     * Returns getCreatedAt() of the AssignedProtocol, with the same null rules.
     */
    @Override
    public OffsetDateTime getAssignmentStatus() {
        OffsetDateTime createdAt;
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        AssignedProtocol assignedProtocol2 = assignedProtocol != null ? assignedProtocol.getAssignedProtocol() : null;
        if (assignedProtocol2 == null || (createdAt = assignedProtocol2.getCreatedAt()) == null) {
            return null;
        }
        return createdAt;
    }

    /**
     * Returns the AssignedProtocol's id, or null when there is no assignment.
     */
    @Override
    public Long getAssignedProtocolId() {
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        AssignedProtocol assignedProtocol2 = assignedProtocol != null ? assignedProtocol.getAssignedProtocol() : null;
        if (assignedProtocol2 != null) {
            return assignedProtocol2.getId();
        }
        return null;
    }

    /**
     * A boxed Boolean, so null (no assignment) stays distinct from false.
     */
    @Override
    public Boolean isCompleted() {
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        AssignedProtocol assignedProtocol2 = assignedProtocol != null ? assignedProtocol.getAssignedProtocol() : null;
        if (assignedProtocol2 != null) {
            return assignedProtocol2.isCompleted();
        }
        return null;
    }

    /**
     * Unwraps each StimulusDetailed of the matching stage into a new list and keeps their order.
     * An unknown stage or a null stimuli list gives CollectionsKt.emptyList().
     */
    @Override
    public List<Stimulus> getStimuli(long stageId) {
        List<Stimulus> empty;
        Object obj;
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        if (assignedProtocol == null) {
            return CollectionsKt.emptyList();
        }
        Iterator<StageDetailed> it = assignedProtocol.getProtocol().getStages().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((StageDetailed) obj).getStage().getId() == stageId) {
                break;
            }
        }
        StageDetailed stageDetailed = (StageDetailed) obj;
        if (stageDetailed != null) {
            Iterable stimuli = stageDetailed.getStimuli();
            if (stimuli != null) {
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(stimuli, 10));
                Iterator it2 = stimuli.iterator();
                while (it2.hasNext()) {
                    arrayList.add(((StimulusDetailed) it2.next()).getStimulus());
                }
                return arrayList;
            }
            empty = CollectionsKt.emptyList();
        } else {
            empty = CollectionsKt.emptyList();
        }
        return empty;
    }

    /**
     * Returns the first global stimulus whose uuid equals the argument under Intrinsics.b, or null when
     * none matches.
     */
    @Override
    public GlobalStimulus findGlobalStimulus(String uuid) {
        Object obj;
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Iterator<GlobalStimulus> it = getGlobalStimuli().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((GlobalStimulus) obj).getUuid(), uuid)) {
                break;
            }
        }
        return (GlobalStimulus) obj;
    }

    /**
     * Finds the day session by stage id and uuid, then picks one of its virtual stages. Returns
     * null when the day session, its list or any element is missing.
     */
    @Override
    public AssignedSimpleVirtualStageDetailed getAssignedVirtualStage2(long stageId, String daySessionUuid) {
        AssignedSimpleVirtualStageDetailed assignedSimpleVirtualStageDetailed;
        Intrinsics.checkNotNullParameter(daySessionUuid, "daySessionUuid");
        AssignedDaySessionDetailed findDaySessionByUuid = findDaySessionByUuid(stageId, daySessionUuid);
        if (findDaySessionByUuid != null) {
            Iterable assignedSimpleVirtualStages = findDaySessionByUuid.getAssignedSimpleVirtualStages();
            if (assignedSimpleVirtualStages != null) {
                // Picks the most recently created virtual stage
                Iterator it = assignedSimpleVirtualStages.iterator();
                if (it.hasNext()) {
                    Object next = it.next();
                    if (it.hasNext()) {
                        Comparable createdAt = ((AssignedSimpleVirtualStageDetailed) next).getAssignedVirtualStage().getCreatedAt();
                        do {
                            Object next2 = it.next();
                            Comparable createdAt2 = ((AssignedSimpleVirtualStageDetailed) next2).getAssignedVirtualStage().getCreatedAt();
                            // The strict comparison keeps the earlier element on ties. Example:
                            // createdAt values 5, 7, 7 select the first element with 7.
                            if (createdAt.compareTo(createdAt2) < 0) {
                                next = next2;
                                createdAt = createdAt2;
                            }
                        } while (it.hasNext());
                    }
                    assignedSimpleVirtualStageDetailed = (AssignedSimpleVirtualStageDetailed) next;
                } else {
                    assignedSimpleVirtualStageDetailed = null;
                }
                if (assignedSimpleVirtualStageDetailed != null) {
                    return assignedSimpleVirtualStageDetailed;
                }
            }
        }
        return null;
    }

    /**
     * Never returns null; a missing protocol or list is replaced by CollectionsKt.emptyList().
     */
    public List<GlobalStimulus> getGlobalStimuli() {
        List<GlobalStimulus> globalStimuli;
        ProtocolDetailed protocol = getProtocol();
        return (protocol == null || (globalStimuli = protocol.getGlobalStimuli()) == null) ? CollectionsKt.emptyList() : globalStimuli;
    }

    /**
     * Shared first step of the protocol getters. It is null only when no assignment is set.
     */
    public ProtocolDetailed getProtocol() {
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        if (assignedProtocol != null) {
            return assignedProtocol.getProtocol();
        }
        return null;
    }

    /**
     * Returns the day sessions of the first assigned stage with this stageId, or CollectionsKt.emptyList() when that
     * stage or its list is missing.
     */
    public List<AssignedDaySessionDetailed> getDaySessions(long stageId) {
        List<AssignedDaySessionDetailed> assignedDaySessions;
        Object obj;
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        if (assignedProtocol == null) {
            return CollectionsKt.emptyList();
        }
        Iterator<AssignedStageDetailed> it = assignedProtocol.getAssignedStages().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((AssignedStageDetailed) obj).getAssignedStage().getStageId() == stageId) {
                break;
            }
        }
        AssignedStageDetailed assignedStageDetailed = (AssignedStageDetailed) obj;
        return (assignedStageDetailed == null || (assignedDaySessions = assignedStageDetailed.getAssignedDaySessions()) == null) ? CollectionsKt.emptyList() : assignedDaySessions;
    }

    /**
     * Returns the first day session of the matching assigned stage whose date equals the argument
     * under Intrinsics.b. It is null if the stage, its list or a match is missing.
     */
    @Override
    public AssignedDaySessionDetailed getAssignedDaySession2(long stageId, LocalDate date) {
        Object obj;
        Object obj2;
        Intrinsics.checkNotNullParameter(date, "date");
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        if (assignedProtocol == null) {
            return null;
        }
        Iterator<AssignedStageDetailed> it = assignedProtocol.getAssignedStages().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((AssignedStageDetailed) obj).getAssignedStage().getStageId() == stageId) {
                break;
            }
        }
        AssignedStageDetailed assignedStageDetailed = (AssignedStageDetailed) obj;
        if (assignedStageDetailed != null) {
            Iterable assignedDaySessions = assignedStageDetailed.getAssignedDaySessions();
            if (assignedDaySessions != null) {
                Iterator it2 = assignedDaySessions.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    obj2 = it2.next();
                    if (Intrinsics.areEqual(((AssignedDaySessionDetailed) obj2).getAssignedDaySession().getDate(), date)) {
                        break;
                    }
                }
                return (AssignedDaySessionDetailed) obj2;
            }
            return null;
        }
        return null;
    }

    /**
     * Same two-level search as getAssignedDaySession2, but matches the day session by uuid instead
     * of by date.
     */
    public AssignedDaySessionDetailed findDaySessionByUuid(long stageId, String uuid) {
        Object obj;
        Object obj2;
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        if (assignedProtocol == null) {
            return null;
        }
        Iterator<AssignedStageDetailed> it = assignedProtocol.getAssignedStages().iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((AssignedStageDetailed) obj).getAssignedStage().getStageId() == stageId) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        AssignedStageDetailed assignedStageDetailed = (AssignedStageDetailed) obj;
        if (assignedStageDetailed != null) {
            Iterable assignedDaySessions = assignedStageDetailed.getAssignedDaySessions();
            if (assignedDaySessions != null) {
                Iterator it2 = assignedDaySessions.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    obj2 = it2.next();
                    if (Intrinsics.areEqual(((AssignedDaySessionDetailed) obj2).getAssignedDaySession().getUuid(), uuid)) {
                        break;
                    }
                }
                return (AssignedDaySessionDetailed) obj2;
            }
            return null;
        }
        return null;
    }

    /**
     * Returns the highest session index within the given day session, or null if there is none.
     */
    @Override
    public Long findAssignedId(long stageId, String daySessionUuid) {
        Intrinsics.checkNotNullParameter(daySessionUuid, "daySessionUuid");
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        // obj is reused: first it holds the matching assigned stage, later the matching day
        // session.
        Object obj = null;
        if (assignedProtocol == null) {
            return null;
        }
        Iterator<AssignedStageDetailed> it = assignedProtocol.getAssignedStages().iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((AssignedStageDetailed) next).getAssignedStage().getStageId() == stageId) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        AssignedStageDetailed assignedStageDetailed = (AssignedStageDetailed) obj;
        Iterable assignedDaySessions = assignedStageDetailed != null ? assignedStageDetailed.getAssignedDaySessions() : null;
        // Missing lists are replaced by CollectionsKt.emptyList() so the scans still run. With nothing to scan, the
        // method ends by returning null.
        if (assignedDaySessions == null) {
            assignedDaySessions = CollectionsKt.emptyList();
        }
        Iterator it2 = assignedDaySessions.iterator();
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            obj = it2.next();
            if (Intrinsics.areEqual(((AssignedDaySessionDetailed) obj).getAssignedDaySession().getUuid(), daySessionUuid)) {
                break;
            }
        }
        AssignedDaySessionDetailed assignedDaySessionDetailed = (AssignedDaySessionDetailed) obj;
        Iterable assignedSessions = assignedDaySessionDetailed != null ? assignedDaySessionDetailed.getAssignedSessions() : null;
        if (assignedSessions == null) {
            assignedSessions = CollectionsKt.emptyList();
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(assignedSessions, 10));
        Iterator it3 = assignedSessions.iterator();
        while (it3.hasNext()) {
            arrayList.add(((AssignedSessionDetailed) it3.next()).getAssignedSession());
        }
        Iterator it4 = arrayList.iterator();
        if (!it4.hasNext()) {
            return null;
        }
        // Every session index must be non-null, because compareTo is called on each of them.
        Long index = ((AssignedSession) it4.next()).getIndex();
        while (it4.hasNext()) {
            Long index2 = ((AssignedSession) it4.next()).getIndex();
            // Keeps the largest index and the first of equal maxima. Example: indices 2, 5, 3 give
            // 5.
            if (index.compareTo(index2) < 0) {
                index = index2;
            }
        }
        return index;
    }

    /**
     * Finds a session by uuid across all day sessions of the stage. Returns the first match, or
     * null when there is none or the stage is unknown.
     */
    public AssignedSessionDetailed findSessionByUuid(long stageId, String uuid) {
        Object obj;
        Object obj2;
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        AssignedProtocolDetailed assignedProtocol = getAssignedProtocol();
        if (assignedProtocol == null) {
            return null;
        }
        Iterator<AssignedStageDetailed> it = assignedProtocol.getAssignedStages().iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((AssignedStageDetailed) obj).getAssignedStage().getStageId() == stageId) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        AssignedStageDetailed assignedStageDetailed = (AssignedStageDetailed) obj;
        Iterable assignedDaySessions = assignedStageDetailed != null ? assignedStageDetailed.getAssignedDaySessions() : null;
        if (assignedDaySessions == null) {
            assignedDaySessions = CollectionsKt.emptyList();
        }
        // Sessions of all day sessions of the stage, flattened
        ArrayList arrayList = new ArrayList();
        Iterator it2 = assignedDaySessions.iterator();
        while (it2.hasNext()) {
            CollectionsKt.addAll(arrayList, ((AssignedDaySessionDetailed) it2.next()).getAssignedSessions());
        }
        // The scan follows day-session order, then session order within each day session.
        Iterator it3 = arrayList.iterator();
        while (true) {
            if (!it3.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = it3.next();
            if (Intrinsics.areEqual(((AssignedSessionDetailed) obj2).getAssignedSession().getUuid(), uuid)) {
                break;
            }
        }
        return (AssignedSessionDetailed) obj2;
    }
}
