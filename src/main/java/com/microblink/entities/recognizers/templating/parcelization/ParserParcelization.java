/*
 * Records where a given parser sits inside a TemplatingClass, as a flag for the classification or
 * non-classification group list plus group, processor and parser indices, so the location can
 * travel through a Parcel. The constructor searches both lists and stores the first match, failing
 * if there is none. writeToParcel and the Parcel constructor move the superclass fields first and
 * then parserIndex. getParser resolves the indices against a TemplatingClass that must have the
 * same group layout as the one searched.
 */
package com.microblink.entities.recognizers.templating.parcelization;

import android.os.Parcel;

import com.microblink.entities.parsers.Parser;
import com.microblink.entities.processors.Processor;
import com.microblink.entities.processors.parserGroup.ParserGroupProcessor;
import com.microblink.entities.recognizers.templating.ProcessorGroup;
import com.microblink.entities.recognizers.templating.TemplatingClass;

import app.reflect.CharReader;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import app.reflect.Transform;

/**
 * Parcelization class that allows to store and retrieve {@link Parser} inside {@link android.os.Parcelable}.
 */
public final class ParserParcelization extends ProcessorParcelization {

    /**
     * Position inside the matched ParserGroupProcessor's parsers array; -1 until a search
     * succeeds.
     */
    public int parserIndex;

    public ParserParcelization(Parser parser, TemplatingClass templatingClass) {
        super();
        parserIndex = -1;

        // Classification groups are searched first, so a parser present in both lists is recorded
        // as classification.
        if (locateParser(parser, templatingClass.getClassificationProcessorGroups())) {
            inClassification = true;
        } else if (locateParser(parser, templatingClass.getNonClassificationProcessorGroups())) {
            inClassification = false;
        } else {
            // decode the error message
            short key = (short) (RandomSeeds.getCachedHash() ^ 0xffff9899);
            String encoded = "";
            int[] codes = new int[encoded.length()];
            CharReader reader = new CharReader(encoded);
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                Transform transform = Transform.forCodePoint(codePoint);
                int value = transform.toValue(codePoint);
                codes[count] = transform.fromValue(value - (key + count));
                count++;
            }
            // Neither list holds the parser, so no instance is created.
            throw new IllegalStateException(new String(codes, 0, count));
        }
    }

    private boolean locateParser(final Parser parser, final ProcessorGroup[] processorGroups) {
        if (processorGroups == null) return false;
        // The step always equals i + 1: for i = 2 it gives 0 + 3 = 3, for i = 3 it gives 1 + 3 =
        // 4, so every group is visited in order.
        for (int i = 0; i < processorGroups.length; i = (i & 1) + (i | 1)) {
            ProcessorGroup p = processorGroups[i];
            Processor[] processors = p.getProcessors();
            for (int j = 0; j < processors.length; j = (j & 1) + (j | 1)) {
                Processor processor = processors[j];
                // Only ParserGroupProcessor entries hold parsers; all other processors are
                // skipped.
                if (processor instanceof ParserGroupProcessor) {
                    final ParserGroupProcessor parserGroupProcessor = (ParserGroupProcessor) processor;
                    final Parser[] parsers = parserGroupProcessor.getParsers();
                    for (int k = 0; k < parsers.length; k = (k & 1) + (k | 1)) {
                        // Compares by identity, not equals; the first match in group, processor,
                        // parser order wins.
                        if (parser == parsers[k]) {
                            // Indices are assigned only on a match, so a failed search leaves them
                            // as they were.
                            groupIndex = i;
                            processorIndex = j;
                            parserIndex = k;
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Reads in the order writeToParcel writes: superclass fields, then parserIndex.
     */
    public ParserParcelization(Parcel in) {
        super(in);
        parserIndex = in.readInt();
    }

    /**
     * The marker byte is ignored; this only delegates to the single-argument constructor.
     */
    public ParserParcelization(Parcel in, byte marker) {
        this(in);
    }

    @SuppressWarnings("WeakerAccess")
    public static final Creator<ParserParcelization> CREATOR = new Creator<ParserParcelization>() {
        @Override
        public final ParserParcelization createFromParcel(Parcel in) {
            return new ParserParcelization(in, (byte) 0);
        }

        @Override
        public final ParserParcelization[] newArray(int size) {
            return new ParserParcelization[size];
        }
    };

    /**
     * Retrieves the original stored parser from the given {@link TemplatingClass}.
     * @param templatingClass reference on the {@link TemplatingClass} that contains the original parser.
     * @param <T> type of parser to retrieve.
     * @return original stored parser.
     */
    public final <T extends Parser> T getParser(final TemplatingClass templatingClass) {
        // Uses the same list the constructor matched in, as recorded by inClassification.
        if (inClassification) {
            return getParserFrom(templatingClass.getClassificationProcessorGroups());
        } else {
            return getParserFrom(templatingClass.getNonClassificationProcessorGroups());
        }
    }

    private <T extends Parser> T getParserFrom(final ProcessorGroup[] processorGroups) {
        // decode the error message
        short key = (short) (RandomBits.intSeed() ^ 0xffffa21c);
        short offset = (short) (RandomBits.intSeed() ^ 0xffffd87c);
        String encoded = "";
        int[] codes = new int[encoded.length()];
        CharReader reader = new CharReader(encoded);
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            Transform transform = Transform.forCodePoint(codePoint);
            codes[count] = transform.fromValue(key + count + transform.toValue(codePoint) - offset);
            count++;
        }
        String message = new String(codes, 0, count);
        // A missing group list cannot be resolved, so the call fails with
        // IllegalArgumentException.
        if (processorGroups == null) {
            throw new IllegalArgumentException(message);
        }
        // Indices are used without bounds checks, so a changed layout gives an
        // ArrayIndexOutOfBoundsException or a different parser.
        ProcessorGroup p = processorGroups[groupIndex];
        Processor processor = p.getProcessors()[processorIndex];
        // The slot must still hold a ParserGroupProcessor for parserIndex to have meaning.
        if (!(processor instanceof ParserGroupProcessor)) {
            throw new IllegalArgumentException(message);
        }
        ParserGroupProcessor parserGroupProcessor = (ParserGroupProcessor) processor;
        // Unchecked cast; a wrong T shows up as a ClassCastException where the caller stores the
        // result.
        return (T) parserGroupProcessor.getParsers()[parserIndex];
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Superclass fields must be written first to match the read order in the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(parserIndex);
    }
}
