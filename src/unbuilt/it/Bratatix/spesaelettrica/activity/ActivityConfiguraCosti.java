/*
 * Screen for editing cost slots of one of two kinds, chosen by an intent extra: 0 for simple
 * slots, 1 for consumption levels. onCreate routes the add button, clear button and save FAB into
 * onClick and creates a SlotManager for that kind. onResume rebuilds the table from the manager.
 * Adding opens a dialog whose positive button hands the entered fields to an add listener.
 * Clearing asks for confirmation first, and the FAB saves and closes. The currency spinners in the
 * dialogs share the "valuta" preference, so a currency picked once is preselected in the next
 * dialog.
 */
package it.Bratatix.spesaelettrica.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.common.utils.SpinnerHelper;
import app.common.utils.FabScrollListener;
import app.common.utils.CurrencyHelper;
import app.common.utils.NumberFormatter;
import app.common.costs.SlotManager;
import app.common.costs.ui.ClearSlotsListener;
import app.common.costs.ui.AddSimpleSlotListener;
import app.common.costs.ui.AddConsumptionLevelListener;
import app.common.costs.ui.BaseActivity;

import it.Bratatix.spesaelettrica.R;

import java.util.Locale;
import java.util.Set;

public class ActivityConfiguraCosti extends BaseActivity implements View.OnClickListener {

