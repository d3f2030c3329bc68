/*
 * Forwards appeal and appeal-type storage work to the AppealSyncer2 held in dao, adding only null
 * checks and result shaping. Counts, lookups and deletes take a Kotlin Continuation and return
 * either a result or the coroutine-suspended marker, so they must be driven from coroutine code.
 * getAppealsBetween returns a Flow for a date range. The save methods are plain blocking calls
 * that hand single items or arrays straight to the dao.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import java.util.Arrays;
import java.util.List;

import online.solvomex.data.appeal.model.Appeal;
import online.solvomex.data.appeal.model.AppealType;

public final class AppealRepository2 {
    public final AppealSyncer2 dao;

    /**
     * Rejects a null dao at construction, so every later forward can use it without a check.
     */
    public AppealRepository2(AppealSyncer2 appealSyncer2) {
        Intrinsics.checkNotNullParameter(appealSyncer2, "dao");
        this.dao = appealSyncer2;
    }

    public final Object countAppeals(long j, Continuation<? super Long> continuation2) {
        return this.dao.countAppeals(j, continuation2);
    }

    public final Object countAppealTypes(long j, Continuation<? super Long> continuation2) {
        return this.dao.countAppealTypes(j, continuation2);
    }

    public final Object deleteAppealTypesByIds(List<String> list, Continuation<? super Unit> continuation2) {
        Object deleteAppealTypes = this.dao.deleteAppealTypes(list, continuation2);
        // If the dao suspended, the marker must be passed back so the caller's coroutine resumes
        // later; otherwise the delete finished at once and Unit is returned, dropping whatever
        // value the dao produced.
        return deleteAppealTypes == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? deleteAppealTypes : Unit.INSTANCE;
    }

    public final Object deleteAppealsByIds(List<String> list, Continuation<? super Unit> continuation2) {
        Object deleteAppeals = this.dao.deleteAppeals(list, continuation2);
        return deleteAppeals == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? deleteAppeals : Unit.INSTANCE;
    }

    public final Object getAppealTypes(long j, Continuation<? super List<AppealType>> continuation2) {
        return this.dao.getAppealTypes(j, continuation2);
    }

    public final Object getAppeals(long j, Continuation<? super List<AppealWithType2>> continuation2) {
        return this.dao.getAppealsWithType(j, continuation2);
    }

    /**
     * The long argument and both dates go to the dao unchanged; no check is made here that
     * startDate comes before endDate.
     */
    public final Flow<List<AppealWithType2>> getAppealsBetween(long j, org.threeten.bp.LocalDate startDate, org.threeten.bp.LocalDate endDate) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        return this.dao.observeAppealsWithType(j, startDate, endDate);
    }

    public final void saveAppeal(Appeal appeal) {
        Intrinsics.checkNotNullParameter(appeal, "appeal");
        this.dao.upsertAppeal(appeal);
    }

    public final void saveAppealType(AppealType appealType) {
        Intrinsics.checkNotNullParameter(appealType, "appealType");
        this.dao.processAppealType(appealType);
    }

    public final void saveAppealTypes(AppealType... appealTypeArr) {
        Intrinsics.checkNotNullParameter(appealTypeArr, "appealTypes");
        // Arrays.copyOf hands the dao a new array of the same length, so the dao cannot change the
        // caller's varargs array; an empty call passes an empty array.
        this.dao.processAppealTypes(Arrays.copyOf(appealTypeArr, appealTypeArr.length));
    }

    public final void saveAppeals(AppealWithType2... appealWithType2Arr) {
        Intrinsics.checkNotNullParameter(appealWithType2Arr, "appealsWithType");
        this.dao.processAppeals(Arrays.copyOf(appealWithType2Arr, appealWithType2Arr.length));
    }
}
