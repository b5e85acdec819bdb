/*
 * Formats amounts with a currency symbol and supplies the symbols offered for choice. formatAmount
 * resolves a missing or "Default" symbol to the locale's currency once and keeps it in the field.
 * getAllCurrencySymbols merges three sources in order: a fixed list, the symbols and ISO codes of
 * currencies found through the available locales (sorted case-insensitively), and an Arabic-script
 * list.
 */
package app.backup

import android.util.Log
import java.text.NumberFormat
import java.util.Currency
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Locale

class CurrencyUtils(var currencySymbol: String? = null) {

    fun formatAmount(amount: Double) : String {
        // The resolved symbol is stored, so later calls reuse it even if the default locale
        // changes.
        if (currencySymbol == null || currencySymbol == "Default") {
            currencySymbol = getDefaultCurrencySymbol()
        }

        // The English locale fixes '.' as the decimal separator, so with exactly two decimals and
        // no grouping, 1234.5 with "€" becomes "1234.50 €".
        val decimalFormatter: NumberFormat =
            NumberFormat.getInstance(Locale.ENGLISH)
        decimalFormatter.minimumFractionDigits = 2
        decimalFormatter.maximumFractionDigits = 2
        decimalFormatter.isGroupingUsed = false

        val importoFormattato = decimalFormatter.format(amount)

        return "$importoFormattato $currencySymbol"
    }

    companion object {

        private val currencySymbols: List<String> = listOf("$", "€", "£", "¥", "¤", "Ar", "A$",
            "฿", "B/.", "Br", "Bs.", "Bs.F.", "C$", "CA$", "CFA", "CHF", "GH₵", "¢", "c", "Ch.", "₡", "D",
            "ден", "JD", "дин", "Db", "₫", "EC$", "Esc", "ƒ", "Ft", "FBu", "FCFA", "Fr", "FRw", "G", "gr", "₲", "h",
            "HK$", "₴", "₭", "Kč", "kr","kn", "MK", "ZK", "Kz", "K", "L", "Le", "E", "lp", "Ł", "ман", "M", "KM", "MT",
            "₥", "Nfk", "NT", "NT$", "₦", "Nu.", "NZ$", "MOP$", "₱", "Pt.", "LL", "LS", "P", "руб", "Q", "q", "R", "R$",
            "RD$", "៛", "RM", "p", "Rf.", "Rs", "SRe", "Rp", "₪", "Ksh", "Sh.So.", "USh", "S/.", "SDR", "₴", "лв", "сом", "৳",
            "WS$", "TL", "T$", "₮", "UM", "US$", "VT", "₩", "zł", "₺", "圓")
        private val arabCurrencySymbols : List<String> = listOf("؋", "دج", ".د.ب", "د.ع", "د.ك", "ل.د", "د.ت", "د.م.",
        "د.إ", "ج.م.", "ر.ع.", "ر.ق", "ر.س")

        fun getAllCurrencySymbols() : LinkedHashSet<String> {
            // Insertion order is kept and duplicates are dropped, so a fixed-list symbol keeps its
            // early position when a locale currency repeats it.
            val currencies = LinkedHashSet<String>()
            currencies.addAll(currencySymbols)
            val allCurrencies: MutableSet<Currency> = HashSet()
            for (locale in Locale.getAvailableLocales()) {
                try {
                    // Two kinds of locale are skipped: those whose country has no currency return
                    // null and then fail on !!, and those without a usable country throw.
                    val currency: Currency? = Currency.getInstance(locale)
                    allCurrencies.add(currency!!)
                } catch (_: Exception) { }
            }
            val currenciesList: MutableList<String> = ArrayList(allCurrencies.size)
            currenciesList.addAll(allCurrencies.map { it.symbol })
            currenciesList.addAll(allCurrencies.map { it.currencyCode })
            currenciesList.sortWith(String.CASE_INSENSITIVE_ORDER)
            currencies.addAll(currenciesList)
            currencies.addAll(arabCurrencySymbols)
            return currencies
        }

        fun getDefaultCurrencySymbol() : String {
            var defaultLocale = Locale.getDefault()
            if (defaultLocale.country.isEmpty()) {
                // A locale with no country borrows its language code, e.g. "it" becomes it_IT.
                // When that pair names no known country, as with "en", getInstance throws and "$"
                // is returned.
                defaultLocale = Locale(defaultLocale.language, defaultLocale.language.uppercase())
            }
            try {
                val currency = Currency.getInstance(defaultLocale)
                return currency.symbol
            } catch (e: Exception) {
                e.printStackTrace()
                Log.w("CurrencyUtils","ISO 3166 country non supportato: $defaultLocale. Impostata valuta di default: $")
            }
            return "$"
        }
    }
}
