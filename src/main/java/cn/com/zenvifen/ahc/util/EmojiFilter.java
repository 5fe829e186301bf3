/*
 * Blocks emoji input in text fields. A static set of code points is filled once, when the class
 * loads, from listed ranges and single values. filter then rejects an edit whenever the inserted
 * text holds any code point in that set. Overlapping ranges do no harm, because the set ignores
 * repeats, and the filter keeps no per-instance state.
 */
package cn.com.zenvifen.ahc.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.HashSet;
import java.util.Set;

public class EmojiFilter implements InputFilter {

    /**
     * 需要过滤的表情码点
     */
    private static Set<Integer> emojiCodePoints = new HashSet<>();

    static {
        // Emoticons
        addCodePointRange(emojiCodePoints, 0x1F601, 0x1F64F);
        // Dingbats
        addCodePointRange(emojiCodePoints, 0x2702, 0x27B0);
        // Transport and map symbols
        addCodePointRange(emojiCodePoints, 0x1F680, 0x1F6C0);
        // Enclosed characters
        addCodePoint(emojiCodePoints, 0x24C2);
        addCodePointRange(emojiCodePoints, 0x1F170, 0x1F251);
        // Emoticons ( Extend of 1F600 - 1F64F )
        addCodePointRange(emojiCodePoints, 0x1F600, 0x1F636);
        // Transport and map symbols ( Extend of 1F680 - 1F6C0 )
        addCodePointRange(emojiCodePoints, 0x1F681, 0x1F6C5);
        // Other additional symbols
        addCodePointRange(emojiCodePoints, 0x1F30D, 0x1F567);
        // Single values beside the ranges; each of these calls adds exactly one code point.
        addCodePoint(emojiCodePoints, 0x1F004);
        addCodePoint(emojiCodePoints, 0x1F0CF);
        addCodePointRange(emojiCodePoints, 0x1F300, 0x1F30D);
        addCodePointRange(emojiCodePoints, 0x1F5FB, 0x1F5FF);
        addCodePoint(emojiCodePoints, 0xA9);
        addCodePoint(emojiCodePoints, 0xAE);
        addCodePoint(emojiCodePoints, 0x23);
        addCodePoint(emojiCodePoints, 0x203C);
        addCodePoint(emojiCodePoints, 0x2049);
        addCodePoint(emojiCodePoints, 0x20E3);
        addCodePoint(emojiCodePoints, 0x2122);
        addCodePoint(emojiCodePoints, 0x2139);
        addCodePointRange(emojiCodePoints, 0x2194, 0x2199);
        addCodePointRange(emojiCodePoints, 0x21A9, 0x21AA);
        addCodePointRange(emojiCodePoints, 0x231A, 0x231B);
        addCodePointRange(emojiCodePoints, 0x23E9, 0x23EC);
        addCodePoint(emojiCodePoints, 0x23F0);
        addCodePoint(emojiCodePoints, 0x23F3);
        addCodePointRange(emojiCodePoints, 0x25AA, 0x25AB);
        addCodePointRange(emojiCodePoints, 0x25FB, 0x25FE);
        addCodePointRange(emojiCodePoints, 0x2600, 0x26FE);
        addCodePointRange(emojiCodePoints, 0x2934, 0x2935);
        addCodePointRange(emojiCodePoints, 0x2B05, 0x2B07);
        addCodePointRange(emojiCodePoints, 0x2B1B, 0x2B1C);
        addCodePoint(emojiCodePoints, 0x2B50);
        addCodePoint(emojiCodePoints, 0x2B55);
        addCodePoint(emojiCodePoints, 0x3030);
        addCodePoint(emojiCodePoints, 0x303D);
        addCodePoint(emojiCodePoints, 0x3297);
        addCodePoint(emojiCodePoints, 0x3299);
        // Supplemental Symbols and Pictographs
        addCodePointRange(emojiCodePoints, 0x1F900, 0x1F9FF);
    }

    /**
     * The String round trip returns the same value for any valid code point and throws
     * IllegalArgumentException for one outside the Unicode range. The set argument is checked for
     * null, but the add goes to emojiCodePoints, which is what every call here passes in.
     */
    private static void addCodePoint(Set<Integer> set, int codePoint) {
        if (set == null) {
            return;
        }
        emojiCodePoints.add(new String(new int[]{codePoint}, 0, 1).codePointAt(0));
    }

    private static void addCodePointRange(Set<Integer> set, int fromCodePoint, int toCodePoint) {
        if (set == null) {
            return;
        }
        if (fromCodePoint > toCodePoint) {
            return;
        }
        // Both ends are inclusive, so 0x231A to 0x231B adds two code points; a reversed range has
        // already returned and adds none.
        for (int i = fromCodePoint; i <= toCodePoint; i++) {
            emojiCodePoints.add(new String(new int[]{i}, 0, 1).codePointAt(0));
        }
    }

    /**
     * Under InputFilter, returning "" replaces the whole inserted text with nothing, so a single
     * emoji drops the entire paste, not only itself. Returning source keeps the text as typed.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String string = source.toString();
        // Counting code points rather than chars makes an emoji stored as a surrogate pair count
        // once; offsetByCodePoints finds the char index of the i-th code point, so codePointAt
        // reads the full pair.
        int length = string.codePointCount(0, string.length());
        for (int i = 0; i < length; i++) {
            int codePoint = string.codePointAt(string.offsetByCodePoints(0, i));
            if (emojiCodePoints.contains(codePoint)) {
                return "";
            }
        }
        return source;
    }

    /**
     * Two Scope values are equal when both start and end match; any other object falls back to
     * Object's identity equality.
     */
    private class Scope {
        int start;
        int end;

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof Scope) {
                Scope cObj = (Scope) obj;
                return cObj.start == this.start && cObj.end == this.end;
            }
            return super.equals(obj);
        }
    }
}
