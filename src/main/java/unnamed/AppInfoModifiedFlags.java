/*
 * Builds one Boolean flag object during class initialization, under the key
 * "measurement.service.use_appinfo_modified" with false as its second argument; b() unboxes that
 * flag's value and a() returns true.
 */
package unnamed;

public final class AppInfoModifiedFlags implements rp0 {

  public static final zi0<Boolean> useAppInfoModifiedFlag;

  static {
    xi0 uriFactory = new xi0(pi0.a("com.google.android.gms.measurement"));
    uriFactory.a("measurement.id.service.use_appinfo_modified", 0L);
    useAppInfoModifiedFlag = uriFactory.b("measurement.service.use_appinfo_modified", false);
  }

  @Override
  public final boolean b() {
    return useAppInfoModifiedFlag.e().booleanValue();
  }

  @Override
  public final boolean a() {
    return true;
  }
}
