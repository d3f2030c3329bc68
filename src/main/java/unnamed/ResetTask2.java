/*
 * Runnable that, for the stored target's request, first calls MeasurementService.setRequest with
 * null and then calls clearRequest.
 */
package unnamed;

public final class ResetTask2 implements Runnable {
    public final ViewTarget target;

    @Override
    public final void run() {
        MeasurementService.setRequest(target.request, null);
        MeasurementService.clearRequest(target.request);
    }

    public ResetTask2(ViewTarget target) {
        this.target = target;
    }
}
