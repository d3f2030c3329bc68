package unnamed;

import java.io.Serializable;

/**
 * The Minguo calendar system.
 * <p>
 * Dates are aligned such that {@code 0001-01-01 (Minguo)} is {@code 1912-01-01 (ISO)}.
 * Month-of-year and day-of-month use the same numbering as the ISO calendar.
 */
public final class MinguoChronology extends Chronology implements
		Serializable {

	/**
	 * Singleton instance for the Minguo chronology.
	 */
	public static final MinguoChronology INSTANCE = new MinguoChronology();

	/**
	 * The ISO calendar system offset from Minguo.
	 */
	private static final int YEARS_DIFFERENCE = 1911;

	//-----------------------------------------------------------------------

	/**
	 * Resolves singleton.
	 * @return the singleton instance
	 */
	private Object readResolve() {
		// Deserialization hands back the shared instance, so a deserialized chronology is
		// identical to INSTANCE.
		return INSTANCE;
	}

	@Override
	public ChronoLocalDateTime<MinguoDate> localDateTime(TemporalAccessor temporal) {
		// Only narrows the generic type of the superclass result; the cast is unchecked and
		// converts nothing.
		return (ChronoLocalDateTime<MinguoDate>) super.localDateTime(temporal);
	}

	@Override
	public ChronoZonedDateTime<MinguoDate> zonedDateTime(Instant instant, ZoneId zone) {
		return (ChronoZonedDateTime<MinguoDate>) super.zonedDateTime(instant, zone);
	}

	//-----------------------------------------------------------------------
	/**
	 * Gets the ID of the chronology.
	 * @return the chronology ID - 'roc'
	 * @see #getCalendarType()
	 */
	@Override
	public String getId() {
		return "roc";
	}

	/**
	 * Gets the calendar type of the underlying calendar system.
	 * @return the calendar system type - 'Minguo'
	 * @see #getId()
	 */
	@Override
	public String getCalendarType() {
		return "Minguo";
	}

	//-----------------------------------------------------------------------
	/**
	 * Obtains a Minguo local date from the proleptic-year, month-of-year and day-of-month fields.
	 * @param prolepticYear  the proleptic-year
	 * @param month  the month-of-year
	 * @param dayOfMonth  the day-of-month
	 * @return the Minguo date, not null
	 */
	@Override
	public MinguoDate
			date(int prolepticYear, int month, int dayOfMonth) {
		// Month and day pass through unchanged and only the year shifts, e.g. Minguo 101-02-29
		// becomes ISO 2012-02-29 and Minguo year 0 becomes ISO 1911. An invalid month or day makes
		// LocalDate.of throw DateTimeException.
		return new MinguoDate(LocalDate.of(prolepticYear + YEARS_DIFFERENCE, month, dayOfMonth));
	}

	/**
	 * Obtains a Minguo local date from another date-time object.
	 *
	 * @param temporal the date-time object to convert, not null
	 * @return the Minguo local date, not null
	 */
	@Override
	public MinguoDate
			date(TemporalAccessor temporal) {
		// An existing Minguo date is returned as is, skipping the round trip through ISO.
		if (temporal instanceof MinguoDate) {
			return (MinguoDate) temporal;
		}
		return new MinguoDate(LocalDate.from(temporal));
	}
	//-----------------------------------------------------------------------

	/**
	 * Obtains an era in the Minguo calendar system.
	 * @param eraValue  the Minguo era value
	 * @return the Minguo era, not null
	 */
	@Override
	public MinguoEra eraOf(int eraValue) {
		return MinguoEra.of(eraValue);
	}

	public ValueRange range(ChronoField field) {
		switch (field) {
			// Each case moves the ISO bounds down by the offset, so every Minguo value maps back
			// into the ISO range.
			case PROLEPTIC_MONTH: {
				// 22932 is the year offset expressed in months (1911 * 12)
				ValueRange range = ChronoField.PROLEPTIC_MONTH.range();
				return ValueRange.of(range.getMinimum() - 22932, range.getMaximum() - 22932);
			}
			case YEAR_OF_ERA: {
				ValueRange range = ChronoField.YEAR.range();
				// Year-of-era starts at 1 in both eras. With ISO years -999,999,999 to
				// 999,999,999, the largest value is 999,998,088 counting forward and 1,000,001,911
				// counting back before year 1.
				return ValueRange.of(1, range.getMaximum() - YEARS_DIFFERENCE, -range.getMinimum() + 1 + YEARS_DIFFERENCE);
			}
			case YEAR: {
				ValueRange range = ChronoField.YEAR.range();
				// For example ISO -999,999,999 to 999,999,999 becomes -1,000,001,910 to
				// 999,998,088.
				return ValueRange.of(range.getMinimum() - YEARS_DIFFERENCE, range.getMaximum() - YEARS_DIFFERENCE);
			}
		}
		// Other fields, month and day among them, keep their ISO ranges.
		return field.range();
	}

}
