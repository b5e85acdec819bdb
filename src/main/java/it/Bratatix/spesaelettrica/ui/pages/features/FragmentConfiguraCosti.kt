/*
 * Edits the cost bands of one kind, 0 or 1, which it reads from the arguments under
 * TIPO_FASCE_DA_GESTIRE. A TariffBands manager created in onViewCreated holds the bands. The add
 * dialogs, the reset confirmation and the table drawn by refresh all work on that manager, and the
 * save button persists it and closes the host activity. The view binding exists only between
 * onCreateView and onDestroyView. refresh runs on every onResume and needs both the binding and
 * the manager, which are ready by then.
 */
package it.Bratatix.spesaelettrica.ui.pages.features

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.preference.PreferenceManager
import app.ads.DispatchLambda
import app.backup.CurrencyUtils
import app.backup.FabScrollListener
import app.dispatch3.TariffBands
import app.format.NumberFormatter
import app.translator.DialogClickListener
import app.translator.SpinnerItemListener
import app.ui.handlers.DialogClickHandler
import app.ui2.FragmentInsetsObserver
import dialogs.SaveFasciaClickListener
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.databinding.FragmentConfiguraCostiBinding
import it.Bratatix.spesaelettrica.ui.pages.various.GeneralFragment
import views.SpinnerUtils
import java.util.Locale

/**
 * Fragment di configurazione delle fasce di costo.
 */
class FragmentConfiguraCosti: GeneralFragment(), View.OnClickListener {
    private var tipoFasce = 0
    private var _binding: FragmentConfiguraCostiBinding? = null
    /**
     * Throws if read while no view exists, so callbacks must not touch it after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Rebuilt for the current kind each time the view is created.
     */
    lateinit var fasceManager: TariffBands
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment was created without arguments, so build it
        // with newInstance or with a bundle like the one in showFasceFragment.
        tipoFasce = requireArguments().getInt(TIPO_FASCE_DA_GESTIRE)
        lifecycle.addObserver(FragmentInsetsObserver(this))
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentConfiguraCostiBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tipiFasce = arrayOf(getString(R.string.fasce_semplici), getString(R.string.fasce_dettagliate))
        // tipoFasce picks the label by index, so only 0 and 1 are valid. With 1, the title ends in
        // the detailed-bands label in parentheses.
        val title = String.format("%s (%s)", getString(R.string.configura_costi), tipiFasce[tipoFasce])
        (activity as? AppCompatActivity)?.supportActionBar?.title = title

        fasceManager = TariffBands.create(requireContext(), tipoFasce)

