/*
 * Dagger factory that gets, from SyncModule, a mapper from remote synchronization counter
 * responses to domain counters. It has no other dependencies, so get just delegates to the static
 * provideMapper. provideMapper asks the module on every call and throws if the module returns
 * null.
 */
package unnamed;
import dagger.internal.Factory;

import dagger.internal.Preconditions;
import online.solvomex.data.user.api.model.UserSynchronizeCountersResponse;
import online.solvomex.domain.common.synchronization.model.RemoteSynchronizationCounters;

public final class UserSynchronizeCountersMapperFactory implements Factory<Mapper<UserSynchronizeCountersResponse.RemoteSynchronizeCounters, RemoteSynchronizationCounters>> {
	public final SyncModule module;

	public UserSynchronizeCountersMapperFactory(SyncModule module) {
		this.module = module;
	}

	public static UserSynchronizeCountersMapperFactory create(SyncModule module) {
		return new UserSynchronizeCountersMapperFactory(module);
	}

	public static Mapper<UserSynchronizeCountersResponse.RemoteSynchronizeCounters, RemoteSynchronizationCounters> provideMapper(SyncModule module) {
		// This factory keeps no cache, so whether each call yields a new mapper depends on the
		// module.
		Mapper<UserSynchronizeCountersResponse.RemoteSynchronizeCounters, RemoteSynchronizationCounters> mapper = module.provideRemoteSynchronizeCountersMapper();
		Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
		return mapper;
	}

	@Override
	public Mapper<UserSynchronizeCountersResponse.RemoteSynchronizeCounters, RemoteSynchronizationCounters> get() {
		return provideMapper(module);
	}
}
