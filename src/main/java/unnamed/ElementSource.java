/*
 * A single-method contract for anything that can hand out a coroutine-context element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext.Element;

public interface ElementSource {
   Element getElement();
}
