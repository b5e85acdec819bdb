/*
 * Collects cells with their spacing. build then places them in order on A4 pages of 595 by 842
 * points with 36-point margins, and never splits a cell across pages. It leaves the last page open
 * in PdfRenderer for the caller to finish.
 */
package app.pdf

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import androidx.annotation.StringRes

/** Lays elements out one below the other on A4 pages of a [PdfDocument], starting a page when one is full. */
class PdfBuilder(private val context: Context) {
    private val elements = ArrayList<Pair<Cell, Int>>()

    val renderer = PdfRenderer()

    fun addTitle(@StringRes title: Int) {
        val cell = TextCell(context.getString(title))
        cell.setStyle(TextStyle.H1)
        add(cell, 0)
    }

    /** Adds [cell] [spaceBefore] points below the previous element. */
    fun add(cell: Cell, spaceBefore: Int) {
        elements.add(cell to spaceBefore)
    }

    fun build() {
        val width = PAGE_WIDTH - 2f * MARGIN
        var y = MARGIN.toFloat()
        for ((cell, spaceBefore) in elements) {
            val height = cell.height(width)
            y += spaceBefore
            // A new page starts when none exists or the element would pass 806 and is not first on
            // its page, so a cell taller than a page is still drawn at a page top. Example: y 700,
            // spaceBefore 10 and height 120 reach 830, so the cell moves on.
            if (renderer.page == null || (y + height > PAGE_HEIGHT - MARGIN && y > MARGIN + spaceBefore)) {
                renderer.newPage()
                // The space before is dropped at the top of a new page.
                y = MARGIN.toFloat()
            }
            cell.draw(renderer.page!!.canvas, MARGIN.toFloat(), y, width)
            y += height
        }
        if (renderer.page == null) renderer.newPage()
    }

    /** The document being written and its open page. */
    class PdfRenderer {
        val document = PdfDocument()
        var page: PdfDocument.Page? = null
        var index = 0

        fun newPage() {
            page?.let { document.finishPage(it) }
            index++
            page = document.startPage(PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, index).create())
        }

        /** Finishes the open page: the document can then be written. */
        fun complete(document: PdfDocument) {
            page?.let { document.finishPage(it) }
            page = null
        }
    }

    companion object {
        const val PAGE_WIDTH = 595
        const val PAGE_HEIGHT = 842
        const val MARGIN = 36

        val borderPaint = Paint().apply {
            style = Paint.Style.STROKE
            color = Color.GRAY
        }
    }
}
