package unnamed;

public final class SearchEnabledProperty extends ReflectedPropertyReference {

  public static final Resolver instance = new SearchEnabledProperty();
  public SearchEnabledProperty() {
    super(BidCreateViewState.class, "isSearchEnable",
      "isSearchEnable()Z", 0);
  }

  @Override
  public Object get(Object viewState) {
    return ((BidCreateViewState) viewState).isSearchEnable();
  }
}
