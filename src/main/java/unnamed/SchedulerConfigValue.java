/*
 * Value class extending x70 that holds a clock and a values map, each rejected at construction if
 * null. Equality, hash and text form use only these two.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class SchedulerConfigValue extends x70 {
    public final v90 clock;
    public final Map<u40, x70.b> values;

    public SchedulerConfigValue(v90 clock, Map<u40, x70.b> map) {
        Objects.requireNonNull(clock, "Null clock");
        this.clock = clock;
        Objects.requireNonNull(map, "Null values");
        this.values = map;
    }

    @Override
    public v90 e() {
        return this.clock;
    }

    @Override
    public Map<u40, x70.b> h() {
        return this.values;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any x70, not just this class, and compares through its e and h
        // accessors.
        if (obj instanceof x70) {
            x70 schedulerConfig = (x70) obj;
            if (!this.clock.equals(schedulerConfig.e()) || !this.values.equals(schedulerConfig.h())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with the multiplier 1000003: the clock hash is XORed with it,
        // multiplied by it, then XORed with the map hash.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
