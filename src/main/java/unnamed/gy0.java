/*
 * When run, it calls p() on ny0.Y(h), then passes the stored zzas event and origin string to n0 on
 * the same call.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzas;

public final class gy0 implements Runnable {
  public gy0(ny0 owner, zzas event, String origin) {
    this.h = owner;
    this.f = event;
    this.g = origin;
  }

  @Override
  public final void run() {
    ny0.Y(h).p();
    ny0.Y(h).n0(f, g);
  }

  public final ny0 h;
  public final zzas f;
  public final String g;
}
