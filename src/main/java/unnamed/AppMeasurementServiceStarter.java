/*
 * Runnable that, on run, gets a Context through owner.c, calls owner.c.a.e(), then hands owner.c
 * and a ComponentName for the measurement service in that Context's package to m11.x.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class AppMeasurementServiceStarter implements Runnable {
   public final l11 owner;

   public AppMeasurementServiceStarter(l11 owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      m11 target = owner.c;
      Context context = target.a.f();
      owner.c.a.e();
      m11.x(target, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
   }
}
