// Stand-in for the document-scanning SDK's TemplatingClass (com.microblink.entities.recognizers.templating.TemplatingClass): a class of documents the templating recognizer handles, with its classification and its other processor groups (written from ProcessorParcelization).
package com.microblink.entities.recognizers.templating;

public final class TemplatingClass {

    private final ProcessorGroup[] classificationProcessorGroups;
    private final ProcessorGroup[] nonClassificationProcessorGroups;

    public TemplatingClass(ProcessorGroup[] classificationProcessorGroups, ProcessorGroup[] nonClassificationProcessorGroups) {
        this.classificationProcessorGroups = classificationProcessorGroups;
        this.nonClassificationProcessorGroups = nonClassificationProcessorGroups;
    }

    public ProcessorGroup[] getClassificationProcessorGroups() {
        return classificationProcessorGroups;
    }

    public ProcessorGroup[] getNonClassificationProcessorGroups() {
        return nonClassificationProcessorGroups;
    }
}
