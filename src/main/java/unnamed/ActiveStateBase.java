/*
 * Abstract base that joins ActiveStateParent with the ActiveStateMarker type and adds no members
 * of its own.
 */
package unnamed;

abstract public class ActiveStateBase extends ActiveStateParent implements ActiveStateMarker {
}
