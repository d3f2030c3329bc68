/*
 * Immutable pair of an integer error code and a message, set once in the constructor and exposed
 * through getters.
 */
package unnamed;

public class ErrorInfo {
   public final int code;
   public final String message;

   public ErrorInfo(int code, String message) {
      this.code = code;
      this.message = message;
   }

   public String getMessage() {
      return this.message;
   }

   public int getCode() {
      return this.code;
   }
}
