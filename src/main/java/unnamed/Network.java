package unnamed;

/**
 * Runs one request synchronously and reports any failure as a VolleyError.
 */
public interface Network {
  /**
   * Performs the specified request.
   * @param request Request to process
   * @return A {@link NetworkResponse} with data and headers
   * @throws VolleyError on errors
   */
  NetworkResponse execute(Request<?> request) throws VolleyError;
}
