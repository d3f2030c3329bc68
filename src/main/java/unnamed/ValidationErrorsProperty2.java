/*
 * Kotlin property-reference singleton for BidDetailCommentViewState.validationErrors; get() casts
 * the receiver and calls its getter, so a receiver of any other type throws ClassCastException.
 */
package unnamed;
import kotlin.reflect.KProperty1;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class ValidationErrorsProperty2 extends PropertyReference1Impl {
   public static final KProperty1 INSTANCE = new ValidationErrorsProperty2();

   @Override
   public Object get(Object receiver) {
      return ((BidDetailCommentViewState)receiver).getValidationErrors();
   }

   public ValidationErrorsProperty2() {
      super(BidDetailCommentViewState.class, "validationErrors", "getValidationErrors()Ljava/util/Set;", 0);
   }
}
