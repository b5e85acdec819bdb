/*
 * Fills a table with one row per Translation from Lingue.getValues(), each row showing the
 * language and its translators. The list is sorted before the rows are built.
 */
package it.Bratatix.spesaelettrica.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import base.common.ui.translations.Translation;

import it.Bratatix.spesaelettrica.Lingue;
import it.Bratatix.spesaelettrica.R;

import java.util.Collections;
import java.util.List;

public class FragmentTraduzioni extends GeneralFragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_traduzioni, container, false);

        TableLayout layoutTraduttori = rootView.findViewById(R.id.layout_traduzioni);

        List<Translation> linguePerTraduzioni = Lingue.getValues();
        // Sorts the returned list in place, using Translation's own compareTo order.
        Collections.sort(linguePerTraduzioni);
        for(Translation lingua : linguePerTraduzioni)
        {
            // Inflated against the table so that row params apply, but not attached; addView adds
            // it in sorted order.
            TableRow rigaTraduttori = (TableRow) inflater.inflate(R.layout.riga_traduttori,
                    layoutTraduttori, false);
            ((TextView) rigaTraduttori.findViewById(R.id.linguaTextView)).setText(lingua.language);
            ((TextView) rigaTraduttori.findViewById(R.id.traduttoreTextView)).setText(lingua.translators);
            layoutTraduttori.addView(rigaTraduttori);
        }

        return rootView;
    }
}
