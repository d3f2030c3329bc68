/*
 * Creates reference objects for classes, packages and types, and renders a function's type as a
 * short name. The methods a, d and e return their argument unchanged, typed as a wider interface.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import java.util.List;

public class ReflectionFactory {

    public Identifiable2 b(Class jClass) {
        return new ClassReference(jClass);
    }

    public KDeclarationContainer c(Class jClass, String str) {
        return new PackageReference(jClass, str);
    }

    /**
     * Uses the first generic interface, so a function class implementing Function1<String, Unit>
     * yields "Function1<java.lang.String, kotlin.Unit>". A class with no interfaces throws
     * ArrayIndexOutOfBoundsException.
     */
    public String f(ArityFunction function) {
        String iGeneric = function.getClass().getGenericInterfaces()[0].toString();
        // strips the "kotlin.jvm.functions." prefix
        return iGeneric.startsWith("kotlin.jvm.functions.") ? iGeneric.substring(21) : iGeneric;
    }

    public String g(Lambda lambda) {
        return f(lambda);
    }

    public KType h(KClassifier classifier, List<KTypeProjection> list, boolean z) {
        return new TypeReference(classifier, list, z);
    }

    public Outcome a(FunctionReference reference) {
        return reference;
    }

    public CombinedPresenterContract d(PropertyRef reference) {
        return reference;
    }

    public Resolver e(MutablePropertyRef reference) {
        return reference;
    }
}
