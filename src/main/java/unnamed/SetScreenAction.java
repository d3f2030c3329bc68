/*
 * Timed task that reports an activity to the controller's navigator as the current screen,
 * together with a screen name, a class name and the task's start time.
 */
package unnamed;

import android.app.Activity;

public final class SetScreenAction extends TimedTask {
    public final ScreenController controller;
    public final Activity activity;
    public final String screenName;
    public final String screenClassName;

    public SetScreenAction(ScreenController screenController, Activity activity, String screenName, String screenClassName) {
        super(screenController, true);
        this.controller = screenController;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClassName = screenClassName;
    }

    @Override
    public final void execute() {
        // startMillis is inherited from TimedTask, so the timestamp reported is when the task
        // started rather than when it executes.
        ScreenController.getNavigator(this.controller).setCurrentScreen(ScreenFactory.screenFor(this.activity), this.screenName, this.screenClassName, this.startMillis);
    }
}
