/*
 * Lists electrical loads: first the fixed DefaultLoad values, then the user loads read from the
 * "carichi" table of LoadsDatabase, shown by CargoAdapter as name and wattage. Adding and tapping
 * go through listener objects given this activity. The delete menu lists only the entries after
 * index defaultCount. finish returns RESULT_OK with resultIntent to the caller when it holds
 * extras and RESULT_CANCELED otherwise. Native ads load on start when nothing is purchased, and
 * onDestroy releases them.
 */
package it.Bratatix.spesaelettrica.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.Bratatix.spesaelettrica.R;

import java.util.ArrayList;
import java.util.Locale;

import utils.android.ads.NativeAdLoader;
import utils.android.app.DefaultLoad;
import utils.android.app.LoadsDatabase;
import utils.android.app.activity.AddLoadClickListener;
import utils.android.app.activity.BaseActivity;
import utils.android.app.activity.DeleteLoadClickListener;
import utils.android.app.activity.LoadItemClickListener;
import utils.android.general.FabScrollListener;
import utils.android.nativeads.loader.NativeAdsHelper;

public class ActivityListCarichi extends BaseActivity {

    public ListView listView;
    /**
     * Built-in loads fill indexes 0 to defaultCount-1 and database loads follow; the delete dialog
     * and the menu's enabled state rely on this order.
     */
    public ArrayList<Cargo> cargoes;

    public CargoAdapter adapter;
    public Context context;

    public NativeAdsHelper adsHelper;

    public Intent resultIntent;
    //Default cargoes count
    public int defaultCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        setActionBarTitle(R.string.carichi_predefiniti);
        setContentView(R.layout.activity_lista_carichi);

        listView = findViewById(R.id.listview);
        resultIntent = new Intent();

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.bringToFront();
        fab.setOnClickListener(new AddLoadClickListener(this));
        //Imposta fab scomparabile su scroll
        listView.setOnScrollListener(new FabScrollListener(fab));

        //Imposta dati
        DefaultLoad[] carichiPredefiniti = DefaultLoad.values();
        // The delete dialog maps its position j to cargoes index defaultCount + j, so this value
        // has to equal the number of built-in loads added just below.
        defaultCount = 20;
        cargoes = new ArrayList<>(20);
        for (DefaultLoad caricoPredefinito : carichiPredefiniti) {
            Cargo valoreAttuale = new Cargo();
            valoreAttuale.name = getString(caricoPredefinito.nameRes);
            valoreAttuale.power = caricoPredefinito.power;
            cargoes.add(valoreAttuale);
        }

        //Leggi carichi personalizzati
        LoadsDatabase databaseCarichi = new LoadsDatabase(context);
        try {
            databaseCarichi.open();
            // All rows of "carichi" are read, and each Cargo keeps the row's "_id" as rowId next
            // to "nome" and "potenza".
            Cursor cursorCarichiPersonalizzati = databaseCarichi.database.query("carichi", null, null, null, null, null, null);
            while (cursorCarichiPersonalizzati.moveToNext()) {
                Cargo valoreAttuale = new Cargo();
                valoreAttuale.name = cursorCarichiPersonalizzati.getString(cursorCarichiPersonalizzati.getColumnIndex("nome"));
                valoreAttuale.power = cursorCarichiPersonalizzati.getInt(cursorCarichiPersonalizzati.getColumnIndex("potenza"));
                valoreAttuale.rowId = cursorCarichiPersonalizzati.getLong(cursorCarichiPersonalizzati.getColumnIndex("_id"));
                cargoes.add(valoreAttuale);
            }
            cursorCarichiPersonalizzati.close();
        } catch (SQLiteException ex) {
            // An SQLite error is only logged; the list keeps the built-ins plus any rows read
            // before the error, and finally closes the database either way.
            ex.printStackTrace();
        } finally {
            databaseCarichi.database.close();
        }

        adapter = new CargoAdapter(this, cargoes);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new LoadItemClickListener(this));

        adsHelper = new NativeAdsHelper(this);
    }

    @Override
    public void finish() {
        // The extras decide the result: any extra placed in resultIntent while the screen was open
        // means RESULT_OK with that intent.
        if (resultIntent.getExtras() != null) {
            setResult(RESULT_OK, resultIntent);
        } else {
            setResult(RESULT_CANCELED);
        }
        super.finish();
    }

    @Override
    public void onDestroy() {
        // The loader can be null when no ad load was started, as with a buyer; the flag is set
        // before the ad is destroyed.
        NativeAdLoader loader = adsHelper.loader;
        if (loader != null) {
            loader.destroyed = true;
            NativeAd nativeAd = loader.nativeAd;
            if (nativeAd != null) {
                nativeAd.destroy();
            }
        }
        super.onDestroy();
    }

    @SuppressLint("InlinedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Item id 2 is matched again in onOptionsItemSelected and onPrepareOptionsMenu.
        menu.add(Menu.NONE, 2, 0, R.string.elimina)
                .setIcon(R.drawable.cancella);
        return true;
    }

    @SuppressLint("InflateParams")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == 2) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            //Prepara array descrizioni carichi
            String[] arrayEntries = new String[cargoes.size() - defaultCount];
            // With 20 built-ins and 23 loads in total the array holds 3 entries, j = 0..2 for
            // cargoes 20..22, each labelled "name [power" plus the unit string "]".
            for (int i = defaultCount, j = 0; i < cargoes.size(); i++, j++) {
                Cargo carico = cargoes.get(i);
                arrayEntries[j] = carico.name + " [" + carico.power + getString(R.string.unit_watt) + "]";
            }
            //Mostra lista carichi aggiunti
            dialogBuilder.setTitle(R.string.elimina);
            dialogBuilder.setItems(arrayEntries, new DeleteLoadClickListener(this));
            dialogBuilder.create().show();

            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Disabled when there are no user loads, so the dialog is not built with an empty array.
        menu.findItem(2).setEnabled((cargoes.size() != defaultCount));
        return super.onPrepareOptionsMenu(menu);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the screen, so ads are requested again each time while
        // nothing is purchased.
        if (! isPurchased())
            adsHelper.load(this, "=", "w64oftjpol");
    }

    public class CargoAdapter extends ArrayAdapter<Cargo> {

        public CargoAdapter(Context context, ArrayList<Cargo> cargoes) {
            super(context, R.layout.riga_list_carichi, cargoes);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public int getCount() {
            // The count comes from the activity's cargoes list, the same list passed to super.
            return cargoes.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            //Riusa la vista se già creata
            if (convertView == null) {
                // A row is inflated only when no recycled view exists, and its two TextViews are
                // cached in a ViewHolder stored as the tag; recycled rows just read the tag.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.riga_list_carichi, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.nameView = convertView.findViewById(R.id.nomeCaricoTextView);
                viewHolder.powerView = convertView.findViewById(R.id.potenzaCaricoTextView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.nameView.setText(cargoes.get(position).name);
            // Formatted with an English locale, so power 1500 gives "1500 " followed by the unit
            // string.
            viewHolder.powerView.setText(String.format(Locale.ENGLISH, "%d %s", cargoes.get(position).power, getString(R.string.unit_watt)));
            return convertView;
        }
    }

    public static class ViewHolder {
        public TextView nameView, powerView;
    }

    public static class Cargo {
        public String name;
        public int power;
        /**
         * Stays 0 for built-in loads; onCreate sets it only for database rows.
         */
        public long rowId = 0;

        public Cargo(String name, int power, long rowId) {
            this.name = name;
            this.power = power;
            this.rowId = rowId;
        }

        public Cargo() {
        }
    }

}
