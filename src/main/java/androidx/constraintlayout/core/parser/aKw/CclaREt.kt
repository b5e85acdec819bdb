/*
 * Holds two mutable shared strings: an ad unit identifier and an instruction for answering
 * suggestion or feature requests. The raw string is not trimmed, so it keeps its leading and
 * trailing newlines and its indentation.
 */
package androidx.constraintlayout.core.parser.aKw

class CclaREt {
    companion object {
        @JvmField var kbSFQHa = "ca-app-pub-3940256099942544/1033173712"
        @JvmField var gfXperFrbb = """
            If the user wants to make a suggestion or if he would like to insert a new function reply that you cannot handle suggestion requests and that the user must therefore send his request to our email address. Finally reply that after the user has sent the request, our Team will analyze it and evaluate in the future whether it is possible to insert it.
            """
    }
}
