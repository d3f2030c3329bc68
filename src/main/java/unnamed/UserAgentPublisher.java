/*
 * Builds a user-agent string from key/value pairs, each written as key/value and separated by
 * single spaces. The fixed part comes from the injected set and is built once, in the constructor.
 * getUserAgent adds the pairs the ListenerRegistry holds at the time of each call. component()
 * declares the provider's dependency on the set of all KeyValuePair bindings.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public class UserAgentPublisher implements UserAgentProvider {

    public final String userAgent;
    public final ListenerRegistry heartBeatInfo;

    public UserAgentPublisher(
            Set<KeyValuePair> agentComponents, ListenerRegistry heartBeatInfo) {

        this.userAgent = buildUserAgent(agentComponents);
        this.heartBeatInfo = heartBeatInfo;
    }

    public static Component<UserAgentProvider> component() {
        Component.Builder builder = Component.builder(UserAgentProvider.class);
        builder.add(Dependency.setOf(KeyValuePair.class));
        builder.factory(ProcessAdapter.getInstance());
        return builder.build();
    }

    public static UserAgentProvider create(ComponentContainer container) {
        return new UserAgentPublisher(container.setOf(KeyValuePair.class), ListenerRegistry.getInstance());
    }

    /**
     * Pairs (a, 1) and (b, 2) give "a/1 b/2". Order follows the set's iterator, and an empty set
     * gives "".
     */
    public static String buildUserAgent(Set<KeyValuePair> providers) {
        StringBuilder sb = new StringBuilder();
        Iterator<KeyValuePair> iterator = providers.iterator();
        while (iterator.hasNext()) {
            KeyValuePair provider = iterator.next();
            sb.append(provider.getKey()).append('/').append(provider.getValue());
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String getUserAgent() {
        // With no extra pairs, the cached string is returned as it is. Otherwise a space and the
        // extra pairs are appended, rebuilt on every call.
        if (heartBeatInfo.getListeners().isEmpty()) {
            return userAgent;
        }
        return userAgent + ' ' + buildUserAgent(heartBeatInfo.getListeners());
    }
}
