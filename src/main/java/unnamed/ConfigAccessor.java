/*
 * Each static getter returns one value read from the object that INSTANCE.a() yields, which is
 * fetched through the provider field built once in the constructor. Twenty-nine getters return a
 * long and three, T, Y and Z, return a String. The getter letters do not follow the letters of the
 * methods they call, so check each body before adding or moving one.
 */
package unnamed;

public final class ConfigAccessor implements hj0<wo0> {
    /**
     * Created when the class loads, and used by every static getter, so all getters read through
     * this one provider.
     */
    public static final ConfigAccessor INSTANCE = new ConfigAccessor();
    public final hj0<wo0> provider;

    public ConfigAccessor() {
        // A new xo0 is passed to lj0.b, and that result is passed to lj0.a; the value from lj0.a
        // is what this constructor stores as provider.
        final hj0<wo0> value = lj0.b(new xo0());
        this.provider = lj0.a(value);
    }

    /**
     * Forwards to provider.a() on every call, so each static getter makes its own fresh call
     * rather than sharing one fetched value.
     */
    @Override
    public wo0 a() {
        return this.provider.a();
    }

    public static long getSettingA() {
        return INSTANCE.a().D();
    }

    public static long getSettingB() {
        return INSTANCE.a().k();
    }

    public static long getSettingC() {
        return INSTANCE.a().q();
    }

    public static long getSettingD() {
        return INSTANCE.a().v();
    }

    public static long getSettingE() {
        return INSTANCE.a().B();
    }

    public static long getSettingF() {
        return INSTANCE.a().I();
    }

    public static long getSettingG() {
        return INSTANCE.a().p();
    }

    public static long getSettingH() {
        return INSTANCE.a().t();
    }

    public static long getSettingI() {
        return INSTANCE.a().y();
    }

    public static long getSettingJ() {
        return INSTANCE.a().G();
    }

    public static long getSettingK() {
        return INSTANCE.a().n();
    }

    public static long getSettingL() {
        return INSTANCE.a().r();
    }

    public static long getSettingM() {
        return INSTANCE.a().H();
    }

    public static long getSettingN() {
        return INSTANCE.a().o();
    }

    public static long getSettingO() {
        return INSTANCE.a().w();
    }

    public static long getSettingP() {
        return INSTANCE.a().C();
    }

    public static long getSettingQ() {
        return INSTANCE.a().F();
    }

    public static long getSettingR() {
        return INSTANCE.a().m();
    }

    public static long getSettingS() {
        return INSTANCE.a().u();
    }

    public static String getSettingT() {
        return INSTANCE.a().A();
    }

    public static long getSettingU() {
        return INSTANCE.a().E();
    }

    /**
     * The inner a() here is called on the wo0 value, not on this class, so it does not recurse
     * into ConfigAccessor.a().
     */
    public static long getSettingV() {
        return INSTANCE.a().a();
    }

    public static long getSettingW() {
        return INSTANCE.a().b();
    }

    public static long getSettingX() {
        return INSTANCE.a().c();
    }

    public static String getSettingY() {
        return INSTANCE.a().d();
    }

    public static String getSettingZ() {
        return INSTANCE.a().e();
    }

    public static long getSettingAa() {
        return INSTANCE.a().z();
    }

    public static long getSettingAb() {
        return INSTANCE.a().j();
    }

    public static long getSettingAc() {
        return INSTANCE.a().f();
    }

    public static long getSettingAd() {
        return INSTANCE.a().g();
    }

    public static long getSettingAe() {
        return INSTANCE.a().h();
    }

    public static long getSettingAf() {
        return INSTANCE.a().i();
    }

    public static long getSettingAg() {
        return INSTANCE.a().l();
    }

    public static long getSettingAh() {
        return INSTANCE.a().s();
    }

    public static long getSettingAi() {
        return INSTANCE.a().x();
    }
}
