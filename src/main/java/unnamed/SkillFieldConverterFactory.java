/*
 * Dagger-style factory that supplies a mapper from the domain SkillField to the data-layer
 * SkillField. The mapper is obtained from the ProtocolMapperFactory component. create and the
 * constructor only store the component, while provideConverter does the lookup. A null mapper is
 * rejected with a Preconditions message.
 */
package unnamed;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import online.solvomex.domain.common.protocol.model.SkillField;

public final class SkillFieldConverterFactory implements Factory<Mapper<SkillField, online.solvomex.data.protocol.model.SkillField>> {
    public final ProtocolMapperFactory component;
    
    public static SkillFieldConverterFactory create(ProtocolMapperFactory component) {
        return new SkillFieldConverterFactory(component);
    }

    public static Mapper<SkillField, online.solvomex.data.protocol.model.SkillField> provideConverter(ProtocolMapperFactory component) {
        Mapper<SkillField, online.solvomex.data.protocol.model.SkillField> mapper = component.skillFieldModelToEntityMapper();
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }

    
    @Override
    public Mapper<SkillField, online.solvomex.data.protocol.model.SkillField> get() {
        // No caching happens here: each get asks the component again, so whether callers share an
        // instance depends on the component.
        return provideConverter(this.component);
    }

    public SkillFieldConverterFactory(ProtocolMapperFactory component) {
        super();
        this.component = component;
    }
}
