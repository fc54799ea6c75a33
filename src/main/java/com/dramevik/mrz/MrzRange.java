/*
 * Describes a column span in one MRZ row, from column up to but not including columnTo. The
 * constructor rejects a start after the end with IllegalArgumentException, building its message
 * from computed text and both columns. Equal columns are accepted and give length 0. toString
 * writes column, a computed separator, columnTo, another computed segment and row. Each computed
 * segment comes from a literal and seed-derived keys, decoded one code point at a time.
 */
package com.dramevik.mrz;

import java.io.Serializable;

import app.reflect.CharReader;
import reflect.KeyTable;
import app.reflect.SeedRandom;
import app.reflect.MixRandom;
import app.reflect.NetUtil;
import app.reflect.Transform;

/**
 * MrzRange defines columns range in particular mrz row
 */
public class MrzRange implements Serializable {
    public static final long serialVersionUID = 1L;

    /**
     * Column number
     */
    public final int column;
    /**
     * Last column to not be included in the range
     */
    public final int columnTo;
    /**
     * Row number
     */
    public final int row;

    /**
     * Creates a MrzRange object in selected MRZ row
     *
     * @param column starting column of the range
     * @param columnTo end column of the range
     * @param row row number
     */
    public MrzRange(int column, int columnTo, int row) {
        // Only the order of the columns is checked; negative values and the row number pass
        // unchecked.
        if (column <= columnTo) {
            this.column = column;
            this.columnTo = columnTo;
            this.row = row;
        } else {
            StringBuilder builder = new StringBuilder()
                    .append(NetUtil.decodeText("", (short) (SeedRandom.nextIntState() ^ 0xffff8abd)))
                    .append(column);
            // decode the text placed between both columns
            short key = (short) (SeedRandom.nextIntState() ^ 0xffffd332);
            int[] codes = new int["".length()];
            CharReader reader = new CharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                Transform transform = Transform.of(codePoint);
                int value = transform.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                // Indexing modulo the table length cycles through the table for any position.
                short tableKey = keys[index % keys.length];
                // The carry loop adds index to twice the key; with key 4 at index 3, sum becomes
                // 11.
                int sum = key + key;
                int carry = index;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The mask is the table entry XOR that sum, and the next line adds it to the
                // value.
                int mask = (tableKey | sum) & (~tableKey | ~sum);
                codes[index] = transform.fromValue((mask & value) + (mask | value));
                // (i & 1) + (i | 1) equals i + 1; index 0 gives 0 + 1, index 1 gives 1 + 1.
                index = (index & 1) + (index | 1);
            }
            // No field is assigned on this path, since the throw ends construction.
            throw new IllegalArgumentException(builder.append(new String(codes, 0, index)).append(columnTo).toString());
        }
    }

    public int length() {
        // Because columnTo is excluded, column 5 to columnTo 14 covers 9 characters.
        return (columnTo - column);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("").append(column);

        // decode the text placed between both columns
        int baseSeed = MixRandom.getSeed();
        // This is the seed XOR -2682, and the offset on the next step is the seed XOR 0xffffdbbc;
        // both are truncated to shorts.
        short base = (short) (~-2682 & baseSeed | ~baseSeed & ~0xa79);
        int offsetSeed = MixRandom.getSeed();
        short offset = (short) ((offsetSeed | 0xffffdbbc) & (~offsetSeed | ~-9284));
        int[] codes = new int["\r".length()];
        CharReader reader = new CharReader("\r");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            Transform transform = Transform.of(codePoint);
            // The literal has one code point, so the loop runs once with index 0 and subtracts
            // base plus offset.
            codes[index] = transform.fromValue(transform.toValue(codePoint) - (base + index) - offset);
            index++;
        }
        builder.append(new String(codes, 0, index)).append(columnTo);

        // decode the text placed before the row
        int startSeed = MixRandom.getSeed();
        // start is the seed XOR 0xfffff107, and shift on the next step is the seed XOR 0xffffbfd1.
        short start = (short) ((startSeed | 0xfffff107) & (~startSeed | ~-3833));
        int shiftSeed = MixRandom.getSeed();
        short shift = (short) ((shiftSeed | 0xffffbfd1) & (~shiftSeed | ~-16431));
        int[] rowCodes = new int["".length()];
        CharReader rowReader = new CharReader("");
        int rowIndex = 0;
        while (rowReader.hasNext()) {
            int codePoint = rowReader.next();
            Transform transform = Transform.of(codePoint);
            int value = transform.toValue(codePoint);
            int sum = start;
            // The first carry loop adds rowIndex to start; the line after adds the value, and the
            // second loop adds shift. With start 2, shift 5 and index 1, the value grows by 8.
            int carry = rowIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int total = (sum & value) + (sum | value);
            int addend = shift;
            while (addend != 0) {
                int partial = total ^ addend;
                addend = (total & addend) << 1;
                total = partial;
            }
            rowCodes[rowIndex] = transform.fromValue(total);
            // Advances rowIndex by one, as in the constructor's loop.
            rowIndex = (rowIndex & 1) + (rowIndex | 1);
        }
        return builder.append(new String(rowCodes, 0, rowIndex)).append(row).toString();
    }
}
