package unnamed;

public final class PresenterFactory implements gl1<MarkAntecedentsSynchronized> {
    public final jl1<UndesirableBehaviorRepository> provider;

    public PresenterFactory(jl1<UndesirableBehaviorRepository> provider) {
        this.provider = provider;
    }

    @Override
    public MarkAntecedentsSynchronized get() {
        // Creates a new MarkAntecedentsSynchronized on every get, taking the repository from the
        // provider each time.
        return newInstance(provider.get());
    }

    public static PresenterFactory create(jl1<UndesirableBehaviorRepository> provider) {
        return new PresenterFactory(provider);
    }

    public static MarkAntecedentsSynchronized newInstance(
            UndesirableBehaviorRepository undesirableBehaviorRepository) {
        return new MarkAntecedentsSynchronized(undesirableBehaviorRepository);
    }
}
