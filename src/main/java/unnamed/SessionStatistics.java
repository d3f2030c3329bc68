/*
 * Getters for an enabled flag, a rate, a start time, a duration and a name.
 */
package unnamed;

public interface SessionStatistics {
  boolean isEnabled();

  double getRate();

  long getStartTime();

  long getDuration();

  String getName();
}
