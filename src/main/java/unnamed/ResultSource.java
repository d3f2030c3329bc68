/*
 * Registers a ResultCallback and fetches a list of strings for a URL.
 */
package unnamed;

import java.util.List;

public interface ResultSource {

  void subscribe(ResultCallback serverCallback);

  List<String> fetchStrings(String url);
}
