/*
 * Defines a target that gets load callbacks (started, failed, cleared, and ready with a
 * transition), keeps its current Request2, and lets size listeners be added and removed.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ImageTarget<R> extends TargetLifecycleListener {
   void addSizeCallback(SizeChangeListener listener);

   Request2 getRequest();

   void onLoadCleared(Drawable placeholder);

   void onLoadFailed(Drawable errorDrawable);

   void onLoadStarted(Drawable placeholder);

   void onResourceReady(R resource, ResourceTransition<? super R> transition);

   void removeSizeCallback(SizeChangeListener listener);

   void setRequest(Request2 request);
}
