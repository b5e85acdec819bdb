/*
 * Exposes the styleable attribute arrays of the custom views as static fields that Java code can
 * read.
 */
package core

import it.Bratatix.spesaelettrica.R

/** The attribute sets of the app's own views. */
object ViewStyleables {
    @JvmField
    val emptyView: IntArray = R.styleable.EmptyView

    @JvmField
    val topAboutView: IntArray = R.styleable.TopAboutView

    @JvmField
    val separatoreSfumato: IntArray = R.styleable.SeparatoreSfumato
}
