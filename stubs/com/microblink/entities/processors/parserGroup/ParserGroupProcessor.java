// Stand-in for the document-scanning SDK's ParserGroupProcessor (com.microblink.entities.processors.parserGroup.ParserGroupProcessor): the processor that runs a group of parsers (written from ParserParcelization).
package com.microblink.entities.processors.parserGroup;

import android.os.Parcel;
import com.microblink.entities.Entity;
import com.microblink.entities.parsers.Parser;
import com.microblink.entities.processors.Processor;

/**
 * Keeps its parsers in the order given. Taking another processor's result passes each parser the
 * result of the other group's parser at the same index, stopping at the shorter group, and cloning
 * clones every parser.
 */
public final class ParserGroupProcessor extends Processor<ParserGroupProcessor.Result> {

    private final Parser[] parsers;

    public ParserGroupProcessor(Parser... parsers) {
        super(0L, new Result());
        this.parsers = parsers;
    }

    public Parser[] getParsers() {
        return parsers;
    }

    @Override
    public void consumeResultFrom(Entity entity) {
        if (!(entity instanceof ParserGroupProcessor)) {
            throw new IllegalArgumentException("a parser group processor can only take the result of another one");
        }
        ParserGroupProcessor other = (ParserGroupProcessor) entity;
        for (int i = 0; i < parsers.length && i < other.parsers.length; i++) {
            parsers[i].consumeResultFrom(other.parsers[i]);
        }
    }

    @Override
    public ParserGroupProcessor clone() {
        Parser[] copies = new Parser[parsers.length];
        for (int i = 0; i < parsers.length; i++) {
            copies[i] = (Parser) parsers[i].clone();
        }
        return new ParserGroupProcessor(copies);
    }

    public static final class Result extends Entity.Result {
        public static final Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                Result result = new Result();
                result.readFromParcel(source);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        Result() {
            super(0L);
        }

        @Override
        public Result clone() {
            return new Result();
        }
    }
}
