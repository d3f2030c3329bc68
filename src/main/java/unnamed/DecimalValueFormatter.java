/*
 * Chart value formatter that prints each value with a fixed number of decimal places and grouped
 * thousands. It ignores the entry, the data set index and the view port.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;

public class DecimalValueFormatter implements IValueFormatter {
    public DecimalFormat decimalFormat;

    public DecimalValueFormatter(int digits) {
        setDecimalDigits(digits);
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return decimalFormat.format(value);
    }

    public void setDecimalDigits(int digits) {
        StringBuffer b = new StringBuffer();

        for (int i = 0; i < digits; i++) {
            if (i == 0) {
                b.append(".");
            }

            b.append("0");
        }

        // Example: 2 digits gives a pattern ending in ".00", so 1234.5 prints as 1,234.50 in an
        // English locale. 0 or negative digits give no decimal part.
        decimalFormat = new DecimalFormat("###,###,###,##0" + b.toString());
    }
}
