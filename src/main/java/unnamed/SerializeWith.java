/*
 * A runtime-retained annotation for types that names which KSerializer class should handle them.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlinx.serialization.KSerializer;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SerializeWith {
    /**
     * When no class is given, the default is the KSerializer interface itself rather than a
     * concrete serializer.
     */
    Class<? extends KSerializer> with() default KSerializer.class;
}
