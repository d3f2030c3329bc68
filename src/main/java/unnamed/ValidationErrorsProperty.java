/*
 * A Kotlin property reference to BidCreateViewState.validationErrors, whose getter returns a Set;
 * INSTANCE is the one shared reference.
 */
package unnamed;
import kotlin.reflect.KProperty1;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class ValidationErrorsProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new ValidationErrorsProperty();

    @Override
    public Object get(Object receiver) {
        // The cast throws for a receiver that is not a BidCreateViewState.
        return ((BidCreateViewState) receiver).getValidationErrors();
    }

    public ValidationErrorsProperty() {
        super(BidCreateViewState.class, "validationErrors", "getValidationErrors()Ljava/util/Set;", 0);
    }
}
