/*
 * Appends rows to a result table and formats energy values. Each addRow call adds either a label
 * and value row or, when the value is null, a single section heading text view. A row flagged
 * locked shows a grey key icon instead of its value unless the renderer's own locked flag is true.
 * values starts with one 0.0 entry per tariff band.
 */
package app.dispatch3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.backup.CurrencyUtils;
import app.format.NumberFormatter;

import it.Bratatix.spesaelettrica.R;

import java.util.ArrayList;

public final class ResultTableRenderer {
  public final Context context;
  public final CurrencyUtils currencyFormatter;
  public boolean locked;
  public double totalA;
  public double totalB;
  public double totalC;
  public double totalD;
  public final ArrayList<Double> values;

  public ResultTableRenderer(LinearLayout container, TariffBands bands) {
    values = new ArrayList<>(bands.bands.size());

    for (int i = 0; i < bands.bands.size(); i++) {
      values.add(0.0);
    }

    context = container.getContext();
    currencyFormatter = new CurrencyUtils();
  }

  public void addRow(TableLayout table, String label, String value, boolean locked) {
    LayoutInflater inflater = LayoutInflater.from(context);

    if (value != null) {
      TableRow row = (TableRow) inflater.inflate(R.layout.riga_totale, table, false);
      ((TextView) row.findViewById(R.id.etichettaTextView)).setText(label);
      TextView resultView = (TextView) row.findViewById(R.id.risultatoTextView);

      // The value is shown if the row is not locked or the renderer is unlocked; otherwise the
      // text is never set and only the key icon is drawn.
      if (!locked || this.locked) {
        resultView.setText(value);
      } else {
        Drawable lock = context.getResources().getDrawable(R.drawable.chiave_grigia);

        if (lock != null) {
          // setCompoundDrawables needs explicit bounds; intrinsic width and height draw the icon
          // at its natural size, and a null drawable leaves the cell blank.
          int size = lock.getIntrinsicHeight();
          lock.setBounds(0, 0, lock.getIntrinsicWidth(), size);
          resultView.setCompoundDrawables(lock, null, null, null);
        }
      }

      table.addView(row);
    } else {
      TextView section = (TextView) inflater.inflate(R.layout.empty_textview, table, false);
      section.setText(label);
      table.addView(section);
    }
  }

  public String formatKilowatts(double kwh) {
    // Passes 2 as the decimal count to formatDecimals, then adds a space and the localized
    // kilowatt-hour unit string.
    return NumberFormatter.formatDecimals(2, kwh) + " " + context.getString(R.string.unit_kilowatt_hour);
  }
}
