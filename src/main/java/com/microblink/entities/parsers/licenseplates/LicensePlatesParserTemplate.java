package com.microblink.entities.parsers.licenseplates;

/**
 * Template for the license plates parser.
 */
public class LicensePlatesParserTemplate {

    /**
     * A result of LicensePlates parser.
     */
    public class Result {

        /**
         * A license plate extracted by Parser.
         */
        public String licensePlate;

        @Override
        public String toString() {
            return licensePlate;
        }
    }
}
