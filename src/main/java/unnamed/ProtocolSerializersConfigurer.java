/*
 * Kotlin lambda object that configures a kotlinx.serialization JsonBuilder. It installs the
 * protocol serializers module, uses classType as the polymorphic class discriminator, leaves
 * default values out of the output and ignores unknown keys when decoding. invoke casts its
 * argument to JsonBuilder, applies configure and returns Unit.
 */
package unnamed;
import kotlinx.serialization.json.JsonBuilder;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import online.solvomex.network.entity.request.protocol.ModuleKt;

public final class ProtocolSerializersConfigurer extends Lambda implements Function1 {
    public static final ProtocolSerializersConfigurer INSTANCE = new ProtocolSerializersConfigurer();

    public ProtocolSerializersConfigurer() {
        super(1);
    }

    public final void configure(JsonBuilder jsonBuilder) {
        Intrinsics.checkNotNullParameter(jsonBuilder, "$receiver");
        jsonBuilder.setSerializersModule(ModuleKt.getProtocolSerializersModule());
        jsonBuilder.setClassDiscriminator("classType");
        jsonBuilder.setEncodeDefaults(false);
        jsonBuilder.setIgnoreUnknownKeys(true);
    }

    @Override
    public Object invoke(Object builder) {
        configure((JsonBuilder) builder);
        return Unit.INSTANCE;
    }
}
