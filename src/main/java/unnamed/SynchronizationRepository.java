/*
 * A coroutine-facing layer used by RequestInsertUseCase in this program. Methods returning Unit
 * normalize the store's result: the suspension marker passes through, and any completed value
 * becomes Unit.INSTANCE. The other methods return the store's result object unchanged. Names here
 * often differ from the store methods they call, so each target is noted below.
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

/**
 * Every method forwards to SynchronizationStore and adds no caching or checks.
 */
public final class SynchronizationRepository {
  /**
   * The only dependency; the constructor rejects null.
   */
  public final SynchronizationStore localDataSource;

  public SynchronizationRepository(SynchronizationStore localDataSource) {
    Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
    this.localDataSource = localDataSource;
  }

  /**
   * Calls the store's clearLogs.
   */
  public final Object clearAll(Continuation<? super Unit> $completion) {
    Object object = this.localDataSource.clearLogs($completion);
    // If the store returns IntrinsicsKt.getCOROUTINE_SUSPENDED(), that object is passed back as is. Any other result is replaced
    // by Unit.INSTANCE.
    return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE;
  }

  /**
   * Passes the Instant to saveRequest, then normalizes the result to Unit.
   */
  public final Object updateRequest(Instant request, Continuation<? super Unit> $completion) {
    Object object = this.localDataSource.saveRequest(request, $completion);
    return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE;
  }

  /**
   * Calls the store's clearProcesses.
   */
  public final Object clearLogs(Continuation<? super Unit> $completion) {
    Object object = this.localDataSource.clearProcesses($completion);
    return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE;
  }

  /**
   * Calls the store's clearRequests.
   */
  public final Object flushPending(Continuation<? super Unit> $completion) {
    Object object = this.localDataSource.clearRequests($completion);
    return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE;
  }

  /**
   * Returns the store's object directly, which may be the suspension marker.
   */
  public final Object getProcesses(Continuation<? super online.solvomex.data.synchronization.model.Process> $completion) {
    return this.localDataSource.getProcesses($completion);
  }

  /**
   * Calls the store's getLogs; the continuation expects an Instant.
   */
  public final Object getRequests(Continuation<? super Instant> $completion) {
    return this.localDataSource.getLogs($completion);
  }

  /**
   * Passes id to getLogById.
   */
  public final Object getRequestById(long id, Continuation<? super Instant> $completion) {
    return this.localDataSource.getLogById(id, $completion);
  }

  /**
   * Passes uuid unchanged to getProcessByName.
   */
  public final Object getProcessByUuid(String uuid, Continuation<? super online.solvomex.data.synchronization.model.Process> $completion) {
    return this.localDataSource.getProcessByName(uuid, $completion);
  }

  /**
   * Calls getSynchronizationCount.
   */
  public final Object countPending(Continuation<? super Integer> $completion) {
    return this.localDataSource.getSynchronizationCount($completion);
  }

  /**
   * Passes timestamp as the argument of getSynchronizationById.
   */
  public final Object countOlderThan(long timestamp, Continuation<? super Integer> $completion) {
    return this.localDataSource.getSynchronizationById(timestamp, $completion);
  }

  /**
   * Calls getRequests.
   */
  public final Object getPendingRequests(Continuation<? super List<Request>> $completion) {
    return this.localDataSource.getRequests($completion);
  }

  /**
   * Returns the store's Flow as is; nothing runs until a caller collects it.
   */
  public final Flow<online.solvomex.data.synchronization.model.Process> observeProcesses() {
    return this.localDataSource.observeProcesses();
  }

  /**
   * This and the two inserts below return the store's Long result without wrapping.
   */
  public final Object insertLog(Log log, Continuation<? super Long> $completion) {
    return this.localDataSource.insertLog(log, $completion);
  }

  public final Object insertProcess(online.solvomex.data.synchronization.model.Process process, Continuation<? super Long> $completion) {
    return this.localDataSource.insertProcess(process, $completion);
  }

  public final Object insertRequest(Request request, Continuation<? super Long> $completion) {
    return this.localDataSource.insertRequest(request, $completion);
  }

  /**
   * Passes the list to saveRequests, then normalizes the result to Unit.
   */
  public final Object markSynced(List<Request> requests, Continuation<? super Unit> $completion) {
    Object object = this.localDataSource.saveRequests(requests, $completion);
    return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE;
  }
}
