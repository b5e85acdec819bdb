/*
 * Replaces the PDF writer in Robolectric tests, so that a PDF export can be checked as text.
 * startPage clears a shared text buffer and returns a Page whose canvas appends every drawn string
 * to it. finishPage copies the buffer into the page list, and writeTo writes all pages at once.
 * Each page needs startPage, then its drawing, then finishPage, because the buffer holds one page
 * at a time.
 */
package app.pdf

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.OutputStream

/**
 * Robolectric has no PDF writer behind android.graphics.pdf.PdfDocument. This shadow gives each page a canvas
 * that records the text drawn on it and writes the pages out as "%PDF" followed by one "/Type /Page" block with
 * the page's drawn text each.
 */
@Implements(PdfDocument::class)
class RecordingPdfDocument {
    /**
     * Text of each finished page, in the order the pages were finished.
     */
    private val pages = ArrayList<String>()
    /**
     * Text of the page being drawn; the canvas appends to it, and startPage clears it.
     */
    private val text = StringBuilder()

    @Implementation
    fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page {
        text.clear()
        // The bitmap gives the canvas the page's size; drawing that is not text reaches the bitmap
        // and is not recorded.
        val canvas = object : Canvas(Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888)) {
            // Every text overload appends the drawn characters and a newline, so each call becomes
            // one line, whatever its position or paint.
            override fun drawText(chars: String, x: Float, y: Float, paint: Paint) {
                text.append(chars).append('\n')
            }

            override fun drawText(chars: CharSequence, start: Int, end: Int, x: Float, y: Float, paint: Paint) {
                text.append(chars, start, end).append('\n')
            }

            override fun drawText(chars: CharArray, index: Int, count: Int, x: Float, y: Float, paint: Paint) {
                text.append(chars, index, count).append('\n')
            }

            override fun drawTextRun(chars: CharSequence, start: Int, end: Int, contextStart: Int, contextEnd: Int,
                                     x: Float, y: Float, isRtl: Boolean, paint: Paint) {
                text.append(chars, start, end).append('\n')
            }
        }
        // Page has no public constructor, so the one that takes the canvas and the page info is
        // reached through reflection.
        val constructor = PdfDocument.Page::class.java.getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
        constructor.isAccessible = true
        return constructor.newInstance(canvas, info)
    }

    @Implementation
    fun finishPage(page: PdfDocument.Page) {
        // toString takes a copy, so clearing the buffer for the next page leaves this page's text
        // intact.
        pages.add(text.toString())
    }

    @Implementation
    fun writeTo(out: OutputStream) {
        // Only a header line and one marker per page surround the recorded text, which is enough
        // to find it with a plain string search.
        out.write(("%PDF-1.4\n" + pages.joinToString("") { "/Type /Page\n$it\n" }).toByteArray())
    }

    /**
     * Nothing is held that needs releasing.
     */
    @Implementation
    fun close() {
    }
}
