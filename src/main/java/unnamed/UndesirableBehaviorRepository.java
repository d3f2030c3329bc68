/*
 * Fronts undesirable-behavior data with two sources: a local store for saving, reading, counting,
 * observing and deleting records and types, and a remote source for paged synchronization and
 * uploads. Save methods turn failures into a DataResult, while the read, delete, observe and sync
 * methods pass straight through and leave error reporting to the sources or their Result2 values.
 * Methods that take a Continuation are suspending calls: they hand the caller's Continuation to
 * the source and return either its result or the coroutine suspension marker. The repository keeps
 * no state beyond the two source references.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import org.threeten.bp.LocalDate;
import online.solvomex.data.undesirablebehavior.api.model.UndesirableBehaviorUnitTypesSynchronizeGetResponse;
import online.solvomex.data.undesirablebehavior.api.model.UndesirableBehaviorsSynchronizeGetResponse;
import online.solvomex.data.undesirablebehavior.model.Antecedent;
import online.solvomex.data.undesirablebehavior.model.AntecedentType;
import online.solvomex.data.undesirablebehavior.model.Behavior;
import online.solvomex.data.undesirablebehavior.model.BehaviorType;
import online.solvomex.data.undesirablebehavior.model.Consequence;
import online.solvomex.data.undesirablebehavior.model.ConsequenceInBehavior;
import online.solvomex.data.undesirablebehavior.model.ConsequenceInBehaviorType;
import online.solvomex.data.undesirablebehavior.model.ConsequenceType;
import online.solvomex.data.undesirablebehavior.model.UndesirableBehavior;
import online.solvomex.data.undesirablebehavior.model.UnitType;
import online.solvomex.network.entity.request.undesirablebehavior.common.TypeSetInterface;
import online.solvomex.network.entity.request.undesirablebehavior.common.UndesirableBehaviorSetInterface;

public final class UndesirableBehaviorRepository {
    /**
     * Used only by the two sync and the two upload methods.
     */
    public final UndesirableBehaviorRemoteDataSource remoteDataSource;
    /**
     * Backs every save, type lookup, count, delete and observe call.
     */
    public final UndesirableBehaviorRepository2 localDataSource;

    public UndesirableBehaviorRepository(
            UndesirableBehaviorRemoteDataSource remoteDataSource,
            UndesirableBehaviorRepository2 localDataSource
    ) {
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    /**
     * Every save method follows one rule: any Throwable from the local data source, Errors
     * included, comes back as a DataResult.Error wrapping an IOException. Nothing is thrown to the
     * caller.
     */
    public final DataResult<Unit> saveAntecedent(Antecedent antecedent) {
        Intrinsics.checkNotNullParameter(antecedent, "antecedent");
        try {
            this.localDataSource.saveAntecedent(antecedent);
            return new DataResult.Success<>(Unit.INSTANCE);
        } catch (Throwable it) {
            return new DataResult.Error(new IOException("Unable to save antecedent", it));
        }
    }

    public final DataResult<Unit> saveAntecedentType(AntecedentType antecedentType) {
        Intrinsics.checkNotNullParameter(antecedentType, "antecedentType");
        try {
            this.localDataSource.saveAntecedentType(antecedentType);
            return new DataResult.Success<>(Unit.INSTANCE);
        } catch (Throwable it) {
            return new DataResult.Error(new IOException("Unable to save undesirable behavior antecedent type", it));
        }
    }

    /**
     * Arrays.copyOf gives the local source its own array rather than the caller's varargs array.
     * An empty array is forwarded as well and yields Success unless the local source throws.
     */
    public final DataResult<Unit> saveAntecedents(Antecedent... antecedents) {
        Intrinsics.checkNotNullParameter(antecedents, "antecedents");
        try {
            this.localDataSource.saveAntecedents(Arrays.copyOf(antecedents, antecedents.length));
            return new DataResult.Success<>(Unit.INSTANCE);
        } catch (Throwable it) {
            return new DataResult.Error(new IOException("Unable to save antecedents", it));
        }
    }

    public final DataResult<Unit> saveBehavior(Behavior behavior) {
        Intrinsics.checkNotNullParameter(behavior, "behavior");
        try {
            this.localDataSource.saveBehavior(behavior);
            return new DataResult.Success<>(Unit.INSTANCE);
        } catch (Throwable it) {
            return new DataResult.Error(new IOException("Unable to save behavior", it));
        }
    }

    public final DataResult<Unit> saveBehaviorType(BehaviorType behaviorType) {
        Intrinsics.checkNotNullParameter(behaviorType, "behaviorType");
        try {
            this.localDataSource.saveBehaviorType(behaviorType);
            return new DataResult.Success<>(Unit.INSTANCE);
        } catch (Throwable it) {
            return new DataResult.Error(new IOException("Unable to save undesirable behavior behavior type", it));
        }
    }

    public final DataResult<Unit> saveBehaviors(Behavior... behavior) {
        Intrinsics.checkNotNullParameter(behavior, "behavior");
        try {
            this.localDataSource.saveBehaviors(Arrays.copyOf(behavior, behavior.length));
            return new DataResult.Success<>(Unit.INSTANCE);
        } catch (Throwable it) {
            return new DataResult.Error(new IOException("Unable to save behaviors", it));
        }
    }

    public final DataResult<Unit> saveConsequence(Consequence consequence) {
        Intrinsics.checkNotNullParameter(consequence, "consequence");
        try {
            this.localDataSource.saveConsequence(consequence);
            return new DataResult.Success<>(Unit.INSTANCE);
        } catch (Throwable it) {
            return new DataResult.Error(new IOException("Unable to save consequence", it));
        }
    }

    public final DataResult<Unit> saveConsequenceInBehavior(ConsequenceInBehavior consequenceInBehavior) {
        Intrinsics.checkNotNullParameter(consequenceInBehavior, "consequenceInBehavior");
        try {
            this.localDataSource.saveConsequenceInBehavior(consequenceInBehavior);
            return new DataResult.Success<>(Unit.INSTANCE);
        } catch (Throwable it) {
            return new DataResult.Error(new IOException("Unable to save consequence in behavior", it));
        }
    }

    public final DataResult<Unit> saveConsequenceInBehaviorType(ConsequenceInBehaviorType consequenceInBehaviorType) {
        Intrinsics.checkNotNullParameter(consequenceInBehaviorType, "consequenceInBehaviorType");
        try {
            this.localDataSource.saveConsequenceInBehaviorType(consequenceInBehaviorType);
            return new DataResult.Success<>(Unit.INSTANCE);
        } catch (Throwable it) {
            return new DataResult.Error(new IOException("Unable to save undesirable behavior consequence in behavior type", it));
        }
    }

    public final DataResult<Unit> saveConsequenceType(ConsequenceType consequenceType) {
        Intrinsics.checkNotNullParameter(consequenceType, "consequenceType");
        try {
            this.localDataSource.saveConsequenceType(consequenceType);
            return new DataResult.Success<>(Unit.INSTANCE);
        } catch (Throwable it) {
            return new DataResult.Error(new IOException("Unable to save undesirable behavior consequence type", it));
        }
    }

    public final DataResult<Unit> saveConsequences(Consequence... consequences) {
        Intrinsics.checkNotNullParameter(consequences, "consequences");
        try {
            this.localDataSource.saveConsequences(Arrays.copyOf(consequences, consequences.length));
            return new DataResult.Success<>(Unit.INSTANCE);
        } catch (Throwable it) {
            return new DataResult.Error(new IOException("Unable to save consequences", it));
        }
    }

    /**
     * This plural method saves through localDataSource.saveConsequenceInBehaviors.
     */
    public final DataResult<Unit> saveConsequencesInBehavior(ConsequenceInBehavior... consequenceInBehaviors) {
        Intrinsics.checkNotNullParameter(consequenceInBehaviors, "consequenceInBehaviors");
        try {
            this.localDataSource.saveConsequenceInBehaviors(Arrays.copyOf(consequenceInBehaviors, consequenceInBehaviors.length));
            return new DataResult.Success<>(Unit.INSTANCE);
        } catch (Throwable it) {
            return new DataResult.Error(new IOException("Unable to save consequences in behavior", it));
        }
    }

    public final DataResult<Unit> saveUndesirableBehavior(UndesirableBehavior undesirableBehavior) {
        Intrinsics.checkNotNullParameter(undesirableBehavior, "undesirableBehavior");
        try {
            this.localDataSource.saveUndesirableBehavior(undesirableBehavior);
            return new DataResult.Success<>(Unit.INSTANCE);
        } catch (Throwable it) {
            return new DataResult.Error(new IOException("Unable to save undesirable behavior", it));
        }
    }

    /**
     * Unlike the other saves, this one has no null check and no catch, so anything the local
     * source throws reaches the caller as thrown.
     */
    public final void saveUnitType(UnitType unitType) {
        this.localDataSource.saveUnitType(unitType);
    }

    /**
     * Saves one unit type at a time through saveUnitType, so the catch here does the error
     * wrapping. If the third of five calls throws, the first two calls have already run, the last
     * two are never attempted, and an Error is returned.
     */
    public final DataResult<Unit> saveUnitTypes(UnitType... unitTypes) {
        Intrinsics.checkNotNullParameter(unitTypes, "unitTypes");
        try {
            for (UnitType unitType : unitTypes) {
                saveUnitType(unitType);
            }
            return new DataResult.Success<>(Unit.INSTANCE);
        } catch (Throwable it) {
            return new DataResult.Error(new IOException("Unable to save undesirable behavior unit types", it));
        }
    }

    /**
     * The four type lookups are plain blocking calls, not suspending ones, and return whatever
     * list the local store gives for the id.
     */
    public final List<AntecedentType> getAntecedentTypes(long id) {
        return this.localDataSource.getAntecedentTypes(id);
    }

    public final List<BehaviorType> getBehaviorTypes(long id) {
        return this.localDataSource.getBehaviorTypes(id);
    }

    public final List<ConsequenceInBehaviorType> getConsequenceInBehaviorTypes(long id) {
        return this.localDataSource.getConsequenceInBehaviorTypes(id);
    }

    public final List<ConsequenceType> getConsequenceTypes(long id) {
        return this.localDataSource.getConsequenceTypes(id);
    }

    /**
     * The count comes from localDataSource.getUndesirableBehaviorCount. The Continuation is handed
     * on, so its result or the suspension marker comes back unchanged.
     */
    public final Object getBehaviorCount(long id, Continuation<? super Long> continuation) {
        return this.localDataSource.getUndesirableBehaviorCount(id, continuation);
    }

    /**
     * Summaries come from localDataSource.getUndesirableBehaviors as UndesirableBehaviorDetailed2
     * items.
     */
    public final Object getBehaviorSummaries(long id, Continuation<? super List<UndesirableBehaviorDetailed2>> continuation) {
        return this.localDataSource.getUndesirableBehaviors(id, continuation);
    }

    public final Object getConsequenceCount(long id, Continuation<? super Long> continuation) {
        return this.localDataSource.getConsequenceCount(id, continuation);
    }

    public final Object getUnitTypes(long id, Continuation<? super List<? extends UnitType>> continuation) {
        return this.localDataSource.getUnitTypes(id, continuation);
    }

    /**
     * Deletes through localDataSource.deleteAntecedents with the given list.
     */
    public final Object deleteAntecedentTypes(List<String> list, Continuation<? super Unit> continuation) {
        Object result = this.localDataSource.deleteAntecedents(list, continuation);
        // The local result is dropped. If the call suspended, the marker goes back so the caller
        // resumes later; otherwise the method completes at once with Unit. The four deletes below
        // follow the same pattern.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * Deletes through localDataSource.deleteBehaviors.
     */
    public final Object deleteBehaviorTypes(List<String> list, Continuation<? super Unit> continuation) {
        Object result = this.localDataSource.deleteBehaviors(list, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * Deletes through localDataSource.deleteConsequences.
     */
    public final Object deleteConsequenceTypes(List<String> list, Continuation<? super Unit> continuation) {
        Object result = this.localDataSource.deleteConsequences(list, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * Deletes through localDataSource.deleteConsequenceInBehaviors with the given list.
     */
    public final Object deleteUnitTypes(List<String> list, Continuation<? super Unit> continuation) {
        Object result = this.localDataSource.deleteConsequenceInBehaviors(list, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final Object deleteUndesirableBehaviors(List<String> list, Continuation<? super Unit> continuation) {
        Object result = this.localDataSource.deleteUndesirableBehaviors(list, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * Only null is checked for the dates. Their order, together with the page and pageSize values,
     * is left to the local store that builds the Flow.
     */
    public final Flow<List<UndesirableBehaviorDetailed2>> observeBehaviorSummaries(long id, LocalDate startDate, LocalDate endDate, int page, int pageSize) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        return this.localDataSource.observeUndesirableBehaviors(id, startDate, endDate, page, pageSize);
    }

    /**
     * syncTime, page and pageSize go to the remote source unchanged, and its Result2 is returned
     * unwrapped, so stepping through the pages is the caller's job.
     */
    public final Object syncUndesirableBehaviors(long id, long syncTime, int page, int pageSize, Continuation<? super Result2<UndesirableBehaviorsSynchronizeGetResponse>> continuation) {
        return this.remoteDataSource.getUndesirableBehaviors(id, syncTime, page, pageSize, continuation);
    }

    /**
     * Follows the same pass-through pattern as syncUndesirableBehaviors, but for unit types.
     */
    public final Object syncUnitTypes(long id, long syncTime, int page, int pageSize, Continuation<? super Result2<UndesirableBehaviorUnitTypesSynchronizeGetResponse>> continuation) {
        return this.remoteDataSource.getUndesirableBehaviorUnitTypes(id, syncTime, page, pageSize, continuation);
    }

    /**
     * The remote Result2 of Boolean comes back as it is, and no local write happens here.
     */
    public final Object uploadTypeSet(TypeSetInterface typeSetInterface, Continuation<? super Result2<Boolean>> continuation) {
        return this.remoteDataSource.postTypeSet(typeSetInterface, continuation);
    }

    public final Object uploadUndesirableBehaviorSet(UndesirableBehaviorSetInterface undesirableBehaviorSetInterface, Continuation<? super Result2<Boolean>> continuation) {
        return this.remoteDataSource.postUndesirableBehaviorSet(undesirableBehaviorSetInterface, continuation);
    }
}
