/*
 * Static Room converters that turn column text into threeten times, dates and zones and back, and
 * turn comma-joined text into lists and sets of strings or longs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;

/**
 * Room type converters of the DAO code: times as ISO-8601 text, zones by their id, lists and sets
 * of numbers or words as comma-separated text. Null stays null both ways.
 */
public final class Converters {
    private Converters() {
    }

    /**
     * OffsetDateTime.parse throws DateTimeParseException on text that is not ISO-8601 with an
     * offset.
     */
    public static OffsetDateTime toTimestamp(String value) {
        return value == null ? null : OffsetDateTime.parse(value);
    }

    public static String dateToString(OffsetDateTime value) {
        return value == null ? null : value.toString();
    }

    public static LocalDate toLocalDate(String value) {
        return value == null ? null : LocalDate.parse(value);
    }

    public static String fromLocalDate(LocalDate value) {
        return value == null ? null : value.toString();
    }

    public static ZoneId toZoneId(String value) {
        return value == null ? null : ZoneId.of(value);
    }

    public static String fromZoneId(ZoneId value) {
        return value == null ? null : value.getId();
    }

    public static List<String> toStringList(String value) {
        if (value == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        // Empty items are dropped, so "1,,2" reads as ["1","2"] and "" reads as an empty list.
        for (String item : value.split(",")) {
            if (!item.isEmpty()) {
                list.add(item);
            }
        }
        return list;
    }

    public static String fromStringList(List<String> value) {
        // An empty list is written as "", which reads back as an empty list. An item that contains
        // a comma comes back split into two items.
        return value == null ? null : String.join(",", value);
    }

    public static List<Long> toLongList(String value) {
        if (value == null) {
            return null;
        }
        List<Long> list = new ArrayList<>();
        for (String item : toStringList(value)) {
            // Long.parseLong throws NumberFormatException on any item that is not a whole number.
            list.add(Long.parseLong(item));
        }
        return list;
    }

    public static String fromLongList(List<Long> value) {
        if (value == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (Long item : value) {
            if (text.length() > 0) {
                text.append(',');
            }
            // For example, [1, 2, 3] is written as "1,2,3", with no spaces.
            text.append(item);
        }
        return text.toString();
    }

    public static Set<Long> toLongSet(String value) {
        // LinkedHashSet drops repeats and keeps the order of first sight, so "3,1,3" reads as {3,
        // 1}.
        return value == null ? null : new LinkedHashSet<>(toLongList(value));
    }

    public static String fromLongSet(Set<Long> value) {
        return value == null ? null : fromLongList(new ArrayList<>(value));
    }
}
