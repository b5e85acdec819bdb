/*
 * Formats float values in one of two ways fixed at construction: kind 0 renders values with a
 * grouped DecimalFormat, and labels too through the base class; kind 1 renders labels with a
 * CurrencyUtils the caller assigns to delegate, and values with String.valueOf.
 */
package format;

import java.text.DecimalFormat;

import app.backup.CurrencyUtils;

public final class SwitchingFormatter extends ValueFormatter {

    public SwitchingFormatter(int decimalPlaces) {
        this.kind = 0;
        setDecimalPlaces(decimalPlaces);
    }

    public SwitchingFormatter() {
        this.kind = 1;
    }

    public Object delegate;
    public final int kind;

    @Override
    public String formatLabel(float value) {
        switch (kind) {
            case 1:
                return ((CurrencyUtils) delegate).formatAmount(value);
            default:
                return super.formatLabel(value);
        }
    }

    @Override
    public String formatValue(float value) {
        switch (kind) {
            case 0:
                return ((DecimalFormat) delegate).format(value);
            default:
                return super.formatValue(value);
        }
    }

    public void setDecimalPlaces(int places){

        StringBuffer buffer = new StringBuffer();
        for(int i=0; i < places; i++) {
            if(i==0) {
                buffer.append(".");
            }
            buffer.append("0");
        }

        // E.g. 2 places builds "###,###,###,##0.00", printing 1234.5 as "1,234.50" in an English
        // locale; 0 places drops the fraction.
        this.delegate = new DecimalFormat("###,###,###,##0"+buffer.toString());

    }

}
