/*
 * Shows a scrollable list of app cards, each of which opens a store page for one app when tapped.
 * onCreate inflates the layout by hand, checks that every needed child view exists, and wraps
 * those views in ActivityAllAppsBinding before setting the content. The boolean intent extra
 * store_is_huawei picks the AppStore passed to AppStoreLauncher. Through the isHuawei field, it
 * also picks which of two package names each card's click listener receives, so that field must be
 * set before any setupAppCard call. The up button closes the activity.
 */
package it.lannono.allapplications

import app.resources.SendClickListener
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings
import app.ui2.ThemedActivity
import app.ui2.WindowInsetsHelper
import com.revenuecat.purchases.QL.AxwH
import app.ui.AppStore
import bindings.ActivityAllAppsBinding
import helpers.ActivityUtils
import it.Bratatix.spesaelettrica.R
import app.dispatch3.AppStoreLauncher

class ActivityAllApps : ThemedActivity() {

	private lateinit var binding: ActivityAllAppsBinding

	/**
	 * Set once from the intent in onCreate and read by setupAppCard; stays false when the extra is
	 * absent.
	 */
	private var isHuawei = false
	lateinit var storeHelper: AppStoreLauncher

	companion object {
		private const val PRIMARY_APP_PACKAGE_NAME = "it.Mario.spesaelettrica"
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		WindowInsetsHelper.enableEdgeToEdge(this)
		super.onCreate(savedInstanceState)

		// Inflated with no parent, so the layout root itself becomes the content view at
		// setContentView.
		val root = layoutInflater.inflate(R.layout.activity_all_apps, null, false)

		// Bind the layout views, failing on the first missing one
		fun <T : View> findRequiredView(id: Int): T =
			ViewBindings.findChildViewById<T>(root, id)
				?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

		// Each lookup throws NullPointerException naming the resource of the first id the layout
		// lacks, so a layout change that drops a card fails here at startup.
		val cardArducontroller = findRequiredView<ViewApp>(R.id.card_arducontroller)
		val cardCalcoliElettrici = findRequiredView<ViewApp>(R.id.card_calcoli_elettrici)
		val cardCalcoliFotovoltaici = findRequiredView<ViewApp>(R.id.card_calcoli_fotovoltaici)
		val cardCalcoliIlluminotecnici = findRequiredView<ViewApp>(R.id.card_calcoli_illuminotecnici)
		val cardCalcoliInformatici = findRequiredView<ViewApp>(R.id.card_calcoli_informatici)
		val cardRaspcontroller = findRequiredView<ViewApp>(R.id.card_raspcontroller)
		val cardSpesaElettrica = findRequiredView<ViewApp>(R.id.card_spesa_elettrica)
		val scrollView = findRequiredView<ScrollView>(R.id.scrollView)
		val toolbar = findRequiredView<Toolbar>(R.id.toolbar)
		// The layout root must be a LinearLayout; any other root type makes this cast throw.
		val layout = root as LinearLayout
		binding = ActivityAllAppsBinding(
			layout, cardArducontroller, cardCalcoliElettrici, cardCalcoliFotovoltaici,
			cardCalcoliIlluminotecnici, cardCalcoliInformatici, cardRaspcontroller,
			cardSpesaElettrica, scrollView, toolbar
		)
		setContentView(layout)

		isHuawei = intent.getBooleanExtra("store_is_huawei", false)
		val store = if (isHuawei) AppStore.HUAWEI else AppStore.GOOGLE
		storeHelper = AppStoreLauncher(this, store, 1)

		val toolbarTitle = getString(R.string.altre_app)

		// Set toolbar
		if (supportActionBar == null) {
			// With no action bar yet, the binding's toolbar and title go to ActivityUtils;
			// otherwise the existing bar gets the title, an up arrow and the toolbar's elevation.
			ActivityUtils.setupToolbar(this, binding.toolbar, toolbarTitle)
		} else {
			supportActionBar?.apply {
				title = toolbarTitle
				setDisplayHomeAsUpEnabled(true)
				elevation = binding.toolbar.elevation
			}
		}

		// Each call passes the package for the default store first and the one for the other store
		// second; for example, with isHuawei true the spesa elettrica card gets its third
		// argument.
		setupAppCard(binding.cardCalcoliElettrici, AxwH.qTYviIhkyfZIiQn, "it.mariobianchi.calcolielettrici.huawei")
		setupAppCard(binding.cardCalcoliIlluminotecnici, "it.Mario.calcoliilluminotecnici", "it.mariobianchi.calcoliilluminotecnici.huawei")
		setupAppCard(binding.cardSpesaElettrica, PRIMARY_APP_PACKAGE_NAME, "it.mariobianchi.spesaelettrica.huawei")
		setupAppCard(binding.cardCalcoliInformatici, "it.Mario.calcoliinformatici", "it.mariobianchi.calcoliinformatici.huawei")
		setupAppCard(binding.cardCalcoliFotovoltaici, "it.mariobianchi.calcolifotovoltaici", "it.mariobianchi.calcolifotovoltaici.huawei")
		setupAppCard(binding.cardRaspcontroller, "it.Mario.raspcontroller", "it.mariobianchi.raspcontroller.huawei")
		setupAppCard(binding.cardArducontroller, "it.Mario.arducontroller", "it.mariobianchi.arducontroller.huawei")

		// Apply window insets padding
		WindowInsetsHelper.applyWindowInsetsPadding(binding.toolbar, 7, true)
		WindowInsetsHelper.applyWindowInsetsPadding(binding.scrollView, 13, true)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// Handles the up arrow enabled above by closing the activity and consuming the event;
		// other items go to the superclass.
		if (item.itemId == android.R.id.home) {
			finish()
			return true
		}
		return super.onOptionsItemSelected(item)
	}

	private fun setupAppCard(app: ViewApp, standardPackage: String, huaweiPackage: String) {
		// The listener goes on the clickable_layout child that ViewApp inflates into each card,
		// not on the card itself.
		val targetPackage = if (isHuawei) huaweiPackage else standardPackage
		app.findViewById<View>(R.id.clickable_layout).setOnClickListener(
			SendClickListener(0, this, targetPackage)
		)
	}
}
