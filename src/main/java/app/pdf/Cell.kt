/*
 * Lays out PDF pages. Each element reports its height for a width and draws at a corner, and Cell
 * removes margins and padding before the subclass measures or draws its content. VerticalCell
 * stacks children, Row splits width into weighted columns, and Table stacks Rows that share one
 * column set. Heights are measured again while drawing, so content must measure the same way each
 * time.
 */
package app.pdf

import android.graphics.Canvas

/** Spaces around an element, in PDF points. */
class Margins(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    constructor(horizontal: Int, vertical: Int) : this(horizontal, vertical, horizontal, vertical)
}

/** Space inside an element's border, in PDF points. */
class Padding(val value: Int)

/** The border drawn around the cells of a table. */
class Border(val style: Int) {
    companion object {
        const val NONE = 0
        const val SOLID = 1
    }
}

/** Relative widths of the columns of a row or table, and the space between columns. */
class ColumnWidths(val weights: IntArray, val gap: Int)

/** An element of a PDF page: it measures its height for a width and draws itself. */
abstract class Cell {
    var margins = Margins(0, 0)
    var padding = Padding(0)

    protected abstract fun contentHeight(width: Float): Float

    protected abstract fun drawContent(canvas: Canvas, left: Float, top: Float, width: Float)

    /**
     * Padding counts on both sides: width 523, Margins(10, 5) and Padding(4) leave 523 - 10 - 10 -
     * 8 = 495.
     */
    private fun innerWidth(width: Float) = width - margins.left - margins.right - 2 * padding.value

    /**
     * For that cell the height is 5 + 5 + 8 plus the content measured at 495.
     */
    fun height(width: Float): Float =
        margins.top + margins.bottom + 2 * padding.value + contentHeight(innerWidth(width))

    fun draw(canvas: Canvas, left: Float, top: Float, width: Float) =
        drawContent(canvas, left + margins.left + padding.value, top + margins.top + padding.value, innerWidth(width))
}

/** Empty space of a fixed height. */
class Spacer(private val size: Int) : Cell() {
    override fun contentHeight(width: Float) = size.toFloat()

    override fun drawContent(canvas: Canvas, left: Float, top: Float, width: Float) {
    }
}

/** Cells one below the other. */
class VerticalCell : Cell() {
    private val cells = ArrayList<Cell>()

    fun add(cell: Cell) {
        cells.add(cell)
    }

    /**
     * Children get the full width; an empty stack is 0 high.
     */
    override fun contentHeight(width: Float) = cells.sumOf { it.height(width).toDouble() }.toFloat()

    override fun drawContent(canvas: Canvas, left: Float, top: Float, width: Float) {
        var y = top
        for (cell in cells) {
            cell.draw(canvas, left, y, width)
            // Moves down by each child's own height, matching contentHeight, so children never
            // overlap.
            y += cell.height(width)
        }
    }
}

/** Cells side by side, in columns of the given relative widths. */
open class Row(private val widths: ColumnWidths) : Cell() {
    protected val cells = ArrayList<Cell>()

    fun add(cell: Cell) {
        cells.add(cell)
    }

    private fun columnWidth(index: Int, width: Float): Float {
        // Gaps fall only between columns: weights [1, 2, 1], gap 10 and width 420 leave 400,
        // shared as 100, 200 and 100. A cell index beyond the weights throws.
        val free = width - widths.gap * (widths.weights.size - 1)
        return free * widths.weights[index] / widths.weights.sum()
    }

    override fun contentHeight(width: Float) =
        cells.mapIndexed { i, cell -> cell.height(columnWidth(i, width)) }.maxOrNull() ?: 0f

    override fun drawContent(canvas: Canvas, left: Float, top: Float, width: Float) {
        var x = left
        cells.forEachIndexed { i, cell ->
            val w = columnWidth(i, width)
            cell.draw(canvas, x, top, w)
            x += w + widths.gap
        }
    }
}

/** Rows of cells in the same columns. */
class Table(private val widths: ColumnWidths) : Cell() {
    var border = Border(Border.SOLID)
    private val rows = ArrayList<Row>()

    fun addRow(vararg cells: Cell) {
        val row = Row(widths)
        cells.forEach { row.add(it) }
        rows.add(row)
    }

    override fun contentHeight(width: Float) = rows.sumOf { it.height(width).toDouble() }.toFloat()

    override fun drawContent(canvas: Canvas, left: Float, top: Float, width: Float) {
        var y = top
        for (row in rows) {
            row.draw(canvas, left, y, width)
            val height = row.height(width)
            // Each row's outline is drawn after its cells, so lines sit over content; Border.NONE
            // draws none.
            if (border.style != Border.NONE) canvas.drawRect(left, y, left + width, y + height, PdfBuilder.borderPaint)
            y += height
        }
    }
}
