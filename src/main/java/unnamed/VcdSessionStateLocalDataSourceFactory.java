package unnamed;

public final class VcdSessionStateLocalDataSourceFactory implements Factory<AssignedVCDSessionStateLocalDataSource> {
    public final Provider<UserDao2> provider;

    public VcdSessionStateLocalDataSourceFactory(Provider<UserDao2> provider) {
        this.provider = provider;
    }

    public static VcdSessionStateLocalDataSourceFactory create(Provider<UserDao2> provider) {
        return new VcdSessionStateLocalDataSourceFactory(provider);
    }

    public static AssignedVCDSessionStateLocalDataSource provide(UserDao2 userDao2) {
        return new AssignedVCDSessionStateLocalDataSource(userDao2);
    }

    @Override
    public AssignedVCDSessionStateLocalDataSource get() {
        return provide(provider.get());
    }
}
