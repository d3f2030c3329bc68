package unnamed;

/**
 * Turns two strings into one; NullStringMapper is the form that gives null.
 */
public interface StringTransformer {
    String transform(String first, String second);
}
