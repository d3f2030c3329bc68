package unnamed;

import kotlin.jvm.internal.Lambda;
import java.util.Arrays;
import java.util.Collections;

/**
 * Platform-specific implementation of reflection utilities.
 */
public class Reflection {
    public static final ReflectionFactory reflectionFactory;

    public static final Identifiable2[] EMPTY_PARAMETERS;

    static {
        ReflectionFactory result = null;
        // Only the four listed exceptions are caught; any of them leaves result null, so the basic
        // factory is used.
        try {
            Class<?> implClass = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            result = (ReflectionFactory) implClass.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
        // Falls back to the basic factory when full reflection is not on the classpath
        reflectionFactory = result != null ? result : new ReflectionFactory();
        // A zero-length array holds no elements to change, so one instance can be shared.
        EMPTY_PARAMETERS = new Identifiable2[0];
    }

    /**
     * The factory call only registers c; the same object is returned.
     */
    public static Outcome initFunction(FunctionBase c) {
        reflectionFactory.asFunctionBase(c);
        return c;
    }

    /**
     * Returns a runtime representation of a Java class.
     */
    public static Identifiable2 classOf(Class c) {
        return reflectionFactory.classOf(c);
    }

    /**
     * Passes the given mutable property reference through the factory and returns it.
     */
    public static CombinedPresenterContract registerMutableProperty(MutablePropertyReference c) {
        // Same pass-through: the result is c itself, not a new object.
        reflectionFactory.asMutablePropertyReference(c);
        return c;
    }

    /**
     * Passes the given property reference through the factory and returns it.
     */
    public static Resolver registerProperty(PropertyAccessorBase c) {
        reflectionFactory.asPropertyReference(c);
        return c;
    }

    /**
     * Renders the given function as a string.
     *
     * @param arity         the function to render
     */
    public static String renderLambda(ArityFunction arity) {
        // The names cross: renderLambda forwards to renderFunctionType, while renderType below
        // forwards to renderLambdaType.
        return reflectionFactory.renderFunctionType(arity);
    }

    /**
     * Renders the given lambda as a string.
     *
     * @param arity         the lambda to render
     */
    public static String renderType(Lambda arity) {
        return reflectionFactory.renderLambdaType(arity);
    }

    /**
     * Creates a runtime representation of a non-parameterized Kotlin type specified by the klass.
     *
     * @param klass a class which represents the Kotlin class
     * @return a type corresponding to the Kotlin class
     */
    public static KType createType(Class klass) {
        // The class is converted with classOf first, then paired with an empty type-argument list.
        return reflectionFactory.createType(classOf(klass), Collections.<TypeProjection>emptyList(), false);
    }

    /**
     * Creates a runtime representation of a 1-parameterized Kotlin type specified by the klass and a type argument.
     *
     * @param klass          a class which represents the Kotlin class
     * @param typeArgument1  a Kotlin type which is used as the type argument
     * @return a type corresponding to the klass with 1 typeArgument
     */
    public static KType createTypeWithArg(Class klass, TypeProjection typeArgument1) {
        // singletonList gives an immutable list of exactly this one argument.
        return reflectionFactory.createType(classOf(klass), Collections.singletonList(typeArgument1), false);
    }

    /**
     * Creates a runtime representation of a 2-parameterized Kotlin type specified by the klass and a type arguments.
     *
     * @param klass          a class which represents the Kotlin class
     * @param typeArgument1  a Kotlin type which is used as the first type argument
     * @param typeArgument2 a Kotlin type which is used as the second type argument
     * @return a type corresponding to the klass with 2 typeArgument
     */
    public static KType createTypeWithArgs(Class klass, TypeProjection typeArgument1,
                                           TypeProjection typeArgument2) {
        // Arrays.asList keeps the two arguments in the order given and is fixed-size.
        return reflectionFactory.createType(classOf(klass), Arrays.asList(typeArgument1, typeArgument2), false);
    }

    /**
     * Returns a runtime representation of the package corresponding to a given Java class.
     */
    public static DeclarationContainer packageOf(Class jClass) {
        return reflectionFactory.packageOf(jClass, "");
    }
}
