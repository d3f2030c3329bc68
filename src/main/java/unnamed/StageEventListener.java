package unnamed;

/**
 * Marker type with no members of its own; all of its contract comes from BaseListener.
 */
public interface StageEventListener extends BaseListener {
}
