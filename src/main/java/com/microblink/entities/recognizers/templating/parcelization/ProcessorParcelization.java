package com.microblink.entities.recognizers.templating.parcelization;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.processors.Processor;
import com.microblink.entities.recognizers.templating.ProcessorGroup;
import com.microblink.entities.recognizers.templating.TemplatingClass;

import app.reflect.CharReader;
import app.reflect.RandomSeeds;
import app.reflect.SeedRandom;
import app.reflect.SystemUtils;
import app.reflect.Transform;

/**
 * Parcelization class that allows to store and retrieve {@link Processor} inside {@link android.os.Parcelable}.
 */
public class ProcessorParcelization implements Parcelable {
    /**
     * Whether the processor was found among the classification processor groups.
     */
    public boolean inClassification;
    @SuppressWarnings("WeakerAccess")
    public int groupIndex;
    @SuppressWarnings("WeakerAccess")
    public int processorIndex;

    /**
     * Default constructor.
     */
    public ProcessorParcelization() {
        groupIndex = -1;
        processorIndex = -1;
    }

    public ProcessorParcelization(Processor processor, TemplatingClass templatingClass) {
        if (locateProcessor(processor, templatingClass.getClassificationProcessorGroups())) {
            inClassification = true;
        } else if (locateProcessor(processor, templatingClass.getNonClassificationProcessorGroups())) {
            inClassification = false;
        } else {
            // decode the error message
            short key = (short) (SeedRandom.nextIntState() ^ 0xffff93bf);
            String encoded = "";
            int[] codes = new int[encoded.length()];
            CharReader reader = new CharReader(encoded);
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                Transform transform = Transform.forCodePoint(codePoint);
                int value = transform.toValue(codePoint);
                codes[count] = transform.fromValue(value - (3 * key + count));
                count++;
            }
            throw new IllegalStateException(new String(codes, 0, count));
        }
    }

    /**
     * Locates the given processor inside the given processor groups.
     * @param processor reference to the {@link Processor} to find.
     * @param processorGroups {@link ProcessorGroup}s to look into.
     * @return true if processor was found, false otherwise.
     */
    private boolean locateProcessor(final Processor processor, final ProcessorGroup[] processorGroups) {
        if (processorGroups == null) return false;
        for (int i = 0; i < processorGroups.length; ++i) {
            final ProcessorGroup pg = processorGroups[i];
            final Processor[] processors = pg.getProcessors();
            for (int j = 0; j < processors.length; ++j) {
                final Processor p = processors[j];
                if (processor == p) {
                    groupIndex = i;
                    processorIndex = j;
                    return true;
                }
            }
        }
        return false;
    }

    public ProcessorParcelization(Parcel in) {
        inClassification = in.readByte() == (byte) 1;
        groupIndex = in.readInt();
        processorIndex = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(inClassification ? (byte) 1 : (byte) 0);
        dest.writeInt(groupIndex);
        dest.writeInt(processorIndex);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProcessorParcelization> CREATOR = new Creator<ProcessorParcelization>() {
        @Override
        public final ProcessorParcelization createFromParcel(Parcel in) {
            return new ProcessorParcelization(in);
        }

        @Override
        public final ProcessorParcelization[] newArray(int size) {
            return new ProcessorParcelization[size];
        }
    };

    /**
     * Retrieves the original stored processor from the given {@link TemplatingClass}.
     * @param templatingClass reference on the {@link TemplatingClass} that contains the original processor.
     * @param <T> type of processor to retrieve.
     * @return original stored processor.
     */
    @SuppressWarnings("unchecked")
    public final <T extends Processor> T getProcessor(final TemplatingClass templatingClass) {
        if (inClassification) {
            return (T) getProcessorFrom(templatingClass.getClassificationProcessorGroups());
        } else {
            return (T) getProcessorFrom(templatingClass.getNonClassificationProcessorGroups());
        }
    }

    private <T extends Processor> T getProcessorFrom(final ProcessorGroup[] processorGroups) {
        if (processorGroups == null) {
            throw new IllegalArgumentException(SystemUtils.decryptString("", (short) (RandomSeeds.getCachedHash() ^ 0xffff8212)));
        }
        final ProcessorGroup pg = processorGroups[groupIndex];
        return (T) pg.getProcessors()[processorIndex];
    }
}
