/*
 * Runnable that, when run, asks the worker host's processor to start the work with the given spec
 * id and runtime extras; until then it only holds these values.
 */
package unnamed;

import androidx.work.WorkerParameters;

public class WorkStarter implements Runnable {

    public WorkerHost worker;
    public String workSpecId;
    public WorkerParameters.RuntimeExtras startArgs;

    public WorkStarter(WorkerHost worker, String workSpecId, WorkerParameters.RuntimeExtras startArgs) {
        this.worker = worker;
        this.workSpecId = workSpecId;
        this.startArgs = startArgs;
    }

    @Override
    public void run() {
        this.worker.getProcessor().startWork(workSpecId, startArgs);
    }
}
