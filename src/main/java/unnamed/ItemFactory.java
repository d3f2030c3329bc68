/*
 * Dagger factory that builds a new therapist store around a therapist DAO on each get, fetching
 * the DAO from its provider every time.
 */
package unnamed;
import dagger.internal.Factory;

public final class ItemFactory implements Factory<TherapistStore> {
    public final Provider<TherapistDao> source;

    public ItemFactory(Provider<TherapistDao> provider) {
        this.source = provider;
    }

    public static ItemFactory create(Provider<TherapistDao> provider) {
        return new ItemFactory(provider);
    }

    public static TherapistStore provide(TherapistDao therapistDao) {
        return new TherapistStore(therapistDao);
    }

    @Override
    public TherapistStore get() {
        return provide(this.source.get());
    }
}
