/*
 * Resolves single instances by class through getProvider, returning null when no provider exists
 * for the class, and resolves whole sets through getSetProvider.
 */
package unnamed;

import java.util.Set;

public abstract class BaseProvider implements InstanceContainer {
    @Override
    public <T> T getInstance(Class<T> cls) {
        Provider2 provider;
        provider = getProvider(cls);
        if (provider == null) {
            return null;
        }
        return (T) provider.get();
    }

    @Override
    public <T> Set<T> getInstanceSet(Class<T> cls) {
        return (Set) getSetProvider(cls).get();
    }
}
