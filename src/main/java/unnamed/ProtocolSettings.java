/*
 * An abstract value type backed by AutoValue_ProtocolSettings, holding a protocol's settings: its
 * configuration, items, counts, title, mode and time range. Instances are made only through
 * newBuilder(). Per AutoValue's rules, build() throws if any property is left unset, since none is
 * marked nullable.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class ProtocolSettings {
    public abstract o50 getConfig();

    public abstract List<p50> getItems();

    public abstract Integer getCount();

    public abstract String getTitle();

    public abstract t50 getMode();

    public abstract long getStartTime();

    public abstract long getEndTime();

    public static Builder newBuilder() {
        return new AutoValue_ProtocolSettings.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setConfig(o50 config);

        public abstract Builder setItems(List<p50> items);

        public abstract Builder setCount(Integer count);

        /**
         * Convenience forms that box the int or pass the title on to the abstract setter, then
         * return this builder so calls can be chained.
         */
        public Builder setCountValue(int count) {
            setCount(count);
            return this;
        }

        public abstract Builder setTitle(String title);

        /**
         * Same effect as setTitle; it exists only as a second name that returns this builder.
         */
        public Builder setTitleText(String title) {
            setTitle(title);
            return this;
        }

        public abstract Builder setMode(t50 mode);

        public abstract Builder setStartTime(long time);

        public abstract Builder setEndTime(long time);

        public abstract ProtocolSettings build();
    }
}
