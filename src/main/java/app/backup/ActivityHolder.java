/*
 * Converts the calculation screen to and from an ElectricTemplate. createTemplate reads the
 * activity's tariff bands and every child panel of the loads layout. applyTemplate does the
 * reverse: it builds fresh bands from the template, can save them, installs them on the activity,
 * and recreates one panel per load. Both methods read and replace state held on the wrapped
 * activity and its binding.
 */
package app.backup;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import androidx.preference.PreferenceManager;

import app.dispatch3.TariffBands;
import app.electricity.CostBand;
import app.electricity.ElectricTemplate;
import app.electricity.LoadEntry;

import it.Bratatix.spesaelettrica.ui.pages.features.ActivityCalcolo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import ui.CalculatorPanel;

public final class ActivityHolder {
    public final ActivityCalcolo activity;

    public ActivityHolder(ActivityCalcolo activity) {
        this.activity = activity;
    }

    /** The screen as a template: the band type and costs, and each load panel. */
    public ElectricTemplate createTemplate() {
        ElectricTemplate template = new ElectricTemplate();
        TariffBands bands = activity.tariffBands;
        // With no bands on the activity, the template gets type 0 and an empty cost array.
        template.bandTypeIndex = bands != null ? bands.type : 0;
        template.bandCostsJson = new JSONArray();
        if (bands != null) {
            for (CostBand band : bands.bands) {
                try {
                    template.bandCostsJson.put(band.toJson());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        LinearLayout panels = activity.binding.getCarichiLayout();
        template.loads = new ArrayList(panels.getChildCount());
        for (int i = 0; i < panels.getChildCount(); i++) {
            // Each child is cast to CalculatorPanel, so any other view in this layout would throw
            // ClassCastException.
            template.loads.add(((CalculatorPanel) panels.getChildAt(i)).toLoadEntry());
        }
        return template;
    }

    /**
     * Shows a template: its bands and one panel per load, then the results. With saveBands the template's band
     * type and bands also become the saved ones.
     */
    public void applyTemplate(ElectricTemplate template, boolean saveBands) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        TariffBands bands = new TariffBands(activity, template.bandTypeIndex);
        // Whatever the constructor put in the list is dropped, so only the template's bands
        // remain.
        bands.bands.clear();
        JSONArray costs = template.bandCostsJson;
        for (int i = 0; costs != null && i < costs.length(); i++) {
            CostBand band = CostBand.fromJson(costs.optJSONObject(i));
            // Entries for which fromJson yields null are skipped rather than added.
            if (band != null) {
                bands.addBand(band);
            }
        }
        if (saveBands) {
            // The band type goes under tipo_fasce first, and then the bands themselves are saved.
            prefs.edit().putInt("tipo_fasce", template.bandTypeIndex).apply();
            bands.save();
        }
        activity.tariffBands = bands;
        bands.populate(activity.binding.getCostiTablelayout());
        LinearLayout panels = activity.binding.getCarichiLayout();
        // Old panels are removed first so the template's loads replace the current ones instead of
        // being appended.
        panels.removeAllViews();
        for (Object load : template.loads) {
            activity.addCaricoView().fromLoadEntry((LoadEntry) load);
        }
        // The loads header is visible only with two or more panels; with zero or one it is hidden.
        activity.binding.getIntestazioneCarichi().setVisibility(panels.getChildCount() > 1 ? View.VISIBLE : View.GONE);
    }
}
