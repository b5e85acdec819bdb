/*
 * Models an electricity price band: a positive cost per kWh, optionally limited to an hour range.
 * The two constructors validate their arguments and throw ParametroNonValidoException tagged with
 * the string resource of the bad field. toJson and fromJson carry a band through JSON under the
 * keys from, to and costo_kwh. Bands built with the single-cost constructor keep both hours at 0.
 */
package app.electricity;

import android.content.Context;

import it.Bratatix.spesaelettrica.R;
import it.lannono.androidutils.exceptions.ParametroNonValidoException;

import org.json.JSONException;
import org.json.JSONObject;

public final class CostBand {
    public final double costPerKwh;
    /**
     * Left at 0 by the single-cost constructor, which is what lets toJson and fromJson tell such
     * bands apart.
     */
    public int fromHour;
    public int toHour;

    public CostBand(double costKwh) throws ParametroNonValidoException {
        if (costKwh <= 0.0) {
            throw new ParametroNonValidoException(Double.valueOf(costKwh), R.string.costo_kwh);
        }
        this.costPerKwh = costKwh;
    }

    /**
     * The checks require 0 <= fromHour < toHour, so a band cannot wrap past midnight: (22, 6, 0.2)
     * throws for toHour because 6 <= 22.
     */
    public CostBand(int fromHour, int toHour, double costKwh) throws ParametroNonValidoException {
        if (fromHour < 0) {
            throw new ParametroNonValidoException(Integer.valueOf(fromHour), R.string.from);
        }
        this.fromHour = fromHour;

        if (toHour <= 0 || toHour <= fromHour) {
            throw new ParametroNonValidoException(Integer.valueOf(toHour), R.string.to);
        }
        this.toHour = toHour;

        if (costKwh <= 0.0) {
            throw new ParametroNonValidoException(Double.valueOf(costKwh), R.string.costo_kwh);
        }
        this.costPerKwh = costKwh;
    }

    public final String formatRange(Context context) {
        String stringResource = context.getString(R.string.unit_kilowatt_hour);
        return fromHour + "-" + toHour + " " + stringResource;
    }

    /**
     * The keys fromJson reads; a band without hours is written as 0-0.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("from", fromHour);
        object.put("to", toHour);
        object.put("costo_kwh", costPerKwh);
        return object;
    }

    /**
     * Returns null instead of throwing when a key is missing or a value fails validation. For
     * example, {"from":5,"to":5,"costo_kwh":0.2} reaches the three-argument constructor, which
     * rejects toHour.
     */
    public static CostBand fromJson(JSONObject object) {
        try {
            int from = object.getInt("from");
            int to = object.getInt("to");
            double cost = object.getDouble("costo_kwh");
            // A 0-0 range means a single cost without time band
            if (from == 0 && to == 0) {
                return new CostBand(cost);
            }
            return new CostBand(from, to, cost);
        } catch (ParametroNonValidoException | JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
