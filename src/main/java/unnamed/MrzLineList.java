package unnamed;

import android.os.Parcel;

import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMRZLine;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import app.reflect.SystemProbe;
import app.reflect.CharReader;
import reflect.KeyTable;
import app.reflect.StateMixer;
import app.reflect.NetUtil;
import app.reflect.Transform;
import app.reflect.RandomSeeds;
import app.reflect.MersenneRandom;

/**
 * Basic implementation of an MRZ data
 */
public final class MrzLineList implements MrzLineHolder {

    /**
     * List of MRZ lines
     */
    public ArrayList<IMRZLine> lines;

    /**
     * Constructor with no parameters
     */
    public MrzLineList() {
        this.lines = null;
        this.lines = new ArrayList<>();
    }

    /**
     * Constructor from a {@link Parcel}
     *
     * @param source parcel to construct from
     */
    public MrzLineList(Parcel source) {
        this();
        boolean arrayExists = source.readInt() != 0;
        if (arrayExists) {
            this.lines = source.readArrayList(IMRZLine.class.getClassLoader());
        }
    }

    /**
     * Method to get MRZ line the line number if there is a line with that number
     *
     * @param lineNumber number of the MRZ Line
     * @return the MRZ line with that number
     * @throws NoSuchElementException if there is no line with this number
     */
    private IMRZLine getLineByNumber(int lineNumber) throws NoSuchElementException {
        for(IMRZLine line : this.lines) {
            if (line.getLineNumber()==lineNumber) {
                if(line.getText()==null ||line.getText().isEmpty()) {
                    int seed = RandomSeeds.seed();
                    int secondSeed = RandomSeeds.seed();
                    String message = SystemProbe.decode("", (short) (~-25166 & seed | ~seed & ~0x624d),
                            (short) (~-11643 & secondSeed | ~secondSeed & ~0x2d7a));
                    throw new IllegalStateException(message);
                } else {
                    return line;
                }
            }
        }

        String prefix = NetUtil.decode("", (short) (RandomSeeds.seed() ^ 0xffffb448));
        StringBuilder builder = new StringBuilder(prefix).append(lineNumber);
        // Decode the end of the error message
        int seed = MersenneRandom.seed();
        short key = (short) (~-28957 & seed | ~seed & ~0x711c);
        int[] decoded = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            Transform transform = Transform.of(ch);
            int code = transform.toCode(ch);
            short[] keys = KeyTable.keys;
            short tableKey = keys[index % keys.length];
            int shift = key;
            int carry = key;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int indexCarry = index;
            while (indexCarry != 0) {
                int sum = shift ^ indexCarry;
                indexCarry = (shift & indexCarry) << 1;
                shift = sum;
            }
            int value = tableKey ^ shift;
            while (code != 0) {
                int sum = value ^ code;
                code = (value & code) << 1;
                value = sum;
            }
            decoded[index] = transform.fromCode(value);
            index = (index & 1) + (index | 1);
        }
        String message = builder.append(new String(decoded, 0, index)).toString();
        throw new NoSuchElementException(message);
    }

    /**
     * Get the list of all MRZ lines
     *
     * @return the list of lines
     */
    @Override
    public ArrayList<IMRZLine> getLines(){
        return this.lines;
    }

    /**
     * Add a line to the list
     *
     * @param mrzLine line to add
     */
    @Override
    public void addLine(IMRZLine mrzLine) {
        int sizeOfLines = lines.size();

        for (int i=0; i<sizeOfLines; i++) {
            if(lines.get(i).getLineNumber() == mrzLine.getLineNumber()) {
                return;
            }
        }
        lines.add(mrzLine);
    }

    /**
     * Describe the contents of the class.
     *
     * @return a bitmask indicating the set of special object types, 0 for Nothing.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Give a string representation of the MRZ lines
     *
     * @return the string representation
     */
    @Override
    public String toString() {
        String result = "";

        for(int i=0; i<lines.size(); i++) {

            result += getLineByNumber(i+1).getText();

            if(i!=lines.size()-1) {
                // Decode the separator placed between two lines
                int seed = StateMixer.seed();
                short key = (short) (~14671 & seed | ~seed & 0x394f);
                int secondSeed = StateMixer.seed();
                short offset = (short) ((secondSeed | 0x6318) & (~secondSeed | ~25368));
                int[] decoded = new int["".length()];
                CharReader reader = new CharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    Transform transform = Transform.of(ch);
                    int code = transform.toCode(ch);
                    int shift = key;
                    int carry = index;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    decoded[index] = transform.fromCode(code - shift - offset);
                    index++;
                }
                result += new String(decoded, 0, index);
            }

        }
        return result;
    }

    /**
     * Write an {@link MrzLineList} to a {@link Parcel}
     *
     * @param dest parcel to write to
     * @param flags flags to write
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        boolean arrayExists = lines != null;
        dest.writeInt(arrayExists ? 1 : 0);
        if (arrayExists) {
            dest.writeList(lines);
        }
    }

    /**
     * Creator of this class
     */
    public static final Creator<MrzLineHolder> CREATOR = new Creator<MrzLineHolder>() {
        @Override
        public MrzLineHolder createFromParcel(Parcel source) {
            return new MrzLineList(source);
        }

        @Override
        public MrzLineHolder[] newArray(int size) {
            return new MrzLineHolder[size];
        }
    };
}
