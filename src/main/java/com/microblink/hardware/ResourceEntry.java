/*
 * Holds one resource's settings: a name and suffix, a size and offset, a priority, a minimum and
 * maximum value, and up to seven optional text resources. The first constructor takes the name and
 * suffix directly. The JSON constructor splits an entry name into name and suffix, then looks up
 * each optional key and sets a field only when that key is present, keeping the defaults
 * otherwise. All of those key names, the split pattern, the separator that getFullName inserts and
 * the toString prefix are built at run time, either by decoder calls or by per-character loops
 * that mix a source value with constants. The getters return the fields unchanged.
 */
package com.microblink.hardware;

import com.microblink.secured.PreviewSizeSelector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings.CharDecoder;
import app.reflect.CharReader;
import strings.KeyDecoder;
import strings.KeySource;
import strings.KeyTable;
import strings.LabelDecoder;
import strings.MaskSource;
import strings.MessageDecoder;
import strings.NameDecoder;
import strings.NonceSource;
import strings.PadSource;
import strings.SaltSource;
import strings.SeedSource;
import strings.ShiftSource;
import strings.StringDecoder;
import strings.TextDecoder;
import strings.TokenDecoder;
import strings.TweakSource;

/**
 * Represents a single resource entry
 */
public final class ResourceEntry {

    /**
     * Stays -1 unless the JSON constructor finds a priority key; getPriority documents -1 as not
     * specified.
     */
    public int priority  = -1;
    /**
     * The defaults 0.0 and 1.0 are overwritten separately, so a JSON entry may set only one bound.
     */
    public double minValue = 0.0;
    public double maxValue = 1.0;
    public String name;
    public String suffix;
    /**
     * Size and offset stay null unless their key is present, and each is read from a two-element
     * int array.
     */
    public PreviewSizeSelector.Dimensions size;
    public PreviewSizeSelector.Dimensions offset;

    /**
     * Each text field stays null unless its key is in the JSON, and the String constructor leaves
     * all seven null.
     */
    public TextResource titleText;
    public TextResource altText;
    public TextResource iconUrl;
    public TextResource footerText;
    public TextResource headerText;
    public TextResource hintText;
    public TextResource captionText;

    /**
     * A null name or suffix throws IllegalArgumentException before any field is set, so an entry
     * built here always has both.
     */
    public ResourceEntry(String name, String suffix) {
        if (name == null || suffix == null) {
            int seed;
            int seed2;
            // Both message keys are a SeedSource value combined bitwise with a constant (the first
            // as XNOR, the second as XOR), then cast to short, which keeps the low 16 bits.
            throw new IllegalArgumentException(TextDecoder.decode("",
                    (short) (~-27491 & (seed = SeedSource.value()) | ~seed & ~0x6b62),
                    (short) (((seed2 = SeedSource.value()) | 0xffffeeb3) & (~seed2 | ~-4429))));
        }
        this.name = name;
        this.suffix = suffix;
    }

