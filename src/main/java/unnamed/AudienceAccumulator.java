/*
 * Accumulates per-filter state for one app id: on and off bits, the latest timestamp and a list of
 * values. It then packs that state into a StageConfigProto. Records are folded in through
 * mergeRecord, which can run many times, and buildBatch then reads the merged maps and bit sets.
 * One constructor resumes from stored state with isNew false; the other starts empty with isNew
 * true. Value deduplication is read for each record from the store's runtime config for the app
 * id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AudienceAccumulator
{
    /**
     * Gives access to the runtime config that mergeRecord reads.
     */
    public final AudienceProcessor store;
    public boolean isNew;
    public String appId;
    public Map<Integer, Long> timestampsByEvent;
    public Map<Integer, List<Long>> valuesByEvent;
    public SessionProgress config;
    /**
     * The bit index is the filter id; enabledBits and disabledBits are set independently, so one
     * filter can be marked in both.
     */
    public BitSet enabledBits;
    public BitSet disabledBits;
    
    /**
     * Each entry of map becomes a one-element list, so a resumed accumulator starts with a single
     * value per filter; the marker argument is not kept.
     */
    public AudienceAccumulator(final AudienceProcessor store, final String appId, final SessionProgress config, final BitSet enabledBits, final BitSet disabledBits, final Map timestampsByEvent, final Map map, final AccessMarker marker) {
        this.store = store;
        this.appId = appId;
        this.enabledBits = enabledBits;
        this.disabledBits = disabledBits;
        this.timestampsByEvent = timestampsByEvent;
        this.valuesByEvent = new ArrayMap<>();
        for (final Integer n : (Set<Integer>)map.keySet()) {
            final ArrayList<Long> list = new ArrayList<Long>();
            list.add((Long)map.get(n));
            this.valuesByEvent.put(n, list);
        }
        this.isNew = false;
        this.config = config;
    }
    
    /**
     * config stays null here, so buildBatch writes no previous progress for a fresh accumulator.
     */
    public AudienceAccumulator(final AudienceProcessor store, final String appId, final AccessMarker marker) {
        this.store = store;
        this.appId = appId;
        this.isNew = true;
        this.enabledBits = new BitSet();
        this.disabledBits = new BitSet();
        this.timestampsByEvent = new ArrayMap<>();
        this.valuesByEvent = new ArrayMap<>();
    }
    
    public final void mergeRecord(final AudienceRecord update) {
        final int filterId = update.getFilterId();
        final Boolean disabled = update.disabledFlag;
        // A null flag leaves the bit unchanged, while a non-null flag sets or clears it.
        if (disabled != null) {
            this.disabledBits.set(filterId, (boolean)disabled);
        }
        final Boolean enabled = update.enabledFlag;
        if (enabled != null) {
            this.enabledBits.set(filterId, (boolean)enabled);
        }
        if (update.timestamp != null) {
            final Map<Integer, Long> timestampsByEvent = this.timestampsByEvent;
            final Integer value = filterId;
            final Long n = timestampsByEvent.get(value);
            // Integer division by 1000, e.g. 12999 becomes 12; only a larger result replaces the
            // stored one, so the map keeps the maximum per filter.
            final long longValue = update.timestamp / 1000L;
            if (n == null || longValue > n) {
                timestampsByEvent.put(value, longValue);
            }
        }
        if (update.value != null) {
            final Integer key = filterId;
            List<Long> value2;
            // The list for a filter is created with its first value and reused afterwards.
            if ((value2 = this.valuesByEvent.get(key)) == null) {
                value2 = new ArrayList<Long>();
                this.valuesByEvent.put(key, value2);
            }
            // Clearing happens before the add, so the incoming value becomes the only entry.
            if (update.shouldClearValues()) {
                value2.clear();
            }
            CollectionUtils2.isEnabled();
            if (this.store.runtime.getConfig().getBoolean(this.appId, CacheKeys.deduplicateValues) && update.shouldClearValuesWhenDeduplicating()) {
                value2.clear();
            }
            CollectionUtils2.isEnabled();
            // With deduplication on, each value is only kept once
            if (this.store.runtime.getConfig().getBoolean(this.appId, CacheKeys.deduplicateValues)) {
                final Long seconds = update.value / 1000L;
                if (!value2.contains(seconds)) {
                    value2.add(seconds);
                }
            }
            else {
                value2.add(update.value / 1000L);
            }
        }
    }
    
    /**
     * Builds a proto for the given index; timings and value lists follow the maps' key iteration
     * order.
     */
    public final StageConfigProto buildBatch(final int index) {
        final StageConfigBuilder builder = StageConfigProto.newBuilder();
        builder.setIndex(index);
        builder.setNew(this.isNew);
        final SessionProgress config = this.config;
        if (config != null) {
            builder.setPreviousProgress(config);
        }
        final SessionProgressBuilder progressBuilder = SessionProgress.newBuilder();
        // Each bit set is encoded as a list of longs.
        progressBuilder.setEnabledBits(BitSetEncoder.toLongList(this.enabledBits));
        progressBuilder.setDisabledBits(BitSetEncoder.toLongList(this.disabledBits));
        final Map<Integer, Long> timestampsByEvent = this.timestampsByEvent;
        ArrayList<TimingConfig> list = null;
        if (timestampsByEvent == null) {
            list = null;
        }
        else {
            list = new ArrayList<TimingConfig>(timestampsByEvent.size());
            for (final Integer n : this.timestampsByEvent.keySet()) {
                final int intValue = n;
                final Long value = this.timestampsByEvent.get(intValue);
                // Filters whose stored timestamp is null are skipped rather than written.
                if (value == null) {
                    continue;
                }
                final TimingConfigBuilder timingBuilder = TimingConfig.newBuilder();
                timingBuilder.setIntField(intValue);
                timingBuilder.setLongField(value);
                list.add((TimingConfig)timingBuilder.build());
            }
        }
        if (list != null) {
            progressBuilder.addAllTimings(list);
        }
        final Map<Integer, List<Long>> valuesByEvent = this.valuesByEvent;
        List<ValueList> list2 = null;
        if (valuesByEvent == null) {
            // A null values map yields an empty value list, whereas a null timestamp map adds no
            // timings at all.
            list2 = Collections.emptyList();
        }
        else {
            list2 = new ArrayList<ValueList>(valuesByEvent.size());
            for (final Integer n2 : this.valuesByEvent.keySet()) {
                final ValueListBuilder valuesBuilder = ValueList.newBuilder();
                valuesBuilder.setIndex(n2);
                final List<Long> list3 = this.valuesByEvent.get(n2);
                if (list3 != null) {
                    // The sort is in place, so the accumulator's own lists stay sorted after
                    // building.
                    Collections.sort(list3);
                    valuesBuilder.addAllValues(list3);
                }
                list2.add((ValueList)valuesBuilder.build());
            }
        }
        progressBuilder.addAllValues(list2);
        builder.setProgress(progressBuilder);
        return (StageConfigProto)builder.build();
    }
    
    /**
     * Returns the live BitSet, so a caller's changes affect this accumulator.
     */
    public static BitSet enabledBitsOf(final AudienceAccumulator accumulator) {
        return accumulator.enabledBits;
    }
}
