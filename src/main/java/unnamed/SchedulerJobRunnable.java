/*
 * Binds a JobInfoSchedulerService and its JobParameters into a Runnable. The static call on the
 * service then runs only when whatever executor receives this Runnable calls run().
 */
package unnamed;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public final class SchedulerJobRunnable implements Runnable {
   public final JobInfoSchedulerService service;
   public final JobParameters parameters;

   public SchedulerJobRunnable(JobInfoSchedulerService service, JobParameters parameters) {
      this.service = service;
      this.parameters = parameters;
   }

   public static Runnable create(JobInfoSchedulerService service, JobParameters parameters) {
      return new SchedulerJobRunnable(service, parameters);
   }

   @Override
   public void run() {
      JobInfoSchedulerService.a(this.service, this.parameters);
   }
}
