/*
 * An immutable value holding an Android context, a name and two clocks, with equality and toString
 * generated by AutoValue. create takes the name last but passes it second, matching the accessor
 * order.
 */
package unnamed;

import android.content.Context;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Session {

    public abstract Context context();
    public abstract String name();
    public abstract Clock clock();
    public abstract Clock elapsedClock();

    public static Session create(
            Context context,
            Clock clock,
            Clock elapsedClock,
            String name) {
        return new AutoValue_Session(context, name, clock, elapsedClock);
    }
}
