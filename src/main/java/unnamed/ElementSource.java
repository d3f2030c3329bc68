package unnamed;

/**
 * Implementations expose one Element through getElement.
 */
public interface ElementSource {
   Element getElement();
}
