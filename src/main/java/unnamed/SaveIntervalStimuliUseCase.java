/*
 * Interactor that converts UI interval stimuli into domain ones and saves them through
 * SaveIntervalStimuli. It runs in a scope built once from the given process scope plus the
 * background dispatcher. doExecute maps the list with ListMapper, wraps it in
 * SaveIntervalStimuli.Params and passes the continuation along. It returns the suspension marker
 * or Unit. The nested params class holds the UI list and compares by it.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import java.util.List;

import online.solvomex.ui.screen.common.protocol.model.IntervalStimulus;

public final class SaveIntervalStimuliUseCase extends Interactor<SaveIntervalStimuliUseCase.IntervalStimuliParams>
{
    public final DispatcherProvider dispatchers;
    public final Mapper<IntervalStimulus, online.solvomex.domain.common.protocol.model.IntervalStimulus> mapper;
    /**
     * Outer scope whose Job is kept in scope, so cancelling process also cancels work launched
     * through this interactor.
     */
    public final CoroutineScope process;
    /**
     * process plus the background dispatcher; getScope returns this to the Interactor base class.
     */
    public final CoroutineScope scope;
    public final SaveIntervalStimuli saveIntervalStimuli;
    
    public SaveIntervalStimuliUseCase(final SaveIntervalStimuli saveIntervalStimuli, final Mapper<IntervalStimulus, online.solvomex.domain.common.protocol.model.IntervalStimulus> mapper, final DispatcherProvider dispatchers, final CoroutineScope process) {
        super();
        Intrinsics.checkNotNullParameter((Object)saveIntervalStimuli, "saveIntervalStimuli");
        Intrinsics.checkNotNullParameter((Object)mapper, "mapper");
        Intrinsics.checkNotNullParameter((Object)dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter((Object)process, "process");
        this.saveIntervalStimuli = saveIntervalStimuli;
        this.mapper = mapper;
        this.dispatchers = dispatchers;
        this.process = process;
        // Built once here. Adding the dispatcher replaces any dispatcher in process's context but
        // keeps its Job, so the scope shares process's lifetime and runs on the background
        // dispatcher.
        this.scope = CoroutineScopeKt.plus(process, dispatchers.background());
    }
    
    @Override
    public Object doExecute(final IntervalStimuliParams intervalStimuliParams, final Continuation<? super Unit> continuation) {
        // Each UI stimulus is converted by mapper, and the resulting domain list goes to
        // SaveIntervalStimuli with the caller's continuation.
        final Object result = this.saveIntervalStimuli.saveStimuli(new SaveIntervalStimuli.Params(ListMapper.mapList(this.mapper, intervalStimuliParams.getIntervalStimuli())), continuation);
        // A suspended save must hand the marker back unchanged; only a finished save returns Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    @Override
    public CoroutineScope getScope() {
        return this.scope;
    }
    
    public static final class IntervalStimuliParams
    {
        public final List<IntervalStimulus> intervalStimuli;
        
        public IntervalStimuliParams(final List<IntervalStimulus> intervalStimuli) {
            // A null list fails with the parameter name "stimuli", the same label toString uses.
            Intrinsics.checkNotNullParameter((Object)intervalStimuli, "stimuli");
            this.intervalStimuli = intervalStimuli;
        }
        
        public final List<IntervalStimulus> getIntervalStimuli() {
            return this.intervalStimuli;
        }
        
        @Override
        public boolean equals(final Object o) {
            // Equal when the two lists are equal element by element; hashCode uses the list's
            // hash, so equal params hash alike.
            return this == o || (o instanceof IntervalStimuliParams && Intrinsics.areEqual(this.intervalStimuli, ((IntervalStimuliParams)o).intervalStimuli));
        }
        
        @Override
        public int hashCode() {
            final List<IntervalStimulus> intervalStimuli = this.intervalStimuli;
            int hashCode;
            if (intervalStimuli != null) {
                hashCode = intervalStimuli.hashCode();
            }
            else {
                hashCode = 0;
            }
            return hashCode;
        }
        
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            // Output reads like "Params(stimuli=[...])".
            sb.append("Params(stimuli=");
            sb.append(this.intervalStimuli);
            sb.append(")");
            return sb.toString();
        }
    }
}
