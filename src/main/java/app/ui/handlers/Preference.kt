/*
 * Builds settings rows in code. Preference inflates a shared row layout and binds its views,
 * ListPreference and CheckBoxPreference add a value kept in default shared preferences, and
 * PreferenceGroup and PreferenceScreenLayout stack rows on a scrolling screen. Kotlin runs
 * initializers in declaration order, so the layout is inflated before views are looked up, and the
 * title is set after.
 */
package app.ui.handlers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import it.Bratatix.spesaelettrica.R

/** A settings row: icon, title and optional summary. */
open class Preference(context: Context, title: String?) : PreferenceView(context, title) {

    constructor(context: Context, titleRes: Int) : this(context, context.getString(titleRes))

    init {
        // Must stay before the findViewById properties below, which would otherwise throw on
        // missing views.
        LayoutInflater.from(context).inflate(R.layout.preference_widget, this, true)
        orientation = VERTICAL
        isClickable = true
        isFocusable = true
    }

    final override val titleTextView: TextView = findViewById(R.id.title_textview)
    final override val summaryTextView: TextView = findViewById(R.id.summary_textview)
    final override val separator: View = findViewById(R.id.separator)
    final override val iconImageView: ImageView = findViewById(R.id.icon_imageview)

    init {
        setTitle(title)
        setSummary(null as String?)
    }

    /** Callers may also set summaryTextView's text directly: a text shows the summary. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (summaryTextView.visibility == GONE && summaryTextView.text.isNotEmpty()) updateTitleMargins(false)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}

/** Told when the value of a list preference is chosen. */
open class PreferenceChangeListener(val action: ((ListPreference) -> Unit)?)

/** A preference whose value is chosen from [entries] in a dialog and stored under [keyPreference]. */
class ListPreference(context: Context, titleRes: Int, val keyPreference: String?) : Preference(context, titleRes) {
    val prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
    var entries: Array<String>? = null
    var entryValues: Array<String?>? = null
    var selectedIndex = -1
    var listener: PreferenceChangeListener? = null
    var reloadOnChange = true

    val selectedValue: Any?
        get() = if (entryValues != null) entryValues?.getOrNull(selectedIndex) else entries?.getOrNull(selectedIndex)

    init {
        // A click opens a single-choice dialog with the current index checked; choices go to
        // DialogClickHandler.
        setOnClickListener {
            androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle(mTitle)
                .setSingleChoiceItems(entries, selectedIndex, DialogClickHandler(this, 0))
                .setNegativeButton(android.R.string.cancel, null)
                .create().show()
        }
    }

    /**
     * Returns whatever type is stored under the key, or null when there is no key.
     */
    fun getStoredValue(): Any? = keyPreference?.let { prefs.all[it] }

    fun setValueIndex(index: Int) {
        selectedIndex = index
        // The chosen value is always stored in its string form.
        keyPreference?.let { prefs.edit().putString(it, selectedValue.toString()).apply() }
    }

    /** The summary shows the chosen entry. */
    fun updateSummary() {
        setSummary(entries?.getOrNull(selectedIndex))
    }

    /** Reads the stored value again. */
    fun reload() {
        val stored = getStoredValue()
        val values: Array<out String?>? = entryValues ?: entries
        // With entryValues a and b and b stored, the index becomes 1; a value not found, or stored
        // as another type, leaves the index unchanged.
        values?.indexOf(stored)?.takeIf { it >= 0 }?.let { selectedIndex = it }
        updateSummary()
    }
}

/** A preference with a switch, stored as a Boolean under its title. */
class CheckBoxPreference(context: Context, title: String) : Preference(context, title) {
    val prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * The title doubles as the key, so preferences with the same title share one value.
     */
    val keyPreference = title
    lateinit var compoundButton: android.widget.CompoundButton

    var isDefaultChecked = false
        set(value) {
            field = value
            // A stored value wins; the default applies only when nothing is stored. showSwitch
            // must bind the switch first, or the lateinit access throws.
            compoundButton.isChecked = prefs.getBoolean(keyPreference, value)
        }

    /** Shows the switch that was inflated into this preference. */
    fun showSwitch(show: Boolean) {
        compoundButton = findViewById(R.id.switch_object)
        compoundButton.visibility = if (show) View.VISIBLE else View.GONE
        compoundButton.setOnClickListener(ViewClickHandler(this, 0))
        setOnClickListener {
            compoundButton.toggle()
            // A row click toggles first, then runs the same handler as a direct tap on the switch.
            ViewClickHandler(this, 0).onClick(it)
        }
    }
}

/** A titled group of preferences. */
class PreferenceGroup(context: Context, titleRes: Int) : android.widget.LinearLayout(context) {
    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.preference_group, this, true)
        findViewById<TextView>(R.id.group_title_textview).setText(titleRes)
    }
}

/** The scrolling screen that holds the preference groups in [container]. */
class PreferenceScreenLayout(context: Context) : android.widget.ScrollView(context) {
    /**
     * A ScrollView holds one child, so groups go into this container.
     */
    val container = android.widget.LinearLayout(context).also {
        it.orientation = android.widget.LinearLayout.VERTICAL
        addView(it)
    }
}
