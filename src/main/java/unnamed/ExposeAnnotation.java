package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention lets reflection read these flags during serialization. The annotation applies
 * only to fields.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ExposeAnnotation {
  /**
   * If true, the field marked with this annotation is serialized.
   * Defaults to true.
   */
  boolean serialize() default true;

  /**
   * If true, the field marked with this annotation is deserialized.
   * Defaults to true.
   */
  boolean deserialize() default true;
}
