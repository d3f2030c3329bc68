/*
 * Property reference that passes bq1.l to its superclass and whose get delegates to l().a(obj).
 */
package unnamed;

public class ReflectedProperty extends rq1 {
    public ReflectedProperty(Class<?> cls, String str, String str2, int i) {
        super(bq1.l, cls, str, str2, i);
    }

    @Override
    public Object get(Object obj) {
        return l().a(obj);
    }
}
