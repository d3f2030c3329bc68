/*
 * Dagger factory for UserStore. get pulls a UserDao from the held provider on every call and
 * passes it to newInstance, so each call builds a new UserStore; create wraps a provider in a
 * factory.
 */
package unnamed;
import dagger.internal.Factory;

public final class ProviderFactory6 implements Factory<UserStore> {
    public final Provider<UserDao> userDaoProvider;

    public ProviderFactory6(Provider<UserDao> provider) {
        this.userDaoProvider = provider;
    }

    public static ProviderFactory6 create(Provider<UserDao> provider) {
        return new ProviderFactory6(provider);
    }

    public static UserStore newInstance(UserDao userDao) {
        return new UserStore(userDao);
    }

    @Override
    public UserStore get() {
        return newInstance(this.userDaoProvider.get());
    }
}
