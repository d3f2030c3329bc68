/*
 * Links a child job to its parent job. invoke treats its argument as the failure cause and hands
 * it to onError, which tells the parent that the wrapped job was cancelled; childCancelled is
 * forwarded to that job.
 */
package unnamed;

import kotlin.Unit;

public final class ChildJobHandle extends AbstractWrapper<JobNode2> implements ChildHandleMarker {
   public final ParentJob parentJob;

   public ChildJobHandle(JobNode2 job, ParentJob parentJob) {
      super(job);
      this.parentJob = parentJob;
   }

   @Override
   public void onError(Throwable cause) {
      this.parentJob.parentCancelled(this.job);
   }

   @Override
   public String toString() {
      return "ChildHandle[" + this.parentJob + "]";
   }

   @Override
   public boolean childCancelled(Throwable cause) {
      return this.job.childCancelled(cause);
   }

   @Override
   public Object invoke(Object value) {
      this.onError((Throwable)value);
      return Unit.INSTANCE;
   }
}
