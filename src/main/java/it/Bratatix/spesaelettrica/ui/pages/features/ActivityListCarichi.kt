/*
 * Shows the full list of electrical loads: built-in entries from CarichiType followed by custom
 * entries read from the "carichi" table, all held in one mutable list that the adapter also uses.
 * onCreate opens the writable database, builds that list, wires the add controls to the add dialog
 * and the list to an item click handler, then fills the totals. The options menu offers deletion
 * only of the custom tail of the list. finish reports RESULT_OK only when resultIntent carries
 * extras. The database opened in onCreate is closed in onDestroy, so every query on it has to run
 * between the two.
 */
package it.Bratatix.spesaelettrica.ui.pages.features

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import app.ads3.AdManager
import app.backup.FabListScrollListener
import app.calcolo.ui.Carico
import app.database.LoadsDatabaseHelper
import app.dispatch.DispatchingFunction0
import app.dispatch3.TaskHolder
import app.settings2.BaseActivity
import app.translator.DialogClickListener
import app.ui.handlers.DialogClickHandler
import app.ui.insets.BottomInsetsListener
import base.CarichiAdapter
import base.ItemClickHandler
import it.Bratatix.spesaelettrica.R
import it.Bratatix.spesaelettrica.databinding.ActivityListCarichiBinding
import loads.CarichiType

class ActivityListCarichi : BaseActivity() {

    lateinit var binding: ActivityListCarichiBinding
    /**
     * Fixed for the life of the activity, and it is also the index in carichi where custom entries
     * begin.
     */
    val builtinCount = CarichiType.count()
    /**
     * Incremented while rows are read in onCreate, then recomputed from the list size by
     * aggiornaTotali.
     */
    var loadedCount = 0
    lateinit var carichi: MutableList<Carico>
    lateinit var nativeAdsManager: TaskHolder
    lateinit var db: TaskHolder
    /**
     * A bare Intent has no extras, so finish cancels unless some handler has put an extra here.
     */
    val resultIntent = Intent()
    /** How many custom loads were added or deleted while the list is open. */
    var modifiche = 0
    var insetsDispatched = false
    var skipNavigationBarInset = false

    /**
     * Callers get RESULT_OK with resultIntent only once it carries extras; otherwise they get
     * RESULT_CANCELED with no data.
     */
    override fun finish() {
        if (this.resultIntent.extras != null)
            setResult(Activity.RESULT_OK, this.resultIntent)
        else
            setResult(Activity.RESULT_CANCELED)
        super.finish()
    }

    /**
     * The OK listener is given the inflated layout and this activity, while cancel only dismisses
     * the dialog.
     */
    fun showAddDialog() {
        val dialogLayout: View = LayoutInflater.from(this)
            .inflate(R.layout.dialog_add_carico, null)
        AlertDialog.Builder(this).apply {
            setTitle(R.string.add_custom_load)
            setView(dialogLayout)
            setPositiveButton(android.R.string.ok, DialogClickListener(3, dialogLayout, this@ActivityListCarichi))
            setNegativeButton(android.R.string.cancel, null)
        }.create().show()
    }

    fun aggiornaTotali() {
        // For example, 10 built-in and 3 custom loads show 10, 3 and 13. Views missing from the
        // layout are skipped. The custom loads are counted from the list, which adds and deletes
        // keep up to date.
        loadedCount = carichi.size - builtinCount
        binding.builtinTotal?.text = builtinCount.toString()
        binding.loadedTotal?.text = loadedCount.toString()
        binding.grandTotal?.text = (builtinCount + loadedCount).toString()
    }

    var carichiAdapter: CarichiAdapter? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setTitle(R.string.list_of_loads_activity_title)

        this.binding = ActivityListCarichiBinding.inflate(layoutInflater)
        setContentView(this.binding.root)

        this.nativeAdsManager = TaskHolder(this as BaseActivity)
        this.db = TaskHolder(this)
        // The writable database must be stored in db.payload before the query below, and it stays
        // open until onDestroy closes it.
        db.payload = (db.extra as LoadsDatabaseHelper).writableDatabase

