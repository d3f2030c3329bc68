/*
 * Validates text typed into a TextInputLayout as a date, parsing each change with the given
 * DateFormat and checking it against CalendarConstraints. Results go to two abstract hooks:
 * onValidDate for empty or accepted input, and onInvalid for unparseable or out-of-range input.
 * The layout's error text is set or cleared to match. Only onTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

public abstract class DateFormatTextWatcher implements TextWatcher {

    public final TextInputLayout textInputLayout;

    public final DateFormat dateFormat;

    public final CalendarConstraints constraints;

    public final String outOfRangeError;

    public final String formatHint;

    public DateFormatTextWatcher(
            final String formatHint,
            final DateFormat dateFormat,
            final TextInputLayout textInputLayout,
            final CalendarConstraints constraints) {
        this.formatHint = formatHint;
        this.dateFormat = dateFormat;
        this.textInputLayout = textInputLayout;
        this.constraints = constraints;
        // The out-of-range message is read once here and later used as a format string, with the
        // formatted date as its argument.
        this.outOfRangeError = textInputLayout.getContext().getString(MaterialStrings.mtrl_picker_out_of_range);
    }

    /**
     * Receives null when the field is empty, otherwise the parsed date in epoch milliseconds.
     */
    public abstract void onValidDate(Long day);

    public abstract void onInvalid();

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text counts as "no date" rather than an error, so the error is cleared and null is
        // reported instead of calling onInvalid.
        if (TextUtils.isEmpty(s)) {
            textInputLayout.setError(null);
            onValidDate(null);
            return;
        }
        try {
            final Date date = dateFormat.parse(s.toString());
            textInputLayout.setError(null);
            final long milli = date.getTime();
            // Both the constraints' date validator and its bounds must accept the time. If either
            // rejects it, the out-of-range error shows the date formatted by DateFormatUtils.
            if (constraints.getDateValidator().isValid(milli) && constraints.isWithinBounds(milli)) {
                onValidDate(date.getTime());
            } else {
                textInputLayout.setError(
                        String.format(outOfRangeError, DateFormatUtils.formatDate(milli)));
                onInvalid();
            }
        } catch (final ParseException e) {
            // On a parse failure the error has three lines: the generic invalid-format text, the
            // expected format hint, and today's date rendered with the same DateFormat as an
            // example.
            final String invalidFormatString = textInputLayout
                    .getContext()
                    .getString(MaterialStrings.mtrl_picker_invalid_format);
            final String useFormatString = String.format(
                    textInputLayout
                            .getContext()
                            .getString(MaterialStrings.mtrl_picker_invalid_format_use),
                    formatHint);
            final String exampleFormatString = String.format(
                    textInputLayout
                            .getContext()
                            .getString(MaterialStrings.mtrl_picker_invalid_format_example),
                    dateFormat.format(new Date(CalendarUtils.today().getTimeInMillis())));

            textInputLayout.setError(invalidFormatString + "\n" + useFormatString + "\n" + exampleFormatString);
            onInvalid();
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
}
