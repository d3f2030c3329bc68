/*
 * Single-method factory that builds a ModelLoader from a MultiModelLoaderFactory.
 */
package unnamed;

public interface Converter<InputType, OutputType> {
    ModelLoader<InputType, OutputType> convert(MultiModelLoaderFactory factory);
}
