package unnamed;

/**
 * Provider that also reports the Class it targets.
 */
public interface TargetClassProvider extends BaseProvider {
    Class<?> getTargetClass();
}
