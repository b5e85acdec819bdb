package faq

import android.text.style.ClickableSpan

/** A question with its HTML answer; the answer's underlined ranges become [links], in order. */
class FaqItem(val domanda: String, val risposta: String, val links: Array<ClickableSpan>)
