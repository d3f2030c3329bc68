/*
 * Sends updated stimulus states to the repository, following the Kotlin suspend calling
 * convention. updateStates converts the domain states in Params to their data-layer form with
 * ListMapper.mapAll, then calls the repository with the caller's own continuation. It returns
 * COROUTINE_SUSPENDED when the repository suspends and Unit otherwise. Params wraps the state list
 * as a value object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import online.solvomex.domain.common.protocol.model.pecs.sentencestructure.AssignedSentenceStructureStimulusState;

public final class UpdateStimulusStatesUseCase {
    public final ProtocolRepository repository;
    /**
     * Maps from the domain model to the data-layer class with the same simple name; the full
     * package name tells the two apart.
     */
    public final Mapper<AssignedSentenceStructureStimulusState, online.solvomex.data.protocol.model
            .AssignedSentenceStructureStimulusState> mapper;

    public UpdateStimulusStatesUseCase(@NotNull ProtocolRepository repository,
                                       @NotNull Mapper<AssignedSentenceStructureStimulusState,
                                               online.solvomex.data.protocol.model.AssignedSentenceStructureStimulusState> mapper) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.repository = repository;
        this.mapper = mapper;
    }

    /**
     * The continuation is passed straight to the repository, so on suspension the repository
     * resumes the caller directly and this method does not turn that result into Unit.
     */
    public final Object updateStates(@NotNull Params params, @NotNull Continuation<? super Unit> completion) {
        // Every state is mapped before the repository is called, so a failing mapping stops the
        // call from happening.
        Object result = this.repository.getSentenceStructureStimulusStates(ListMapper.mapAll(this.mapper, params.getStates()), completion);
        // Any value the repository returns at once is dropped in favour of Unit.INSTANCE; only the
        // suspension marker is passed back.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public static final class Params {
        @NotNull
        public final List<AssignedSentenceStructureStimulusState> states;

        public Params(@NotNull List<AssignedSentenceStructureStimulusState> states) {
            Intrinsics.checkNotNullParameter(states, "states");
            this.states = states;
        }

        @NotNull
        public final List<AssignedSentenceStructureStimulusState> getStates() {
            return this.states;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // The same reference returns true; otherwise the state lists are compared element by
            // element through their own equals.
            if (this != other) {
                if (other instanceof Params) {
                    Params otherParams = (Params)other;
                    if (Intrinsics.areEqual(this.states, otherParams.states)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            List states = this.states;
            return states != null ? states.hashCode() : 0;
        }

        @NonNull
        @Override
        public String toString() {
            return "Params(states=" + this.states + ")";
        }
    }
}
