package com.microblink.entities.parsers.iban;

/**
 * Template for the IBAN parser.
 */
public class IbanParserTemplate {

    /**
     * A result of Iban parser.
     */
    public class Result {

        /**
         * IBAN that this parser has extracted.
         */
        public String iban;

        @Override
        public String toString() {
            return iban;
        }
    }
}
