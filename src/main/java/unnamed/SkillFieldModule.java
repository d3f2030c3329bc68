/*
 * Dagger factory that supplies the mapper from the domain SkillField to the UI SkillField. get
 * calls the static provideSkillField, which takes skillFieldModelToUiModelMapper from the
 * ProtocolMapperFactory on every call and throws a NullPointerException with the given message if
 * it is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.domain.common.protocol.model.SkillField;

public final class SkillFieldModule
        implements Factory<Mapper<SkillField, online.solvomex.ui.screen.common.protocol.model.SkillField>> {
    public final ProtocolMapperFactory factory;

    public SkillFieldModule(ProtocolMapperFactory factory) {
        this.factory = factory;
    }

    @Override
    public Mapper<SkillField, online.solvomex.ui.screen.common.protocol.model.SkillField> get() {
        return provideSkillField(factory);
    }

    public static Mapper<SkillField, online.solvomex.ui.screen.common.protocol.model.SkillField> provideSkillField(ProtocolMapperFactory factory) {
        Mapper<SkillField, online.solvomex.ui.screen.common.protocol.model.SkillField> mapper = factory.skillFieldModelToUiModelMapper();
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }
}
