package unnamed;

public class IdentityTransformation<Z> implements Transformer<Z, Z> {

  /**
   * One stateless instance serves every type parameter. transform returns its input unchanged, so
   * the unchecked cast in getInstance never yields a wrong-typed result.
   */
  public static final IdentityTransformation<?> IDENTITY = new IdentityTransformation<>();

  /** Returns the single instance of this identity transform for all types. */
  @SuppressWarnings("unchecked")
  public static <Z> Transformer<Z, Z> getInstance() {
    return (Transformer<Z, Z>) IDENTITY;
  }

  @Override
  public Fetcher<Z> transform(Fetcher<Z> resource, Options options) {
    return resource;
  }
}
