/*
 * Declares the storage operations on work specs: inserting and deleting them, reading them by id,
 * name or enqueue time, listing running, enqueued, eligible or unfinished work, and updating
 * state, run-attempt count, period start, output and last enqueue time.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.List;

@SuppressLint("UnknownNullness")
public interface Dao {

    void delete(String id);

    /**
     * Takes any number of ids, so one call can move several specs to the same state.
     */
    int setState(WorkState state, String... ids);

    List<WorkSpec> getRunningWork();

    List<WorkSpec> getEnqueuedWork();

    List<String> getAllUnfinishedWork();

    int setLastEnqueueTime(String id, long lastEnqueueTime);

    List<String> getUnfinishedWorkWithName(String name);

    List<WorkSpec.IdAndState> getWorkSpecIdAndStatesForName(String name);

    List<WorkSpec> getWorkSpecsSince(long minimumEnqueueTime);

    WorkState getState(String id);

    List<WorkSpec> getEligibleWorkForScheduling(int schedulerLimit);

    WorkSpec getWorkSpec(String id);

    int resetWorkSpecRunAttemptCount(String id);

    void insert(WorkSpec workSpec);

    List<Data> getInputsFromPrerequisites(String id);

    int incrementWorkSpecRunAttemptCount(String id);

    void setPeriodStart(String id, long startTime);

    List<WorkSpec> getAll();

    void setOutput(String id, Data output);

    int getWorkSpecCount();
}
