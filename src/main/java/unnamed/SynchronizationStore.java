/*
 * Gives one entry point over four persistence objects: logs, processes, requests and
 * synchronization counts. Every method forwards to exactly one of them, and all but
 * observeProcesses pass the caller's Continuation along, the compiled form of Kotlin suspend
 * functions, so a result is either a value or the COROUTINE_SUSPENDED marker. Methods whose result
 * is Unit turn the delegate's return into either that marker or Unit. The class holds no state
 * beyond its four final references, so its calls need no particular order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import org.threeten.bp.Instant;

import java.util.List;

import online.solvomex.data.synchronization.model.Log;
import online.solvomex.data.synchronization.model.Request;

public final class SynchronizationStore {
  public final ProcessStore processStore;

  /**
   * Serves insertRequest, saveRequests, getRequests and clearRequests.
   */
  public final UserLocalRepository requestStore;

  /**
   * Serves only the two count queries, which complete with an Integer.
   */
  public final CountRepository synchronizationStore;

  public final LogStore logStore;

  public SynchronizationStore(LogStore logStore, ProcessStore processStore,
      UserLocalRepository requestStore, CountRepository synchronizationStore) {
    // A null argument throws NullPointerException, so every instance holds four non-null stores.
    Intrinsics.checkNotNullParameter(logStore, "logStore");
    Intrinsics.checkNotNullParameter(processStore, "processStore");
    Intrinsics.checkNotNullParameter(requestStore, "requestStore");
    Intrinsics.checkNotNullParameter(synchronizationStore, "synchronizationStore");

    this.logStore = logStore;
    this.processStore = processStore;
    this.requestStore = requestStore;
    this.synchronizationStore = synchronizationStore;
  }

  /**
   * Stores a log into the synchronization system.
   *
   * @param log the log to be inserted
   */
  public final Object insertLog(Log log,
      Continuation<? super Long> continuation) {
    // Returns the delegate's result as is: either the suspension marker or the Long the store
    // completed with.
    return this.logStore.saveLog(log,continuation);
  }

  /**
   * Stores a process into the database.
   *
   * @param p the process to be stored
   */
  public final Object insertProcess(online.solvomex.data.synchronization.model.Process p,
      Continuation<? super Long> continuation) {
    return this.processStore.save(p,continuation);
  }

  public final Object insertRequest(Request request, Continuation<? super Long> continuation) {
    return this.requestStore.insertRequest(request,continuation);
  }

  public final Object saveRequests(List<Request> requests, Continuation<? super Unit> continuation) {
    Object result = this.requestStore.saveRequests(requests,continuation);
    // When the delegate suspends, the COROUTINE_SUSPENDED marker must go up unchanged so the
    // caller suspends too; otherwise the store's value is dropped and Unit is returned, matching
    // this method's declared result.
    return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
  }

  public final Object getLogs(Continuation<? super Instant> continuation) {
    return this.logStore.loadLatest(continuation);
  }

  public final Object getLogById(long id, Continuation<? super Instant> continuation) {
    return this.logStore.getById(id,continuation);
  }

  /**
   * Does not suspend: the Flow comes back at once, and values reach a caller only by collecting
   * it.
   */
  public final Flow<online.solvomex.data.synchronization.model.Process> observeProcesses() {
    return this.processStore.observeProcesses();
  }

  public final Object getRequests( Continuation<? super List<Request>> continuation) {
    return this.requestStore.getRequests(continuation);
  }

  public final Object getSynchronizationById(long id, Continuation<? super Integer> continuation) {
    return this.synchronizationStore.countSince(id,continuation);
  }

  public final Object getSynchronizationCount(Continuation<? super Integer> continuation) {
    return this.synchronizationStore.count(continuation);
  }

  public final Object getProcessByName(String name, Continuation<? super online.solvomex.data.synchronization.model.Process> continuation) {
    return this.processStore.findProcess(name,continuation);
  }

  public final Object getProcesses(Continuation<? super online.solvomex.data.synchronization.model.Process> continuation) {
    return this.processStore.findCurrentProcess(continuation);
  }

  public final Object clearRequests( Continuation<? super Unit> continuation) {
    Object result = this.requestStore.clearRequests(continuation);
    // Uses the same marker-or-Unit pass-through as saveRequests, as do the three methods below.
    return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
  }

  public final Object clearProcesses( Continuation<? super Unit> continuation) {
    Object result = this.processStore.clearProcesses(continuation);
    return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
  }

  public final Object saveRequest(Instant log, Continuation<? super Unit> continuation) {
    Object result = this.logStore.deleteLog(log,continuation);
    return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
  }

  public final Object clearLogs(Continuation<? super Unit> continuation) {
    Object result = this.logStore.clearAll(continuation);
    return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
  }
}
