package it.Bratatix.spesaelettrica.ui.pages.features

import ads.AdManager
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import base.AddDialogListener
import base.BaseActivity
import base.CarichiAdapter
import base.CarichiItem
import base.ConfirmClickListener
import base.ItemClickHandler
import bindings.CarichiBinding
import it.Bratatix.spesaelettrica.R
import loads.CarichiType
import loads.SqliteHelper
import widgets.FabScrollListener

class ActivityListCarichi : BaseActivity() {

    lateinit var binding: CarichiBinding
    val builtinCount = CarichiType.count()
    var loadedCount = 0
    lateinit var carichi: MutableList<CarichiItem>
    lateinit var nativeAdsManager: AdManager
    lateinit var db: SqliteHelper
    val resultIntent = Intent()

    /**
     * The caller gets RESULT_OK only once extras have been put into resultIntent. Otherwise it
     * sees RESULT_CANCELED.
     */
    override fun finish() {
        if (this.resultIntent.extras != null)
            setResult(Activity.RESULT_OK, this.resultIntent)
        else
            setResult(Activity.RESULT_CANCELED)
        super.finish()
    }

    fun showAddDialog() {
        val dialogLayout: View = LayoutInflater.from(this)
            .inflate(R.layout.dialog_add_carico, null)
        AlertDialog.Builder(this).apply {
            setTitle(R.string.add_custom_load)
            setView(dialogLayout)
            setPositiveButton(android.R.string.ok, AddDialogListener(0, dialogLayout, this@ActivityListCarichi))
            setNegativeButton(android.R.string.cancel, null)
        }.create().show()
    }

    fun updateTotals() {
        // For example, 10 built-in and 3 custom loads show 10, 3 and 13. Views missing from the
        // layout are skipped.
        binding.builtinTotal?.text = builtinCount.toString()
        binding.loadedTotal?.text = loadedCount.toString()
        binding.grandTotal?.text = (builtinCount + loadedCount).toString()
    }

    lateinit var adapter: CarichiAdapter

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setTitle(R.string.list_of_loads_activity_title)

        this.binding = CarichiBinding.inflate(layoutInflater)
        setContentView(this.binding.root)

        this.nativeAdsManager = AdManager(this)
        this.db = SqliteHelper(this)
        db.database = db.helper.writableDatabase

        // Built-in loads come first, followed by the custom ones
        this.carichi = CarichiType.values().map {
            CarichiItem(it.iconaResId, it.potenza, getString(it.nomeResId), 0L)
        }.toMutableList()

        // Load custom loads
        var cursor: Cursor? = null
        // If the query throws, the list keeps the built-ins plus any rows read before the failure.
        // loadedCount still matches the rows that were added.
        try {
            cursor = db.database.query("carichi", null, null, null, null, null, null)
            while (cursor.moveToNext()) {
                val nome = cursor.getString(cursor.getColumnIndex("nome"))
                val potenza = cursor.getInt(cursor.getColumnIndex("potenza"))
                val id = cursor.getLong(cursor.getColumnIndex("_id"))
                this.carichi.add(
                    CarichiItem(
                        R.drawable.ic_light,
                        potenza,
                        nome,
                        id
                    ))
                loadedCount++
            }
        } catch (e: SQLiteException) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }

        // The fab may be absent from the layout. When present, it stays above the list and reacts
        // to scrolling.
        binding.fab?.let { fab ->
            fab.bringToFront()
            fab.setOnClickListener { showAddDialog() }
            binding.list.setOnScrollListener(FabScrollListener(fab))
        }

        binding.addButton?.setOnClickListener { showAddDialog() }

        adapter = CarichiAdapter(this, R.layout.item_carico, carichi)
        adapter.items = carichi
        binding.list.adapter = adapter
        binding.list.onItemClickListener =
            ItemClickHandler(this, 0)

        updateTotals()
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        menu.add(0, MENU_DELETE, 0, R.string.delete_load)
        menu.findItem(MENU_DELETE).setIcon(R.drawable.ic_delete)
        return true
    }

    override fun onDestroy() {
        nativeAdsManager.holder?.apply {
            destroyed = true
            this.nativeAd?.destroy()
        }
        // This closes the database opened in onCreate.
        db.database.close()
        super.onDestroy()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val deleteItem = menu.findItem(MENU_DELETE)
        // Delete is enabled only when custom loads exist, that is, when the list holds more than
        // the builtinCount built-ins.
        deleteItem.isEnabled = carichi.size != builtinCount
        return super.onPrepareOptionsMenu(menu)
    }

    public override fun onStart() {
        super.onStart()

        // Non-premium users get a fresh native ad request on every start.
        if (!isPremium()) {
            nativeAdsManager.loadNativeAd(this, "", "w64oftjpol")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            MENU_DELETE -> {
                val dialog = AlertDialog.Builder(this)
                // Entry i of this dialog matches carichi[builtinCount + i], because custom loads
                // always follow the built-ins.
                val loads = arrayOfNulls<String>(carichi.size - builtinCount)
                var i = 0
                // Only custom loads can be deleted
                for (carico in carichi.subList(builtinCount, carichi.size)) {
                    loads[i++] = carico.nome + " [" + carico.potenza + getString(R.string.unit_watt) + "]"
                }
                dialog.setTitle(R.string.delete_load)
                dialog.setItems(loads, ConfirmClickListener(this, 2))
                dialog.create().show()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val MENU_DELETE = 2
    }
}
