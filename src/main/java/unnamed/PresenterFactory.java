/*
 * A Dagger factory that builds a MarkAntecedentsSynchronized from the
 * UndesirableBehaviorRepository provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<MarkAntecedentsSynchronized> {
    public final Provider<UndesirableBehaviorRepository> provider;

    public PresenterFactory(Provider<UndesirableBehaviorRepository> provider) {
        this.provider = provider;
    }

    @Override
    public MarkAntecedentsSynchronized get() {
        // Every call makes a new instance and fetches the repository again from the provider.
        return newInstance(provider.get());
    }

    public static PresenterFactory create(Provider<UndesirableBehaviorRepository> provider) {
        return new PresenterFactory(provider);
    }

    /**
     * This static path lets callers construct the object from a repository they already hold,
     * skipping the provider.
     */
    public static MarkAntecedentsSynchronized newInstance(
            UndesirableBehaviorRepository undesirableBehaviorRepository) {
        return new MarkAntecedentsSynchronized(undesirableBehaviorRepository);
    }
}