    public ResourceEntry(final JSONObject jsonObject, final String name) throws JSONException {
        // String.split takes a regular expression. The name must contain at least one match, or
        // nameSplit[1] throws ArrayIndexOutOfBoundsException, and a null name throws
        // NullPointerException. Only the first two pieces are kept, so anything after a second
        // match is dropped.
        final String[] nameSplit = name.split(TokenDecoder.decode("", (short) (SeedSource.value() ^ 0xffffa67a)));
        this.suffix = nameSplit[1];
        this.name = nameSplit[0];

        // Each key name below is rebuilt just before its lookup, from a decoder and one or two
        // keys derived from a source value.
        short sizeKey = (short) (MaskSource.value() ^ 0xffffa546);
        int sizeMask = MaskSource.value();
        final String SIZE_PARAM = StringDecoder.decode("", sizeKey, (short) (~-7547 & sizeMask | ~sizeMask & ~0x1d7a));
        if(jsonObject.has(SIZE_PARAM)) {
            // getJSONArray throws JSONException if the value is not an array, and getInt(1) throws
            // if the array has fewer than two elements; extra elements are ignored.
            JSONArray arr = jsonObject.getJSONArray(SIZE_PARAM);
            this.size = new PreviewSizeSelector.Dimensions(arr.getInt(0), arr.getInt(1));
        }

        final String OFFSET_PARAM = LabelDecoder.decode("", (short) (MaskSource.value() ^ 0xffffa5c0));
        if(jsonObject.has(OFFSET_PARAM)) {
            JSONArray arr = jsonObject.getJSONArray(OFFSET_PARAM);
            this.offset = new PreviewSizeSelector.Dimensions(arr.getInt(0), arr.getInt(1));
        }

        int priorityMask = MaskSource.value();
        final String PRIORITY_PARAM = KeyDecoder.decode("", (short) ((priorityMask | 0xffffea05) & (~priorityMask | ~-5627)));
        if(jsonObject.has(PRIORITY_PARAM)) {
            // If the value cannot be read as a number, JSONException aborts the constructor and
            // leaves the fields before it already set.
            this.priority = jsonObject.getInt(PRIORITY_PARAM);
        }

        int minSalt = SaltSource.value();
        int minSalt2 = SaltSource.value();
        final String MIN_VALUE_PARAM = NameDecoder.decode("", (short) (~-1689 & minSalt | ~minSalt & ~0x698),
                (short) ((minSalt2 | 0xfffffcf7) & (~minSalt2 | ~-777)));
        if(jsonObject.has(MIN_VALUE_PARAM)) {
            this.minValue = jsonObject.getDouble(MIN_VALUE_PARAM);
        }

        short maxKey = (short) (PadSource.value() ^ 0xffffac24);
        int maxPad = PadSource.value();
        final String MAX_VALUE_PARAM = KeyDecoder.decode("", maxKey, (short) (~-8596 & maxPad | ~maxPad & ~0x2193));
        if(jsonObject.has(MAX_VALUE_PARAM)) {
            this.maxValue = jsonObject.getDouble(MAX_VALUE_PARAM);
        }

        // the remaining keys are decoded character by character
        short titleKey = (short) (ShiftSource.value() ^ 0x2933);
        int titleShift = ShiftSource.value();
        // titleStep is the ShiftSource value XOR 0x7f5a, cut to short, and it scales the offset by
        // position.
        short titleStep = (short) (~32602 & titleShift | ~titleShift & 0x7f5a);
        // The output array is sized to the input length, so every character read gets one slot.
        int[] titleChars = new int["".length()];
        CharReader titleReader = new CharReader("");
        int titleLength = 0;
        while (titleReader.hasNext()) {
            int c = titleReader.next();
            CharDecoder decoder = CharDecoder.forChar(c);
            int value = decoder.toValue(c);
            short[] table = KeyTable.table;
            // Because ^ binds more loosely than +, k is table[i mod length] ^ (2*titleKey +
            // i*titleStep). Cycling through KeyTable.table keeps the index in range for any input
            // length.
            int k = table[titleLength % table.length] ^ titleKey + titleKey + titleLength * titleStep;
            // (k & v) + (k | v) equals k + v. For example, k = 6 and v = 3 give 2 + 7 = 9, so each
            // output code is the input code plus k.
            titleChars[titleLength] = decoder.fromValue((k & value) + (k | value));
            titleLength++;
        }
        final String TITLE_TEXT_PARAM = new String(titleChars, 0, titleLength);
        if(jsonObject.has(TITLE_TEXT_PARAM)) {
            final String titleText = jsonObject.getString(TITLE_TEXT_PARAM);
            this.titleText = new TextResource(titleText);
        }

        short altKey = (short) (NonceSource.value() ^ 0x4936);
        int[] altChars = new int["".length()];
        CharReader altReader = new CharReader("");
        int altLength = 0;
        while (altReader.hasNext()) {
            int c = altReader.next();
            CharDecoder decoder = CharDecoder.forChar(c);
            int value = decoder.toValue(c);
            // sum starts at 2*altKey, and the loop below adds altLength to it, so each code drops
            // by 2*altKey plus its position.
            int sum = altKey + altKey;
            int carry = altLength;
            // This is ripple-carry addition. For example, sum 5 with carry 3 steps through 6/2,
            // 4/4 and 0/8 and ends at 8/0, leaving sum 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            altChars[altLength] = decoder.fromValue(value - sum);
            altLength++;
        }
        final String ALT_PARAM = new String(altChars, 0, altLength);
        if(jsonObject.has(ALT_PARAM)) {
            final String title = jsonObject.getString(ALT_PARAM);
            this.altText = new TextResource(title);
        }

        int iconTweak = TweakSource.value();
        short iconKey = (short) ((iconTweak | 0xffffb931) & (~iconTweak | ~-18127));
        int iconTweak2 = TweakSource.value();
        short iconStep = (short) ((iconTweak2 | 0xffffbab5) & (~iconTweak2 | ~-17739));
        int[] iconChars = new int["".length()];
        CharReader iconReader = new CharReader("");
        int iconLength = 0;
        while (iconReader.hasNext()) {
            int c = iconReader.next();
            CharDecoder decoder = CharDecoder.forChar(c);
            int value = decoder.toValue(c);
            int step = iconLength * iconStep;
            // (s | key) & (~s | ~key) is s XOR key, so the amount added is position*iconStep XOR
            // iconKey.
            int k = (step | iconKey) & (~step | ~iconKey);
            iconChars[iconLength] = decoder.fromValue((k & value) + (k | value));
            // This loop adds 1 to iconLength. It must come after the write, because iconLength is
            // both the slot index and the final string length.
            int carry = 1;
            while (carry != 0) {
                int partial = iconLength ^ carry;
                carry = (iconLength & carry) << 1;
                iconLength = partial;
            }
        }
        final String ICON_PARAM = new String(iconChars, 0, iconLength);
        if(jsonObject.has(ICON_PARAM)) {
            final String iconUrl = jsonObject.getString(ICON_PARAM);
            this.iconUrl = new TextResource(iconUrl);
        }

        int footerTweak = TweakSource.value();
        final String FOOTER_TEXT_PARAM = TokenDecoder.decodeShifted("", (short) (~-18115 & footerTweak | ~footerTweak & ~0x46c2));
        if(jsonObject.has(FOOTER_TEXT_PARAM)) {
            final String footerText = jsonObject.getString(FOOTER_TEXT_PARAM);
            this.footerText = new TextResource(footerText);
        }

        int headerPad = PadSource.value();
        short headerKey = (short) ((headerPad | 0xffff840e) & (~headerPad | ~-31730));
        int[] headerChars = new int["".length()];
        CharReader headerReader = new CharReader("");
        int headerLength = 0;
        while (headerReader.hasNext()) {
            int c = headerReader.next();
            CharDecoder decoder = CharDecoder.forChar(c);
            int value = decoder.toValue(c);
            // k is 3*headerKey, since (h & h) + (h | h) is 2h, and the next line subtracts k plus
            // the position.
            int k = (headerKey & headerKey) + (headerKey | headerKey) + headerKey;
            headerChars[headerLength] = decoder.fromValue(value - ((k & headerLength) + (k | headerLength)));
            headerLength++;
        }
        final String HEADER_TEXT_PARAM = new String(headerChars, 0, headerLength);
        if(jsonObject.has(HEADER_TEXT_PARAM)) {
            final String headerText = jsonObject.getString(HEADER_TEXT_PARAM);
            this.headerText = new TextResource(headerText);
        }

        final String HINT_TEXT_PARAM = MessageDecoder.decode("",
                (short) (SeedSource.value() ^ 0xffffe4d6));
        if(jsonObject.has(HINT_TEXT_PARAM)) {
            final String hintText = jsonObject.getString(HINT_TEXT_PARAM);
            this.hintText = new TextResource(hintText);
        }

        int captionMask = MaskSource.value();
        short captionKey = (short) (~-14459 & captionMask | ~captionMask & ~0x387a);
        short captionStep = (short) (MaskSource.value() ^ 0xffff8b23);
        int[] captionChars = new int["".length()];
        CharReader captionReader = new CharReader("");
        int captionLength = 0;
        while (captionReader.hasNext()) {
            int c = captionReader.next();
            CharDecoder decoder = CharDecoder.forChar(c);
            int value = decoder.toValue(c);
            int step = captionLength * captionStep;
            // Each code drops by position*captionStep XOR captionKey, the same XOR identity used
            // for the icon key.
            captionChars[captionLength] = decoder.fromValue(value - ((step | captionKey) & (~step | ~captionKey)));
            captionLength++;
        }
        final String CAPTION_TEXT_PARAM = new String(captionChars, 0, captionLength);
        if(jsonObject.has(CAPTION_TEXT_PARAM)) {
            final String captionText = jsonObject.getString(CAPTION_TEXT_PARAM);
            this.captionText = new TextResource(captionText);
        }
    }

