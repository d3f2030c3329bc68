/*
 * Kotlin property reference to BidCreateViewState.isSearchEnable, shared through the static
 * instance. Its get reads that flag from the view state it is given.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class SearchEnabledProperty extends PropertyReference1Impl {

  public static final KProperty1 instance = new SearchEnabledProperty();
  public SearchEnabledProperty() {
    super(BidCreateViewState.class, "isSearchEnable",
      "isSearchEnable()Z", 0);
  }

  @Override
  public Object get(Object viewState) {
    return ((BidCreateViewState) viewState).isSearchEnable();
  }
}
