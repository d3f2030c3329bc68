/*
 * Dagger factory that supplies the synchronization Type mapper from SyncModule. The static create
 * and provide methods let callers build the factory or get a mapper without an instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import online.solvomex.data.synchronization.model.Type;

public final class TypeMapperFactory implements Factory<Mapper<Type, online.solvomex.domain.common.synchronization.model.Type>> {
    public final SyncModule module;

    public TypeMapperFactory(SyncModule module) {
        this.module = module;
    }

    public static TypeMapperFactory create(SyncModule module) {
        return new TypeMapperFactory(module);
    }

    public static Mapper<Type, online.solvomex.domain.common.synchronization.model.Type> provideTypeMapper(SyncModule module) {
        Mapper<Type, online.solvomex.domain.common.synchronization.model.Type> mapper = module.provideTypeMapper();
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null.
        Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        return mapper;
    }

    @Override
    public Mapper<Type, online.solvomex.domain.common.synchronization.model.Type> get() {
        // Each call asks the module again, so nothing is cached here.
        return provideTypeMapper(this.module);
    }
}
