/*
 * Binary-searches a buffer of '\n'-terminated lines, sorted by unsigned byte value, for the line
 * equal to segments from startSegment onward joined by '.'. Each probe finds the line around the
 * midpoint and compares it byte by byte with the key, stepping across segments as it goes. It then
 * narrows the range to one side of that line. A match returns the line decoded as UTF-8, and an
 * empty range returns null.
 */
package resource.search

// Search binaria in byte[] tramite segmenti
object ByteLineSearch {
    fun searchSortedLines(data: ByteArray, segments: Array<ByteArray>, startSegment: Int): String? {
        var left = 0
        var right = data.size
        while (left < right) {
            // Walks back from the byte before the midpoint to the previous '\n', so a midpoint on a
            // line's own '\n' picks that line. Stopping at -1 lets the first line start at 0.
            var lineStart = (left + right) / 2 - 1
            while (lineStart > -1 && data[lineStart] != '\n'.code.toByte()) {
                lineStart -= 1
            }
            lineStart += 1

            // Every line, including the last, must end with '\n' or this scan runs past the array;
            // lineEnd stops on that '\n'.
            var lineEnd = lineStart + 1
            while (data[lineEnd] != '\n'.code.toByte()) {
                lineEnd += 1
            }
            val lineLength = lineEnd - lineStart

            var currentSegment = startSegment
            var currentSegmentIndex = 0
            // set when moving to the next segment: a '.' separator is compared first
            var isLastSegment = false
            var searchPos = 0

            var comparison: Int
            while (true) {
                if (isLastSegment) {
                    comparison = '.'.code
                    isLastSegment = false
                } else {
                    // Key byte minus line byte, both unsigned: key 'c' (99) against line 'a' (97)
                    // gives 2, so the search moves right.
                    comparison = segments[currentSegment][currentSegmentIndex].toUByte()
                        .toInt()
                }
                comparison -= data[lineStart + searchPos].toUByte().toInt()

                if (comparison != 0) {
                    break
                }

                searchPos += 1
                currentSegmentIndex += 1
                if (searchPos != lineLength) {
                    if (segments[currentSegment].size != currentSegmentIndex) {
                        continue
                    }

                    // The key ran out while the line continues; the loop stops with comparison 0
                    // and the lengths decide below.
                    if (currentSegment == segments.size - 1) {
                        break
                    }

                    currentSegment += 1
                    isLastSegment = true
                    // Set to -1 because the '.' step increments it to 0 before the next segment's
                    // first byte is read.
                    currentSegmentIndex = -1
                    continue
                }
                break
            }

            if (comparison < 0) {
                // The new bound excludes this line and the '\n' before it.
                right = lineStart - 1
                continue
            }
            if (comparison > 0) {
                left = lineEnd + 1
                continue
            }

            val remainingLineLength = lineLength - searchPos
            // This counts the key bytes not yet read, in the current segment and in all later
            // ones.
            var remainingSegmentLength = segments[currentSegment].size - currentSegmentIndex
            currentSegment += 1

            while (currentSegment < segments.size) {
                remainingSegmentLength += segments[currentSegment].size
                currentSegment += 1
            }

            // Key "ab" against line "abc" leaves 0 key bytes against 1 line byte, so the key sorts
            // first and the search moves left; equal counts are a match.
            if (remainingSegmentLength < remainingLineLength) {
                right = lineStart - 1
            } else if (remainingSegmentLength <= remainingLineLength) {
                return String(data, lineStart, lineLength, Charsets.UTF_8)
            } else {
                left = lineEnd + 1
            }
        }
        return null
    }
}
