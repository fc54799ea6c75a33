package com.dramevik.mid.aamva.encoder.enums

/**
 * The jurisdictions a barcode can be encoded for; [code] is the jurisdiction code of the AAMVA standard
 * (the value of the jurisdiction element DAJ). [SampleState] stands for an issuer without its own encoder.
 */
enum class EncodableState(val code: String) {
    Alabama("AL"),
    Alaska("AK"),
    Arizona("AZ"),
    Arkansas("AR"),
    California("CA"),
    Colorado("CO"),
    Connecticut("CT"),
    Delaware("DE"),
    Florida("FL"),
    Georgia("GA"),
    Hawaii("HI"),
    Idaho("ID"),
    Illinois("IL"),
    Indiana("IN"),
    Iowa("IA"),
    Kansas("KS"),
    Kentucky("KY"),
    Louisiana("LA"),
    Maine("ME"),
    Maryland("MD"),
    Massachusetts("MA"),
    Michigan("MI"),
    Minnesota("MN"),
    Mississippi("MS"),
    Missouri("MO"),
    Montana("MT"),
    Nebraska("NE"),
    Nevada("NV"),
    NewHampshire("NH"),
    NewJersey("NJ"),
    NewMexico("NM"),
    NewYork("NY"),
    NorthCarolina("NC"),
    NorthDakota("ND"),
    Ohio("OH"),
    Oklahoma("OK"),
    Oregon("OR"),
    Pennsylvania("PA"),
    RhodeIsland("RI"),
    SouthCarolina("SC"),
    SouthDakota("SD"),
    Tennessee("TN"),
    Texas("TX"),
    Utah("UT"),
    Vermont("VT"),
    Virginia("VA"),
    Washington("WA"),
    WestVirginia("WV"),
    Wisconsin("WI"),
    Wyoming("WY"),
    SampleState("");

    companion object {
        /** The jurisdiction whose code the issuer names, [SampleState] when none does. */
        fun fromIssuer(issuer: String): EncodableState =
            values().firstOrNull { it != SampleState && it.code.equals(issuer.trim(), true) } ?: SampleState
    }
}
