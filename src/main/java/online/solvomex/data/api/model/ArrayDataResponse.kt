package online.solvomex.data.api.model

import unnamed.JsonKey

/**
 * Paging envelope for list endpoints; the fields start as 0, false and an empty list.
 */
open class ArrayDataResponse<T> {

    @JsonKey("currentPage")
    private var currentPage: Int = 0
    @JsonKey("hasMorePages")
    private var hasMorePages: Boolean = false
    @JsonKey("lastPage")
    private var lastPage: Int = 0
    @JsonKey("perPage")
    private var perPage: Int = 0
    @JsonKey("total")
    private var total: Int = 0
    @JsonKey("items")
    private val items: ArrayList<T> = ArrayList()

    fun getCurrentPage(): Int {
        return currentPage
    }

    fun getPerPage(): Int {
        return perPage
    }

    fun getTotal(): Int {
        return total
    }

    fun getLastPage(): Int {
        return lastPage
    }

    /**
     * Returns the backing list itself, so callers' changes show up here.
     */
    fun getItems(): ArrayList<T> {
        return items
    }

    fun getHasMorePages(): Boolean {
        return hasMorePages
    }


}