        binding.apply {
            addButton.setOnClickListener(this@FragmentConfiguraCosti)
            resetButton.setOnClickListener(this@FragmentConfiguraCosti)
            saveButton.apply {
                // Raises the save button above its siblings in drawing order so the table cannot
                // cover it.
                bringToFront()
                setOnClickListener(this@FragmentConfiguraCosti)
            }

            // Scroll changes of the band table go to a FabScrollListener that holds the save
            // button.
            scrollView.setOnScrollChangeListener(FabScrollListener(binding.saveButton))
        }
    }

    private fun setupValutaSpinner(spinner: Spinner) {
        // The symbols fill the spinner in the order they arrive, and the array is kept so the
        // stored symbol can be found by position.
        val valute = CurrencyUtils.getAllCurrencySymbols().toTypedArray().apply {
            SpinnerUtils.setItems(spinner, *this)
        }

        // Seleziona il valore attuale
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // "Default", no value or one not in the list is the locale's currency, as the main screen shows it.
        val valutaPref = defaultSharedPreferences.getString("valuta", null).takeIf { it in valute }
            ?: CurrencyUtils.getDefaultCurrencySymbol()
        // The first entry equal to the chosen symbol is selected. If none matches, the spinner
        // keeps its initial position.
        for (i in valute.indices) {
            if (valute[i] == valutaPref) {
                // Laid out at once, before the listener is attached: only a pick by the user writes "valuta".
                spinner.setSelection(i, false)
                break
            }
        }

        spinner.onItemSelectedListener = SpinnerItemListener(
            DispatchLambda(3, this, spinner)
        )
    }

	override fun onClick(view: View) {
		var builder: AlertDialog.Builder
		when(view.id) {
			R.id.b_1 -> {
				builder = AlertDialog.Builder(requireContext())
					.apply {
						setTitle(R.string.reset_titolo)
						setMessage(R.string.reset_messaggio)
						setPositiveButton(android.R.string.ok, DialogClickHandler(this@FragmentConfiguraCosti, 5))
						setNegativeButton(android.R.string.cancel, null)
					}
				
				builder.create().show()
			}
			
			R.id.b_2 -> {
				// The bands are written before finishing, so leaving through this button keeps the
				// edits. In the two-pane layout the chooser is the host, so it closes too.
				fasceManager.save()
				
				activity?.finish()
			}
			
			R.id.b_new -> {
				builder = AlertDialog.Builder(requireContext())
					.apply {
						// Numbering continues from the current count: with two bands the title
						// ends in 3. Locale.ENGLISH keeps the digits ASCII whatever the device
						// language.
						setTitle(String.format(Locale.ENGLISH,"%s %d", getString(R.string.fascia), fasceManager.bands.size+1))
					}
				
				// Kind 1 asks for a start, an end and a cost. On confirmation,
				// SaveFasciaClickListener receives the three fields and this fragment.
				if (tipoFasce == 1) {
					val dialogView = layoutInflater.inflate(R.layout.dialog_add_costo_fascia_energia, null)

					fun findInput(@IdRes id: Int) = dialogView.findViewById<EditText>(id)
					val fromInput = findInput(R.id.fascia_nome_input)
					// The start field is prefilled with the manager's next start value.
					fromInput.setText(NumberFormatter.format(16, fasceManager.nextStartValue()))
					val toInput = findInput(R.id.giorni_fascia_input)
					val costInput = findInput(R.id.fascia_costo_input)
					
					dialogView
						.findViewById<Spinner>(R.id.currency_spinner)!!
						.apply { setupValutaSpinner(this) }

					builder.apply {
						setView(dialogView)
						setPositiveButton(R.string.aggiungi, SaveFasciaClickListener(fromInput, toInput, costInput, this@FragmentConfiguraCosti))
					}
				} else {
					// Kind 0 asks only for a cost, which goes with the fragment to a
					// DialogClickListener.
					if (tipoFasce == 0) {
						val dialogView = layoutInflater.inflate(R.layout.dialog_add_costo_fascia_potenza, null)
		
						val costo = dialogView.findViewById<EditText>(R.id.fascia_costo_input)

						dialogView
							.findViewById<Spinner>(R.id.currency_spinner)!!
							.apply { setupValutaSpinner(this) }

						builder.apply {
							setView(dialogView)
							setPositiveButton(R.string.aggiungi, DialogClickListener(6, costo, this@FragmentConfiguraCosti))
						}
					}
				}
				
				// Shared by both kinds; cancelling just dismisses the dialog.
				builder.setNegativeButton(android.R.string.cancel, null)
				builder.create().show()
			}
		}
	}

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept alive while the fragment instance
        // outlives its view.
        _binding = null
    }
    
    /** Aggiorna la tabella delle fasce e abilita il pulsante di reset solo se è presente almeno una fascia. */
    fun refresh() {
        fasceManager.populate(binding.tableLayout)
        binding.resetButton.isEnabled = fasceManager.bands.size > 0
    }
    
    companion object {
        /** Chiave degli argomenti contenente il tipo di fasce da gestire */
        const val TIPO_FASCE_DA_GESTIRE = "TIPO_FASCE_DA_GESTIRE"

        fun newInstance(tipoFasce: Int) = FragmentConfiguraCosti().apply {
            arguments = bundleOf(TIPO_FASCE_DA_GESTIRE to tipoFasce)
        }
    }
}