    /**
     * Gets the minimum value.
     *
     * @return the minimum value if available.
     * <code>0.0</code> otherwise.
     */
    public final double getMinValue() {
        return this.minValue;
    }

    /**
     * Gets the alternative text (if available).
     * @return the alternative text if set. <code>null</code> otherwise.
     */
    public final TextResource getAltText() {
        return this.altText;
    }

    /**
     * Gets the offset dimensions.
     *
     * @return the offset dimensions if available.
     * <code>null</code> otherwise.
     */
    public final PreviewSizeSelector.Dimensions getOffset() {
        return this.offset;
    }

    /**
     * Gets the full name of the resource.
     *
     * @return the name and the suffix joined by a separator.
     */
    public final String getFullName() {
        // The result is name, then a built separator, then suffix. The fields are public, so a
        // null assigned later would appear as the text null through StringBuilder.
        StringBuilder builder = new StringBuilder().append(name);
        int shift = ShiftSource.value();
        short key = (short) (~26967 & shift | ~shift & 0x6957);
        int[] separatorChars = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharDecoder decoder = CharDecoder.forChar(c);
            int value = decoder.toValue(c);
            short[] table = KeyTable.table;
            short tableKey = table[length % table.length];
            int sum = key;
            int carry = length;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each code drops by tableKey XOR (key + position), and the carry loop computes key +
            // length.
            separatorChars[length] = decoder.fromValue(value - ((tableKey | sum) & (~tableKey | ~sum)));
            length++;
        }
        return builder.append(new String(separatorChars, 0, length)).append(suffix).toString();
    }

    /**
     * Gets the header text.
     * @return the header text if set. <code>null</code> otherwise.
     */
    public final TextResource getHeaderText() {
        return this.headerText;
    }

    /**
     * Gets the priority of current resource.
     *
     * @return the priority of current resource. <code>-1</code> if not specified.
     */
    public final int getPriority() {
        return this.priority;
    }

    /**
     * Gets the icon of current resource.
     * @return the icon if set. <code>null</code> otherwise.
     */
    public final TextResource getIconUrl() {
        return this.iconUrl;
    }

    /**
     * Gets the hint text (if available).
     * @return the hint text if set. <code>null</code> otherwise.
     */
    public final TextResource getHintText() {
        return this.hintText;
    }

    /**
     * Gets the footer text.
     * @return the footer text if set. <code>null</code> otherwise.
     */
    public final TextResource getFooterText() {
        return this.footerText;
    }

    /**
     * Gets the caption text if available.
     * @return the caption text if set. <code>null</code> otherwise.
     */
    public final TextResource getCaptionText() {
        return this.captionText;
    }

    /**
     * Gets the maximum value.
     *
     * @return the maximum value if available.
     * <code>1.0</code> otherwise.
     */
    public final double getMaxValue() {
        return this.maxValue;
    }

    /**
     * Gets the title text.
     * @return the title text if set. <code>null</code> otherwise.
     */
    public final TextResource getTitleText() {
        return this.titleText;
    }

    /**
     * Gets the dimensions of current resource.
     *
     * @return the dimensions of current resource.
     */
    public final PreviewSizeSelector.Dimensions getSize() {
        return this.size;
    }

    @Override
    public final String toString() {
        // The prefix comes from MessageDecoder with two KeySource-derived keys. The name and
        // suffix are then quoted around a built separator, and the text ends with a closing brace.
        StringBuilder sb = new StringBuilder(MessageDecoder.decode("",
                (short) (KeySource.value() ^ 0x1bd9), (short) (KeySource.value() ^ 0x5630)));
        sb.append(this.name);
        sb.append('\'');
        short key = (short) (TweakSource.value() ^ 0xffffc0bc);
        int[] separatorChars = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharDecoder decoder = CharDecoder.forChar(c);
            // (~i & key) | (~key & i) is i XOR key, which is subtracted from each code; the carry
            // loop after it adds 1 to length.
            separatorChars[length] = decoder.fromValue(decoder.toValue(c) - (~length & key | ~key & length));
            int carry = 1;
            while (carry != 0) {
                int partial = length ^ carry;
                carry = (length & carry) << 1;
                length = partial;
            }
        }
        sb.append(new String(separatorChars, 0, length));
        sb.append(this.suffix);
        sb.append('\'');
        final char rightBrace = '}';
        sb.append(rightBrace);
        return sb.toString();
    }
}
