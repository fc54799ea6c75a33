// Stand-in for the document-scanning SDK's ProcessorGroup (com.microblink.entities.recognizers.templating.ProcessorGroup): a group of processors of a templating class (written from ProcessorParcelization).
package com.microblink.entities.recognizers.templating;

import com.microblink.entities.processors.Processor;

public final class ProcessorGroup {

    private final Processor[] processors;

    public ProcessorGroup(Processor... processors) {
        this.processors = processors;
    }

    public Processor[] getProcessors() {
        return processors;
    }
}
