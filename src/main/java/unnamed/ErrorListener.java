/*
 * Failure callback that binds a TaskCompleter and a CrashReport and, on failure, passes both with
 * the exception to CrashReportSender.completeTask; create returns a new instance typed as
 * FailureListener.
 */
package unnamed;

public final class ErrorListener implements FailureListener {
    public final TaskCompleter owner;
    public final CrashReport request;

    public ErrorListener(TaskCompleter owner, CrashReport request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onFailure(Exception e) {
        CrashReportSender.completeTask(this.owner, this.request, e);
    }

    public static FailureListener create(TaskCompleter owner, CrashReport request) {
        return new ErrorListener(owner, request);
    }
}
