/*
 * Binder interface, extending IInterface, that declares calls using types from the Play services
 * measurement internal package. Some calls return lists of zzaa or zzkg, looked up by strings, a
 * zzp or a flag. Others hand over a zzp, a zzas event, a Bundle, a zzaa or a zzkg, and T returns a
 * byte array for an event.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkg;
import com.google.android.gms.measurement.internal.zzp;

import java.util.List;

public interface gw0 extends IInterface {
  List<zzaa> d(String first, String second, zzp info);

  List<zzaa> H(String first, String second, String third);

  void J(zzp info);

  void A(long time, String first, String second, String third);

  String j(zzp info);

  void z(zzaa property, zzp info);

  void g(zzp info);

  void i(zzp info);

  void O(Bundle bundle, zzp info);

  List<zzkg> N(String first, String second, String third, boolean flag);

  List<zzkg> E(String first, String second, boolean flag, zzp info);

  void y(zzp info);

  void L(zzas event, zzp info);

  void P(zzaa property);

  void Q(zzas event, String first, String second);

  byte[] T(zzas event, String first);

  List<zzkg> B(zzp info, boolean flag);

  void l(zzkg attribute, zzp info);
}
