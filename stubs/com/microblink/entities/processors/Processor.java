// Stand-in for the document-scanning SDK's Processor (com.microblink.entities.processors.Processor): a step of a templating class that processes an image (written from ProcessorParcelization).
package com.microblink.entities.processors;

import com.microblink.entities.Entity;

public abstract class Processor<R extends Entity.Result> extends Entity<R> {

    protected Processor(long nativeContext, R result) {
        super(nativeContext, result);
    }
}
