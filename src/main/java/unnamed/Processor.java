/*
 * A FileProcessor over a Fetcher of T that also yields a ProcessingStrategy for given Options.
 */
package unnamed;

public interface Processor<T>
    extends FileProcessor<Fetcher<T>> {
  ProcessingStrategy adapt(Options options);
}
