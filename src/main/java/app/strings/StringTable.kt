package app.strings

object StringTable {
    @JvmField
    var localePrefix = "zh"
}
