/*
 * A Boolean TagValidator seeded with wn.c(context, executor).b(). It matches tags where tag.j.f()
 * is true and accepts a value only when that value is false.
 */
package unnamed;

import android.content.Context;

public class BooleanPreferenceCondition extends TagValidator<Boolean > {
  public BooleanPreferenceCondition(Context context, kp executor) {
    super(wn.c(context, executor).b());
  }

  @Override
  public boolean matchesTag(oo tag) {
    return tag.j.f();
  }

  @Override
  public boolean isValueValid(Boolean value) {
    // Unboxes value, so a null value throws NullPointerException.
    return !value;
  }
}
