/*
 * JSON configuration that, on construction, validates the serializers module against the
 * polymorphism settings. It skips the check when the module equals the empty module.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JsonTreeEncoder extends JsonConfiguration {
    public JsonTreeEncoder(JsonSettings configuration) {
        super(configuration, null);
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        checkDiscriminator();
    }

    // Validates the registered serializers against the settings unless the module is empty.
    public final void checkDiscriminator() {
        if (Intrinsics.areEqual(getModule(), SerializersModules.empty())) {
            return;
        }
        // The validator receives the array-polymorphism flag and the class discriminator, and
        // dumping the module into it checks the registrations.
        PolymorphismValidator printer = new PolymorphismValidator(getSettings().useArrayPolymorphism, getSettings().classDiscriminator);
        getModule().dumpTo(printer);
    }
}
