/*
 * Dagger factory for IntervalLoader, taking a ProtocolRepository2 and a Mapper between the data
 * and domain Interval types. Each get call reads both providers again and builds a new loader
 * through newInstance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import online.solvomex.data.protocol.model.Interval;

public final class IntervalFactory implements Factory<IntervalLoader> {
    public final Provider<Mapper<Interval, online.solvomex.domain.common.protocol.model.Interval>> mapperProvider;
    public final Provider<ProtocolRepository2> sessionProvider;

    public IntervalFactory(Provider<ProtocolRepository2> provider, Provider<Mapper<Interval, online.solvomex.domain.common.protocol.model.Interval>> provider2) {
        this.sessionProvider = provider;
        this.mapperProvider = provider2;
    }

    public static IntervalFactory create(Provider<ProtocolRepository2> provider, Provider<Mapper<Interval, online.solvomex.domain.common.protocol.model.Interval>> provider2) {
        return new IntervalFactory(provider, provider2);
    }

    /**
     * newInstance takes the dependencies directly, without providers, and the repository argument
     * comes before the mapper.
     */
    public static IntervalLoader newInstance(ProtocolRepository2 protocolRepository2, Mapper<Interval, online.solvomex.domain.common.protocol.model.Interval> mapper) {
        return new IntervalLoader(protocolRepository2, mapper);
    }

    @Override
    public IntervalLoader get() {
        // get reads the providers in the same order that newInstance takes them: repository first,
        // then mapper.
        return newInstance(this.sessionProvider.get(), this.mapperProvider.get());
    }
}
