/*
 * Gson model of one page of a paged list: the items plus the current page, last page, page size,
 * total count and a more-pages flag, exposed through read-only getters.
 */
package online.solvomex.data.api.model

import com.google.gson.annotations.SerializedName

open class ArrayDataResponse<T> {

    @SerializedName("currentPage")
    private var currentPage: Int = 0
    @SerializedName("hasMorePages")
    private var hasMorePages: Boolean = false
    @SerializedName("lastPage")
    private var lastPage: Int = 0
    @SerializedName("perPage")
    private var perPage: Int = 0
    @SerializedName("total")
    private var total: Int = 0
    /**
     * The class has a no-argument constructor, so when the JSON has no items key Gson leaves this
     * empty list in place instead of null.
     */
    @SerializedName("items")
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

    fun getItems(): ArrayList<T> {
        return items
    }

    fun getHasMorePages(): Boolean {
        return hasMorePages
    }


}
