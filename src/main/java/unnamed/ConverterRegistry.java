/*
 * Stores ResourceDecoder entries grouped under string keys, with a separate list that fixes the
 * order in which keys are searched. A lookup walks the keys in that order. It collects every entry
 * whose input type accepts the requested input and whose output type can be assigned to the
 * requested output. Every method is synchronized on the registry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConverterRegistry {
    /**
     * Search order for keys. ensureKey appends a key only if it is not already present.
     */
    public final List<String> orderedKeys = new ArrayList();
    public final Map<String, List<ConverterEntry<?, ?>>> convertersByKey = new HashMap();

    public synchronized <T, R> void register(String key, ResourceDecoder<T, R> converter, Class<T> inputClass, Class<R> outputClass) {
        // New entries go to the end of their key's list, so within one key, earlier registrations
        // come back first.
        List<ConverterEntry<?, ?>> entries = ensureKey(key);
        entries.add(new ConverterEntry<>(inputClass, outputClass, converter));
    }

    public synchronized <T, R> List<ResourceDecoder<T, R>> getConverters(Class<T> inputClass, Class<R> outputClass) {
        List<ResourceDecoder<T, R>> result = new ArrayList<>();
        for (String key : this.orderedKeys) {
            List<ConverterEntry<?, ?>> entries = this.convertersByKey.get(key);
            if (entries != null) {
                for (ConverterEntry<?, ?> entry : entries) {
                    // Matching uses assignability, not equality. For example, an entry registered
                    // for Object input matches a request for String input.
                    if (entry.matches(inputClass, outputClass)) {
                        result.add((ResourceDecoder<T, R>) entry.converter);
                    }
                }
            }
        }
        return result;
    }

    public final synchronized List<ConverterEntry<?, ?>> ensureKey(String key) {
        if (!this.orderedKeys.contains(key)) {
            this.orderedKeys.add(key);
        }
        List<ConverterEntry<?, ?>> entries = this.convertersByKey.get(key);
        if (entries == null) {
            entries = new ArrayList<>();
            this.convertersByKey.put(key, entries);
        }
        return entries;
    }

    public synchronized <T, R> List<Class<R>> getOutputTypes(Class<T> inputClass, Class<R> outputClass) {
        List<Class<R>> result = new ArrayList<>();
        for (String key : this.orderedKeys) {
            List<ConverterEntry<?, ?>> entries = this.convertersByKey.get(key);
            if (entries != null) {
                for (ConverterEntry<?, ?> entry : entries) {
                    // Unlike getConverters, this drops duplicate output classes, so each type is
                    // listed once, in the order it was first seen.
                    if (entry.matches(inputClass, outputClass) && !result.contains(entry.outputType)) {
                        result.add((Class<R>)entry.outputType);
                    }
                }
            }
        }
        return result;
    }

    public synchronized void reorderKeys(List<String> newOrderedKeys) {
        // Keys in the new list come first, in that order, and known keys left out of it keep their
        // old relative order after them. Example: current [a, b, c] with new [c, x] gives [c, x,
        // a, b]. A key like x with no entries is skipped by lookups because its list is null.
        List<String> currentKeys = new ArrayList<>(this.orderedKeys);
        this.orderedKeys.clear();
        for (String key : newOrderedKeys) {
            this.orderedKeys.add(key);
        }

        for (String key : currentKeys) {
            if (!newOrderedKeys.contains(key)) {
                this.orderedKeys.add(key);
            }
        }
    }

    public static class ConverterEntry<T, R> {
        public final Class<T> inputType;
        public final Class<R> outputType;
        public final ResourceDecoder<T, R> converter;

        public ConverterEntry(Class<T> inputClass, Class<R> outputClass, ResourceDecoder<T, R> converter) {
            this.inputType = inputClass;
            this.outputType = outputClass;
            this.converter = converter;
        }

        public boolean matches(Class<?> otherInput, Class<?> otherOutput) {
            // Input is checked one way (the entry's input must accept the request) and output the
            // other way (the requested output must accept the entry's).
            return this.inputType.isAssignableFrom(otherInput) && otherOutput.isAssignableFrom(this.outputType);
        }
    }
}
