/*
 * Joins the Resolver and ObservableValue contracts into one type with no members of its own.
 */
package unnamed;

public interface CombinedPresenterContract extends Resolver, ObservableValue {
}
