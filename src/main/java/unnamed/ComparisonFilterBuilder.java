/*
 * A builder for ComparisonFilter that starts from ComparisonFilter's default instance.
 */
package unnamed;

public final class ComparisonFilterBuilder extends
    il0<ComparisonFilter, ComparisonFilterBuilder> implements
    rm0 {
  public ComparisonFilterBuilder(ComparisonFilterMarker marker) {
    super(ComparisonFilter.getDefaultInstance());
  }
}
