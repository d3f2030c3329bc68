/*
 * Builds Component registrations that contribute KeyValuePair entries to a set, either from a
 * fixed string or from a name resolved from the container's Context.
 */
package unnamed;

import android.content.Context;

public class ConfigComponentFactory {

	public static KeyValuePair createInstance(String key, NameResolver<Context> resolver, ComponentContainer container) {
		return KeyValuePair.of(key, resolver.resolve(container.get(Context.class)));
	}

	public static Component<?> createComponent(String key, String value) {
		return Component.intoSet(KeyValuePair.of(key, value), KeyValuePair.class);
	}

	public static Component<?> createContextComponent(String key, NameResolver<Context> resolver) {
		Component.Builder<KeyValuePair> builder = Component.intoSetBuilder(KeyValuePair.class);
		builder.add(Dependency.required(Context.class));
		// The value is computed only when the container runs this factory, after the required
		// Context dependency is available.
		builder.factory(container -> createInstance(key, resolver, container));
		return builder.build();
	}

	public interface NameResolver<T> {
		String resolve(T t);
	}

}
