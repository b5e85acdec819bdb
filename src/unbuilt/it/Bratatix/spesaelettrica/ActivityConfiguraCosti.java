/*
 * Edits one kind of electricity cost tier, chosen by an int extra: 0 for simple slots with just a
 * cost, 1 for consumption levels with a from/to range plus cost. The tiers live in a FasceManager
 * obtained per type. After every add or clear-all the table is rebuilt through refreshTable, and
 * save() is called only when the done button is pressed. Each add dialog also carries a currency
 * spinner whose selection is written straight into the shared "valuta" preference.
 */
package it.Bratatix.spesaelettrica;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;

import it.Bratatix.androidutils.CurrencyUtils;
import it.Bratatix.androidutils.NumberUtils;
import it.Bratatix.androidutils.exceptions.EmptyFieldException;
import it.Bratatix.androidutils.exceptions.InvalidValueException;

import java.util.Locale;
import java.util.Set;

public class ActivityConfiguraCosti extends BaseActivity implements View.OnClickListener {
    private TableLayout tierTable;
    private FasceManager tiers;
    /**
     * Must be 0 or 1: it indexes the two-element title array and picks which add dialog is built.
     */
    private int tierType;
    private Button clearAllButton;
    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.configura_costi_kwh);
        setActivityTitle(R.string.configura_costi);

        Bundle extras = getIntent().getExtras();
        // A missing key gives 0, so the screen falls back to simple slots; any value other than 0
        // or 1 would fail indexing the title array below.
        tierType = extras.getInt("tipo fasce da gestire");
        String[] tipiFasce = {getString(R.string.slot_semplici),
                getString(R.string.livelli_di_consumo)};
        setActivityTitleText(String.format("%s (%s)", getString(R.string.configura_costi), tipiFasce[tierType]));

        tierTable = (TableLayout) findViewById(R.id.costiKwhTableView);
        Button addButton = (Button) findViewById(R.id.aggiungiButton);
        clearAllButton = (Button) findViewById(R.id.cancellaButton);
        Button doneButton = (Button) findViewById(R.id.fineButton);

        addButton.setOnClickListener(this);
        clearAllButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        tiers = FasceManager.getInstance(this, tierType);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding on every resume keeps the table and the clear-all button in step with the
        // tier list whenever the screen returns to the foreground.
        refreshTable();
    }

    private void refreshTable() {
        tiers.fillTable(tierTable);
        // Clear-all is disabled while the list is empty, so its confirmation dialog never appears
        // with nothing to delete.
        clearAllButton.setEnabled(tiers.getCount() > 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.aggiungiButton:
                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // The title numbers the tier about to be added, e.g. with 2 tiers stored it reads
                // "<fascia> 3". Locale.ENGLISH keeps the digit formatting fixed regardless of the
                // device locale.
                builder.setTitle(String.format(Locale.ENGLISH, "%s %d", getString(R.string.fascia), tiers.getCount() + 1));
                final LayoutInflater inflater = LayoutInflater.from(this);

                if (tierType == 1) {
                    // find views from XML layout
                    View v = inflater.inflate(R.layout.aggiungi_livello_consumo, null);
                    final EditText fromEditText = (EditText) v.findViewById(R.id.fromEditText);
                    // The from field is pre-filled with the level where the next range should
                    // begin, so consecutive levels chain without retyping.
                    fromEditText.setText(NumberUtils.format(tiers.getNextStartLevel()));
                    final EditText toEditText = (EditText) v.findViewById(R.id.toEditText);
                    final EditText costEditText = (EditText) v.findViewById(R.id.costoEditText);
                    final Spinner currencySpinner = (Spinner) v.findViewById(R.id.valutaSpinner);
                    populateCurrencySpinner(currencySpinner);

                    builder.setView(v);
                    builder.setPositiveButton(R.string.aggiungi_livello, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // Range ends are read as doubles and truncated toward zero by the
                                // int cast, e.g. 150.9 becomes 150, while the cost keeps its
                                // decimals.
                                final int from = (int) ActivityConfiguraCosti.this.readDoubleValue(fromEditText);
                                final int to = (int) ActivityConfiguraCosti.this.readDoubleValue(toEditText);
                                final double cost = ActivityConfiguraCosti.this.readDoubleValue(costEditText);
                                Tier tier = new Tier(from, to, cost);
                                tiers.addTier(tier);
                                refreshTable();
                            } catch (InvalidValueException invalidException) {
                                showAlertDialog(getString(R.string.attenzione), invalidException.getErrorMessage(ActivityConfiguraCosti.this));
                            } catch (EmptyFieldException missingException) {
                                showAlertDialogRes(R.string.attenzione, R.string.inserisci_tutti_parametri);
                            }
                        }
                    });
                } else if (tierType == 0) {
                    // find views from XML layout
                    View v = inflater.inflate(R.layout.aggiungi_livello_semplice, null);
                    final EditText costEditText = (EditText) v.findViewById(R.id.costoEditText);
                    final Spinner currencySpinner = (Spinner) v.findViewById(R.id.valutaSpinner);
                    populateCurrencySpinner(currencySpinner);

                    builder.setView(v);
                    builder.setPositiveButton(R.string.aggiungi_livello, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                final double cost = ActivityConfiguraCosti.this.readDoubleValue(costEditText);
                                Tier tier = new Tier(cost);
                                tiers.addTier(tier);
                                refreshTable();
                            } catch (InvalidValueException invalidException) {
                                showAlertDialog(getString(R.string.attenzione), invalidException.getErrorMessage(ActivityConfiguraCosti.this));
                            } catch (EmptyFieldException missingException) {
                                showAlertDialogRes(R.string.attenzione, R.string.inserisci_tutti_parametri);
                            }
                        }
                    });
                }

                // For a tierType outside 0 and 1 neither branch runs, and the dialog shows only a
                // title and this cancel button.
                builder.setNegativeButton(R.string.annulla, null);
                builder.create().show();

                break;
            case R.id.cancellaButton:
                AlertDialog.Builder deleteAllDialogBuilder = new AlertDialog.Builder(this);
                deleteAllDialogBuilder.setTitle(R.string.cancella_tutto);
                deleteAllDialogBuilder.setMessage(R.string.cancellare_fasce);
                deleteAllDialogBuilder.setPositiveButton(R.string.personal_key_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Only the in-memory list is cleared here; save() is not called, so the
                        // done button is still the step that calls it.
                        tiers.clearAll();
                        refreshTable();
                    }
                });
                deleteAllDialogBuilder.setNegativeButton(R.string.annulla, null);
                deleteAllDialogBuilder.create().show();
                break;
            case R.id.fineButton:
                tiers.save();
                finish();
                break;
        }
    }

    private void populateCurrencySpinner(final Spinner currencySpinner) {
        CurrencyUtils currencyProvider = new CurrencyUtils();

        Set<String> valute = currencyProvider.getCurrencies();
        // The array order follows the set's iteration order, and the selection search below relies
        // on the spinner using this same array.
        final String[] valuteArray = valute.toArray(new String[valute.size()]);
        fillSpinner(currencySpinner, valuteArray);

        // The stored currency, or the provider default when none is stored, is preselected. If it
        // is not in the list, the spinner stays on its first item.
        String valutaAttuale = preferences.getString("valuta", currencyProvider.getDefaultCurrency());
        // mostra la valuta inserita attualmente in Impostazioni e inseriscila come default in questo Spinner
        for (int i = 0; i < valuteArray.length; i++) {
            if (valuteArray[i].equals(valutaAttuale)) {
                currencySpinner.setSelection(i);
                break;
            }
        }

        // Android also calls this listener once when the spinner is first laid out, so the
        // preselected currency is written back immediately. Any later pick changes the app-wide
        // setting even if the add dialog is then cancelled.
        currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Imposta la valuta selezionata nelle impostazioni
                String aggiornamentoValuta = (String) currencySpinner.getSelectedItem();
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("valuta", aggiornamentoValuta);
                editor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // non fare niente
            }
        });

    }
}
