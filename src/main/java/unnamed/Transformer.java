/*
 * Turns a Fetcher of one type into a Fetcher of another, given decode options.
 */
package unnamed;

public interface Transformer<Input, Output> {
	Fetcher<Output> transform(Fetcher<Input> fetcher, DecodeOptions options);
}
