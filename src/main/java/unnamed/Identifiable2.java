package unnamed;

/**
 * A classifier that is also Annotated and exposes a name through getName.
 */
public interface Identifiable2<T> extends Classifier, Annotated {
    String getName();

    @Override
    int hashCode();
}