        // Built-in loads come first, followed by the custom ones
        this.carichi = CarichiType.values().map {
            // Built-in entries get id 0, while custom entries carry their database _id.
            Carico(it.iconaResId, it.potenza, getString(it.nomeResId), 0L)
        }.toMutableList()

        // Load custom loads
        var cursor: Cursor? = null
        try {
            // Reads every row and column of the table, in whatever order SQLite returns them.
            cursor = (db.payload as SQLiteDatabase).query("carichi", null, null, null, null, null, null)
            while (cursor.moveToNext()) {
                val nome = cursor.getString(cursor.getColumnIndex("nome"))
                val potenza = cursor.getInt(cursor.getColumnIndex("potenza"))
                val id = cursor.getLong(cursor.getColumnIndex("_id"))
                this.carichi.add(
                    Carico(
                        R.drawable.predef_user,
                        potenza,
                        nome,
                        id
                    ))
                loadedCount++
            }
        } catch (e: SQLiteException) {
            // On a SQLite error the list keeps the built-ins and any rows read before the failure,
            // and the finally block closes the cursor in every case.
            e.printStackTrace()
        } finally {
            cursor?.close()
        }

        // Only layouts that have a fab set it up: it is raised above the list, tied to the list's
        // scroll listener, and its own bottom margin is passed to the insets listener.
        binding.fab?.let { fab ->
            fab.bringToFront()
            fab.setOnClickListener { showAddDialog() }
            binding.list.setOnScrollListener(FabListScrollListener(fab))
            ViewCompat.setOnApplyWindowInsetsListener(
                fab, BottomInsetsListener(this, (fab.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
            )
        }

        // Layouts with an addButton open the same dialog as the fab.
        binding.addButton?.setOnClickListener { showAddDialog() }

        carichiAdapter = CarichiAdapter(this, R.layout.item_carico, carichi)
        // Activity and adapter now share one list instance.
        carichiAdapter!!.carichi = carichi
        binding.list.adapter = carichiAdapter
        binding.list.onItemClickListener =
            ItemClickHandler(this, 0)

        // Runs only after both built-in and custom entries are in the list, since the totals come
        // from its size.
        aggiornaTotali()
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        menu.add(0, MENU_DELETE, 0, R.string.delete_load)
        menu.findItem(MENU_DELETE).setIcon(R.drawable.ic_delete)
        return true
    }

    /**
     * Closes the database opened in onCreate, so no query on db.payload can run after this.
     */
    override fun onDestroy() {
        (nativeAdsManager.extra as AdManager).nativeAd?.destroy()
        (db.payload as SQLiteDatabase).close()
        super.onDestroy()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val deleteItem = menu.findItem(MENU_DELETE)
        // Deletion is offered only while custom loads exist; for example, 10 built-ins and 10
        // entries disable it.
        deleteItem.isEnabled = carichi.size != builtinCount
        return super.onPrepareOptionsMenu(menu)
    }

    public override fun onStart() {
        super.onStart()

        // A native ad is requested on each start, and only for users who are not premium.
        if (!isPremium()) {
            nativeAdsManager.loadNativeAd(this, "", "w64oftjpol", DispatchingFunction0(this, 6))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            MENU_DELETE -> {
                val dialog = AlertDialog.Builder(this)
                // The labels cover only the custom tail: with 10 built-ins and 13 entries the
                // array has 3 slots, and dialog position 0 corresponds to carichi[10].
                val loads = arrayOfNulls<String>(carichi.size - builtinCount)
                var i = 0
                // Only custom loads can be deleted
                for (carico in carichi.subList(builtinCount, carichi.size)) {
                    // Each label is the name followed by the power and the watt unit string in
                    // brackets.
                    loads[i++] = carico.nome + " [" + carico.potenza + getString(R.string.unit_watt) + "]"
                }
                dialog.setTitle(R.string.delete_load)
                dialog.setItems(loads, DialogClickHandler(this, 4))
                dialog.create().show()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * The same id both adds the delete item and matches it when it is selected.
         */
        private const val MENU_DELETE = 2
    }
}
