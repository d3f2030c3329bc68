/*
 * Kotlin property reference for BidCreateViewState.searchResults. The shared INSTANCE casts the
 * receiver and calls getSearchResults, so a receiver of any other type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class SearchResultsProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new SearchResultsProperty();

    @Override
    public Object get(Object receiver) {
        return ((BidCreateViewState) receiver).getSearchResults();
    }

    public SearchResultsProperty() {
        super(BidCreateViewState.class, "searchResults", "getSearchResults()Lonline/solvomex/data/SearchResults;", 0);
    }
}
