/*
 * Records the current scene as a tag on a root view. exit runs the exit action only while this
 * scene is still the one recorded on its root.
 */
package unnamed;

import android.view.ViewGroup;

public class Scene {
    public ViewGroup sceneRoot;
    public Runnable exitAction;

    public static Scene getCurrentScene(ViewGroup view) {
        return (Scene) view.getTag(TransitionIds.transition_current_scene);
    }

    public static void setCurrentScene(ViewGroup view, Scene scene) {
        view.setTag(TransitionIds.transition_current_scene, scene);
    }

    public void exit() {
        // If another scene has since been set on the root, or no action is set, exit does nothing.
        if (getCurrentScene(sceneRoot) == this && exitAction != null) {
            exitAction.run();
        }
    }
}
