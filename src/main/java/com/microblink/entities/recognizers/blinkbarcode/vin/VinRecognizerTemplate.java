package com.microblink.entities.recognizers.blinkbarcode.vin;

/**
 * Template for the VIN recognizer.
 */
public class VinRecognizerTemplate {

    /**
     * Result of Vehicle Identification Number (VIN) recognizer
     */
    public class Result {

        /**
         * Value of the VIN
         */
        public String value;

        /**
         * @return value of the VIN
         */
        @Override
        public String toString() {
            return this.value;
        }

    }
}
