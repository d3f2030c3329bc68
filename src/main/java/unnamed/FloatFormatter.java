package unnamed;

import java.text.DecimalFormat;

/**
 * Formats float values in <b>decimal</b> format with a fixed number of
 * decimal digits.
 */
public class FloatFormatter implements LabelFormatter {

	
	public int decimalDigits = 0;

	/**Decimalformatter actually performing the conversions*/
	public DecimalFormat formatter;

	/**
	 * constructor with number of decimal-digits
	 */
	public FloatFormatter(int decimalDigits) {
		this.decimalDigits = decimalDigits;

		// One zero per digit after a point; for 2 the pattern is ###,###,###,##0.00, and 0 or less
		// gives no fraction.
		String reference = "";
		for (int i = 0; i < decimalDigits; i++) {
			
			if (i == 0)
				reference += ".";
			
			reference += "0";
		}
				
		formatter = new DecimalFormat("###,###,###,##0" + reference);
	}

	@Override
	public String format(float value, ChartViewport viewPortHandler) {
		return formatter.format(value);
	}

	/**
	 * returns the number of decimal digits this formatter formats the values in
	 */
	public int getDecimalDigits() {
		return decimalDigits;
	}

}
