/*
 * Dagger-style factory that builds a new SessionRepository on every get() call, resolving the
 * AppealRepository from its provider at that moment. newInstance lets callers construct one
 * directly from a repository.
 */
package unnamed;

public final class SessionRepositoryFactory implements Factory<SessionRepository> {
   public final Provider<AppealRepository> provider;

   public SessionRepositoryFactory(Provider<AppealRepository> provider) {
      this.provider = provider;
   }

   public static SessionRepositoryFactory create(Provider<AppealRepository> provider) {
      return new SessionRepositoryFactory(provider);
   }

   public static SessionRepository newInstance(AppealRepository repository) {
      return new SessionRepository(repository);
   }

   @Override
   public SessionRepository get() {
      return newInstance(this.provider.get());
   }
}
