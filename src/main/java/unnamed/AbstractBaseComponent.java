/*
 * Abstract base type whose marker-taking constructor simply delegates to the no-argument one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractBaseComponent {

	public AbstractBaseComponent() {
	}

	public AbstractBaseComponent(DefaultConstructorMarker marker) {
		this();
	}

}
