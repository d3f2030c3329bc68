/*
 * Handles the app moving to the background. It reads the start and end times from the wrapping
 * EventPostRunnable and reaches the service through its BackgroundHandler. It may mark the
 * background state in preferences. Unless engagement is disabled, it updates the engagement
 * tracker, may attach elapsed time and the current screen, and reports. It then logs an "_ab"
 * event with origin "auto" in every case.
 */
package unnamed;

import android.os.Bundle;

public final class AppBackgroundTask implements Runnable
{
    public final EventPostRunnable owner;

    public AppBackgroundTask(EventPostRunnable owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        BackgroundHandler handler = owner.owner;
        long startTime = owner.startTime;
        long endTime = owner.endTime;
        handler.service.checkThread();
        handler.service.app.getLogger().debug().log("Application going to the background");
        boolean logAppBackgroundEvent = true;
        if (handler.service.app.getConfig().isEnabled(null, Values.BACKGROUND_STATE_FLAG)) {
            handler.service.app.getPreferences().inBackground.set(true);
        }

        Bundle value = new Bundle();
        if (!handler.service.app.getConfig().isEngagementDisabled()) {
            handler.service.engagementTracker.updateTime(endTime);
            if (handler.service.app.getConfig().isEnabled(null, Values.ENGAGEMENT_TIME_FLAG)) {
                EngagementTracker tracker = handler.service.engagementTracker;
                long lastTime = tracker.lastTime;
                tracker.lastTime = endTime;
                // This is the time since the tracker's last mark. For example, lastTime 1000 and
                // endTime 4000 give _et 3000. lastTime is moved to endTime first, so the next
                // interval starts here.
                value.putLong("_et", endTime - lastTime);
                SessionManager.appendScreen(handler.service.app.getScreenTracker().getCurrentScreen(true), value, true);
            } else {
                // With the engagement-time flag off, no _et or screen goes into the bundle, and
                // report receives false as its second argument.
                logAppBackgroundEvent = false;
            }

            handler.service.engagementTracker.report(false, logAppBackgroundEvent, endTime);
        }

        handler.service.app.getEventLogger().logEvent("auto", "_ab", startTime, value);
    }
}
