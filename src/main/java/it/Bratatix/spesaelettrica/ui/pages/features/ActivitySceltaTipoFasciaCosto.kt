/*
 * Lets the user pick between the two tariff-band kinds and, on layouts that include a fragment
 * container, shows the cost configuration for the stored kind next to the list. List clicks go to
 * an ItemClickHandler bound to this activity. showFasceFragment puts a FragmentConfiguraCosti for
 * the requested kind into the container.
 */
package it.Bratatix.spesaelettrica.ui.pages.features

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.settings2.BaseActivity
import common.ItemClickHandler
import common.TipoFasciaAdapter
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.databinding.ActivitySceltaTipoFasciaCostoBinding

/**
 * Activity di scelta del tipo di fasce di costo da configurare.
 */
class ActivitySceltaTipoFasciaCosto: BaseActivity() {
	private lateinit var binding: ActivitySceltaTipoFasciaCostoBinding
	private lateinit var listAdapter: TipoFasciaAdapter
	/**
	 * True only when the inflated layout variant contains container_fragment. onCreate sets it
	 * before any fragment is shown.
	 */
	var hasFragmentContainer = false
	
	fun showFasceFragment(tipoFasce: Int) {
		val fragment = FragmentConfiguraCosti()

		fragment.arguments = bundleOf(FragmentConfiguraCosti.TIPO_FASCE_DA_GESTIRE to tipoFasce)

		supportFragmentManager.beginTransaction()
			.setReorderingAllowed(true)
			.setCustomAnimations(
				R.anim.slide_in_left,
				R.anim.slide_out_right,
				R.anim.slide_in_right,
				R.anim.slide_out_left
			)
			.apply {
				// A millisecond timestamp gives each transaction a fresh tag.
				val fragmentTag = System.currentTimeMillis().toString()
				// The first fragment is added and later picks replace the one already shown, so
				// the container holds at most one.
				if (supportFragmentManager.fragments.isEmpty())
					add(R.id.container_fragment, fragment, fragmentTag)
				else
					replace(R.id.container_fragment, fragment, fragmentTag)
			}
			.commit()
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivitySceltaTipoFasciaCostoBinding.inflate(layoutInflater)
		setContentView(binding.root)
		supportActionBar?.setTitle(R.string.costi_variabili)
		hasFragmentContainer = binding.containerFragment != null

		val tipoFasce = defaultPreferences.getInt("tipo_fasce", 0)

		listAdapter = TipoFasciaAdapter(this, listOf(
			getString(R.string.fasce_semplici),
			getString(R.string.fasce_dettagliate)
		)).also { adapter ->
			binding.listView.apply {
				this.adapter = adapter
				divider = ContextCompat.getDrawable(this@ActivitySceltaTipoFasciaCosto, R.drawable.list_divider)
				// One density-independent pixel, truncated: on a screen with density 2.75 this
				// gives 2 px.
				dividerHeight = (1 * resources.displayMetrics.density).toInt()
				onItemClickListener = ItemClickHandler(this@ActivitySceltaTipoFasciaCosto)
			}
		}

		// After recreation the FragmentManager restores the fragment itself, so adding it here
		// again would stack a second copy.
		if (hasFragmentContainer && savedInstanceState == null)
			showFasceFragment(tipoFasce)
	}
	
	override fun onResume() {
		super.onResume()
		// Rebinds the rows each time the activity returns to the foreground.
		listAdapter.notifyDataSetChanged()
	}

	companion object
}
