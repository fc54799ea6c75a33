package com.microblink.entities.parsers.vin;

/**
* Parses Vehicle Identification Number. 
*/
public class VinParserTemplate {
	
	public class Result {

		/**
		 * Recognized VIN
		 */
		public String vin;
		
		public String toString() {
			return vin;
		}
		
	}
}
