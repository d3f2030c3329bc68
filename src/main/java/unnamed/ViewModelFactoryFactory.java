/*
 * Static creator for a DispatchingInjector from two maps of injector-factory providers, one keyed
 * by class and one by string.
 */
package unnamed;

import java.util.Map;

public final class ViewModelFactoryFactory<T> implements Factory<DispatchingInjector<T>> {

    public static <T> DispatchingInjector<T> create(
            Map<Class<?>, Provider<Injector.Factory<?>>> assistedFactories,
            Map<String, Provider<Injector.Factory<?>>> legacyAssistedFactories) {
        return new DispatchingInjector<>(assistedFactories, legacyAssistedFactories);
    }
}
