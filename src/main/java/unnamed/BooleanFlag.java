/*
 * Flag whose parse turns a string into TRUE or FALSE by matching it against the two shared
 * patterns; when neither matches, it logs an error naming the flag and returns null.
 */
package unnamed;

import android.util.Log;

public final class BooleanFlag extends BooleanFlag2 {
  public BooleanFlag(UriFlagFactory factory, String name, Boolean defaultValue, boolean flag) {
    super(factory, name, defaultValue, true, null);
  }

  @Override
  public final Object parse(Object obj) {
    Boolean bool;
    // obj must be a String: the matchers cast it to CharSequence and the failing branch casts it
    // to String.
    if (BooleanPatterns.TRUE_PATTERN.matcher((CharSequence) obj).matches()) {
      bool = Boolean.TRUE;
    } else if (BooleanPatterns.FALSE_PATTERN.matcher((CharSequence) obj).matches()) {
      bool = Boolean.FALSE;
    } else {
      String flagName = super.getName();
      String value = (String) obj;
      // The capacity covers the name, the value and the 28 characters of fixed text; for name "x"
      // and value "maybe" it is 1 + 28 + 5 = 34.
      StringBuilder stringBuilder = new StringBuilder(((String.valueOf(flagName).length() + 28) + value.length()));
      stringBuilder.append("Invalid boolean value for ");
      stringBuilder.append(flagName);
      stringBuilder.append(": ");
      stringBuilder.append(value);
      Log.e("PhenotypeFlag", stringBuilder.toString());
      bool = null;
    }
    return bool;
  }
}