    /**
     * Default shared preferences. setupCurrencySpinner reads and writes the chosen currency here
     * under the "valuta" key.
     */
    public SharedPreferences preferences;
    /**
     * Must be 0 or 1, because it indexes the two-entry labels array in onCreate and selects the
     * dialog layout in onClick.
     */
    public int slotType;
    /**
     * Created once in onCreate and used later for the table, the slot count, the next level start
     * and saving.
     */
    public SlotManager slotManager;
    public TableLayout costsTable;
    /**
     * Kept as a field so refreshSlots can enable it only while at least one slot exists.
     */
    public Button clearAllButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configura_costi_kwh);
        setActivityTitle(R.string.configura_costi);

        // 0 = fasce semplici, 1 = livelli di consumo
        Intent intent = getIntent();
        // Falls back to 0, simple slots, when the caller passes no extra.
        slotType = intent.getIntExtra(
                "tipo fasce da gestire",
                0);

        String[] labels = new String[]{
                getString(R.string.slot_semplici),
                getString(R.string.livelli_di_consumo)
        };
        // The result has the form "<configure costs> (<slot kind label>)". It replaces the plain
        // title set just above.
        String activityTitle = String.format(
                "%s (%s)",
                getString(R.string.configura_costi),
                labels[slotType]);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar; in that case the
        // title from setActivityTitle stays.
        if (actionBar != null)
            actionBar.setTitle(activityTitle);

        costsTable = (TableLayout) findViewById(R.id.costiKwhTableView);
        Button addButton = (Button)findViewById(R.id.aggiungiButton);
        clearAllButton = (Button)findViewById(R.id.cancellaButton);
        // All three clickable views share this activity as listener, and onClick tells them apart
        // by view id.
        addButton.setOnClickListener(this);
        clearAllButton.setOnClickListener(this);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab_salva);
        // Raises the FAB in z-order so it stays drawn above the scrolling table.
        fab.bringToFront();
        fab.setOnClickListener(this);

        preferences = PreferenceManager.getDefaultSharedPreferences(
                this);

        // Inizializza lo slot manager
        slotManager = SlotManager.create(this, slotType);

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollview);
        // View.setOnScrollChangeListener exists only from API 23 onward, so on older devices the
        // FAB gets no scroll listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            scrollView.setOnScrollChangeListener(new FabScrollListener(fab));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding here means the table is redrawn each time the activity returns to the
        // foreground, not only on creation.
        refreshSlots();
    }

    public final void refreshSlots() {
        // Ricostruisce i widget relativi alle fasce di costo
        slotManager.populateTable(costsTable);
        // With zero slots the clear-all button is disabled, because there is nothing to confirm
        // clearing.
        clearAllButton.setEnabled(slotManager.getSlotCount() > 0);
    }

    public final void setupCurrencySpinner(Spinner valutaSpinner) {
        CurrencyHelper currencyProvider = new CurrencyHelper();
        Set<String> currenciesSet = currencyProvider.getCurrencies();
        // Spinner positions follow the set's iteration order, and the search loop below relies on
        // the same order.
        String[] currenciesArray = currenciesSet.toArray(
                new String[currenciesSet.size()]);
        SpinnerHelper.setItems(this, valutaSpinner, currenciesArray);

        // When nothing is stored yet, CurrencyHelper's default currency is the one to preselect.
        String currentCurrency = preferences.getString(
                "valuta",
                currencyProvider.getDefaultCurrency());
        // A linear search selects the stored currency. If it isn't in the list, the spinner keeps
        // its default first item.
        for (int i = 0; i < currenciesArray.length; i++) {
            String currencyName = currenciesArray[i];
            if (currencyName.equals(currentCurrency)) {
                valutaSpinner.setSelection(i);
                break;
            }
        }

        // Every selection writes the currency back under "valuta". apply() saves in the
        // background, without blocking the UI thread.
        valutaSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(
                            AdapterView<?> arg0,
                            View arg1,
                            int position,
                            long id) {
                        SharedPreferences.Editor editor
                                = preferences.edit();
                        editor.putString("valuta",
                                (String) valutaSpinner.getSelectedItem());
                        editor.apply();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.aggiungiButton: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                String fasciaString = getString(R.string.fascia);
                // The number is the next slot's position: with 2 slots the title reads "<slot> 3".
                // Locale.ENGLISH keeps the digit formatting fixed.
                String titolo = String.format(
                        Locale.ENGLISH,
                        "%s %d",
                        fasciaString,
                        slotManager.getSlotCount() + 1);
                builder.setTitle(titolo);
		        LayoutInflater inflater = LayoutInflater.from(this);

                switch (slotType) {
                    // Simple slot: the dialog asks only for a cost and a currency.
                    case 0: {
                        View layoutDialog = inflater.inflate(
                                R.layout.dialog_aggiungi_livello_semplice, null);
                        final EditText costoEditText = (EditText) layoutDialog.
                                findViewById(R.id.costoEditText);
                        final Spinner valutaSpinner = (Spinner)layoutDialog.
                                findViewById(R.id.valutaSpinner);
                        setupCurrencySpinner(valutaSpinner);
                        builder.setView(layoutDialog);

                        builder.setPositiveButton(
                                R.string.aggiungi_livello,
                                new AddSimpleSlotListener(
                                        ActivityConfiguraCosti.this,
                                        costoEditText));
                        break;
                    }
                    // Consumption level: the dialog asks for a from value, a to value, a cost and
                    // a currency.
                    case 1: {
                        View view1 = inflater.inflate(
                                R.layout.dialog_aggiungi_livello_consumo,
                                null);
                        EditText daEditText =
                                (EditText)view1.findViewById(R.id.fromEditText);
                        // Prefilled with slotManager.getNextLevelStart(), formatted through
                        // NumberFormatter. The user can still edit it before confirming.
                        daEditText.setText(
                                NumberFormatter.format(
                                        slotManager.getNextLevelStart(),
                                        16));

                        EditText aEditText =
                                (EditText)view1.findViewById(R.id.toEditText);
                        final EditText costoEditText =
                                (EditText) view1.findViewById(R.id.costoEditText);

                        final Spinner valutaSpinner = (Spinner)view1.findViewById(R.id.valutaSpinner);
                        setupCurrencySpinner(valutaSpinner);

                        builder.setView(view1);
                        // The listener gets the EditText views themselves, so their text is read
                        // when the button is pressed. The currency is not passed; it reaches
                        // storage only through the spinner's preference write.
                        builder.setPositiveButton(
                                R.string.aggiungi_livello,
                                new AddConsumptionLevelListener(
                                        ActivityConfiguraCosti.this,
                                        daEditText,
                                        aEditText,
                                        costoEditText));
                        break;
                    }
                }
                // A null listener makes the cancel button just dismiss the dialog.
                builder.setNegativeButton(android.R.string.cancel, null);
                builder.create().show();
                break;
            }
            // Slots are cleared only if the user confirms, through ClearSlotsListener on the OK
            // button.
            case R.id.cancellaButton: {
                AlertDialog.Builder cancellaAlert = new AlertDialog.Builder(this);
                cancellaAlert.setTitle(R.string.cancella_tutto);
                cancellaAlert.setMessage(R.string.cancellare_fasce);
                cancellaAlert.setPositiveButton(android.R.string.ok,
                        new ClearSlotsListener(this));
                cancellaAlert.setNegativeButton(android.R.string.cancel, null);
                cancellaAlert.create().show();
                break;
            }
            case R.id.fab_salva: {
                // In this class, save is called only here, so the user must tap the FAB to store
                // the slots.
                slotManager.save();
                // Closes the screen right after saving and returns to the previous activity.
                finish();
                break;
            }
        }
    }
}
