/*
 * Saves a list of UI stimuli by converting each one with the mapper and passing the domain list to
 * SaveStimuli. The interactor's scope joins the process scope with the dispatcher from
 * DispatcherProvider. doExecute hands back the suspension marker when saving suspends, and Unit
 * when it finishes at once.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import online.solvomex.ui.screen.common.protocol.model.Stimulus;

public final class SaveStimuliUseCase extends Interactor<SaveStimuliUseCase.Params> {
  public final SaveStimuli saveStimuli;

  public final Mapper<Stimulus, online.solvomex.domain.common.protocol.model.Stimulus> mapper;

  public final DispatcherProvider dispatchers;

  public final CoroutineScope process;

  public final CoroutineScope scope;

  public SaveStimuliUseCase(SaveStimuli saveStimuli,
      Mapper<Stimulus, online.solvomex.domain.common.protocol.model.Stimulus> mapper,
      DispatcherProvider dispatchers, CoroutineScope process) {
    // Kotlin's non-null checks make a null dependency throw at construction instead of at first
    // use.
    Intrinsics.checkNotNullParameter(saveStimuli, "saveStimuli");
    Intrinsics.checkNotNullParameter(mapper, "mapper");
    Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
    Intrinsics.checkNotNullParameter(process, "process");
    this.saveStimuli = saveStimuli;
    this.mapper = mapper;
    this.dispatchers = dispatchers;
    this.process = process;
    // Adding the provided dispatcher to the process scope's context replaces any dispatcher that
    // context already has, and keeps the rest of the context.
    this.scope = CoroutineScopeKt.plus(process, dispatchers.getDispatcher());
  }

  @Override
  public CoroutineScope getScope() {
    return this.scope;
  }

  @Override
  public Object doExecute(Params params, Continuation<? super Unit> continuation) {
    // ListMapper.map converts the whole list with this mapper before the call. An empty list is
    // passed on as an empty domain list.
    Object object = this.saveStimuli.invoke(new SaveStimuli.Params(ListMapper.map(this.mapper, params.getStimuli())), continuation);
    // Returning the marker unchanged lets the coroutine suspend. Any other result from saveStimuli
    // is dropped and replaced by Unit.
    return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE;
  }

  /**
   * Holds the stimuli to save. Two Params are equal, and hash alike, exactly when their lists are
   * equal.
   */
  public static final class Params {
    public final List<Stimulus> stimuli;

    public Params(List<Stimulus> stimuli) {
      Intrinsics.checkNotNullParameter(stimuli, "stimuli");
      this.stimuli = stimuli;
    }

    public final List<Stimulus> getStimuli() {
      return this.stimuli;
    }

    @Override
    public boolean equals(Object other) {
      if(this != other) {
        if(other instanceof Params) {
          SaveStimuliUseCase.Params params = (SaveStimuliUseCase.Params) other;
          if(Intrinsics.areEqual(this.stimuli, params.stimuli)) {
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
      List<Stimulus> value = this.stimuli;
      return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "Params(stimuli=" + this.stimuli + ")";
    }
  }
}
