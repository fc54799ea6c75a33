/*
 * Catalogues the common data elements: each tag class pairs an element id with a mapper over the
 * attribute map and with a Type, and the Type alone decides visibility per privacy mode. BaseTag
 * supplies the shared behaviour, so most subclasses only set type(), while state formatters extend
 * the open classes to change format or type. The companion keys are the attribute names the
 * mappers are built on.
 */
package com.dramevik.mid.aamva.encoder.common

import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode.AIRPORT
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode.FULL_INFO
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode.PROVE_AGE
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode.RENT_CAR
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode.STATE_SERVICES

/**
 * The data elements of an AAMVA DL/ID barcode: each [Tag] names its element id ([Tag.code]), makes the element's
 * value from the holder's attributes (keyed by their mDL data element names) and says in which privacy modes
 * it may be shown. The state formatters add their jurisdiction's own elements; the code of those is the
 * jurisdiction subfile type followed by the element id.
 */
interface Formatter {

    /** The kind of data an element holds, and the privacy modes it is shown in. */
    enum class Type(vararg modes: PrivacyMode) {
        /**
         * The kinds differ only in their mode sets. Only NonRedact and Age list PROVE_AGE, so in
         * that mode the only tags here that stay visible are the birth date and the under-18 and
         * under-21 dates.
         */
        None(FULL_INFO),
        NonRedact(*PrivacyMode.values()),
        Age(*PrivacyMode.values()),
        Name(FULL_INFO, AIRPORT, RENT_CAR, STATE_SERVICES),
        Document(FULL_INFO, AIRPORT, RENT_CAR, STATE_SERVICES),
        /**
         * Physical leaves out RENT_CAR and Driving leaves out AIRPORT: Height shows in AIRPORT but
         * ClassCode does not.
         */
        Physical(FULL_INFO, AIRPORT, STATE_SERVICES),
        Driving(FULL_INFO, RENT_CAR, STATE_SERVICES),
        Address(FULL_INFO, RENT_CAR, STATE_SERVICES);

        /**
         * Built once per constant from the vararg, so isVisibleIn is a set lookup.
         */
        private val visibleModes = modes.toSet()

        fun isVisibleIn(mode: PrivacyMode): Boolean = mode in visibleModes
    }

    interface Tag {
        val isStateCustom: Boolean
        fun code(): String
        fun type(): Type
        fun format(data: Map<String, String?>): String
        fun isVisible(mode: PrivacyMode): Boolean
        fun redactStrategy(item: String): String
    }

    /**
     * formatVal sees only non-null values. format first turns each null attribute into an empty
     * string and then turns a null result into an empty string. So {family_name: null} reaches
     * NameMapper as "", and format never returns null.
     */
    abstract class BaseTag(
        private val tagCode: String,
        private val formatVal: (Map<String, String>) -> String?
    ) : Tag {
        /**
         * This is false for every tag in this file; the state-specific tags override it to true.
         */
        override val isStateCustom: Boolean = false
        override fun code(): String = tagCode
        override fun type(): Type = Type.None
        override fun format(data: Map<String, String?>): String = formatVal(data.mapValues { it.value.orEmpty() }).orEmpty()
        /**
         * Visibility depends only on type(), so overriding type() is enough to move an element
         * into other modes.
         */
        override fun isVisible(mode: PrivacyMode): Boolean = type().isVisibleIn(mode)

        /** A hidden element is left out of the barcode. */
        override fun redactStrategy(item: String): String = ""
    }

    /**
     * The tag classes are open so state formatters can extend them; most pass their element id and
     * a mapper built on one attribute key from the companion.
     */
    open class DocumentId : BaseTag("DAQ", DocumentIdMapper(DOCUMENT_NUMBER)) {
        override fun type() = Type.Document
    }

    open class LastName : BaseTag("DCS", NameMapper(FAMILY_NAME)) {
        override fun type() = Type.Name
    }

    open class LastNameTruncationCode : BaseTag("DDE", TruncationNameCodeMapper(FAMILY_NAME)) {
        override fun type() = Type.Name
    }

    open class FirstName : BaseTag("DAC", NameMapper(GIVEN_NAME)) {
        override fun type() = Type.Name
    }

    open class FirstNameTruncationCode : BaseTag("DDF", TruncationNameCodeMapper(GIVEN_NAME)) {
        override fun type() = Type.Name
    }

    open class MiddleName : BaseTag("DAD", NameMapper(MIDDLE_NAME)) {
        override fun type() = Type.Name
    }

    open class MiddleNameTruncationCode : BaseTag("DDG", TruncationNameCodeMapper(MIDDLE_NAME)) {
        override fun type() = Type.Name
    }

    /**
     * ClassCodeMapper is passed without an attribute key, as are the height, weight, country and
     * revision date mappers.
     */
    open class ClassCode : BaseTag("DCA", ClassCodeMapper) {
        override fun type() = Type.Driving
    }

    open class RestrictionCode : BaseTag("DCB", RestrictionCodeMapper(RESTRICTIONS)) {
        override fun type() = Type.Driving
    }

    open class EndorsementCode : BaseTag("DCD", EndorsementCodeMapper(ENDORSEMENTS)) {
        override fun type() = Type.Driving
    }

    open class Expiration : BaseTag("DBA", ExpirationMapper(EXPIRY_DATE)) {
        override fun type() = Type.Document
    }

    open class BirthDate : BaseTag("DBB", BirthDateMapper(BIRTH_DATE)) {
        override fun type() = Type.Age
    }

    open class IssueDate : BaseTag("DBD", IssueDateMapper(ISSUE_DATE)) {
        override fun type() = Type.Document
    }

    open class Gender : BaseTag("DBC", GenderMapper(SEX)) {
        override fun type() = Type.Physical
    }

    open class Height : BaseTag("DAU", HeightMapper) {
        override fun type() = Type.Physical
    }

    open class WeightLbs : BaseTag("DAW", WeightLbsMapper) {
        override fun type() = Type.Physical
    }

    open class EyeColor : BaseTag("DAY", EyeColorMapper(EYE_COLOUR)) {
        override fun type() = Type.Physical
    }

    open class Street1 : BaseTag("DAG", Street1Mapper(ADDRESS)) {
        override fun type() = Type.Address
    }

    open class Street2 : BaseTag("DAH", Street2Mapper(ADDRESS_2)) {
        override fun type() = Type.Address
    }

    open class City : BaseTag("DAI", CityMapper(CITY)) {
        override fun type() = Type.Address
    }

    /**
     * The jurisdiction mapper is built from the EncodableState given here rather than from an
     * attribute key.
     */
    open class State(state: EncodableState) : BaseTag("DAJ", StateMapper(state)) {
        override fun type() = Type.Address
    }

    open class PostalCode : BaseTag("DAK", PostalCodeMapper(POSTAL_CODE)) {
        override fun type() = Type.Address
    }

    open class Country : BaseTag("DCG", CountryMapper) {
        override fun type() = Type.Address
    }

    open class DocumentDiscriminator : BaseTag("DCF", DocumentDiscriminatorMapper(DOCUMENT_DISCRIMINATOR)) {
        override fun type() = Type.Document
    }

    open class NameSuffix : BaseTag("DCU", NameSuffixMapper(NAME_SUFFIX)) {
        override fun type() = Type.Name
    }

    open class InventoryControlNumber : BaseTag("DCK", InventoryControlNumberMapper(INVENTORY_CONTROL_NUMBER)) {
        override fun type() = Type.Document
    }

    open class RealIdCompliant : BaseTag("DDA", RealIdCompliantMapper(REAL_ID_COMPLIANCE)) {
        override fun type() = Type.Document
    }

    open class RevisionDate : BaseTag("DDB", RevisionDateMapper) {
        override fun type() = Type.Document
    }

    open class LimitedDuration : BaseTag("DDD", BooleanEncoderMapper(LIMITED_DURATION)) {
        override fun type() = Type.Document
    }

    /**
     * Both are of kind Age, so, like BirthDate, they stay visible in PROVE_AGE while the other
     * dates do not.
     */
    open class Under18Date : BaseTag("DDH", Under18DateMapper(AGE_OVER_18)) {
        override fun type() = Type.Age
    }

    open class Under21Date : BaseTag("DDJ", Under21DateMapper(AGE_OVER_21)) {
        override fun type() = Type.Age
    }

    /**
     * OrganDonor and Veteran keep BaseTag's Type.None, so they appear only in FULL_INFO.
     */
    open class OrganDonor : BaseTag("DDK", BooleanEncoderMapper(ORGAN_DONOR))

    open class Veteran : BaseTag("DDL", BooleanEncoderMapper(VETERAN))

    companion object {
        const val DOCUMENT_NUMBER = "document_number"
        const val FAMILY_NAME = "family_name"
        const val GIVEN_NAME = "given_name"
        const val MIDDLE_NAME = "middle_name"
        const val NAME_SUFFIX = "name_suffix"
        const val RESTRICTIONS = "restrictions"
        const val ENDORSEMENTS = "endorsements"
        const val EXPIRY_DATE = "expiry_date"
        const val BIRTH_DATE = "birth_date"
        const val ISSUE_DATE = "issue_date"
        const val SEX = "sex"
        const val EYE_COLOUR = "eye_colour"
        /**
         * No tag in this file reads HAIR_COLOUR; Arizona's HairColor does.
         */
        const val HAIR_COLOUR = "hair_colour"
        const val ADDRESS = "resident_address"
        const val ADDRESS_2 = "resident_address_2"
        const val CITY = "resident_city"
        const val POSTAL_CODE = "resident_postal_code"
        const val DOCUMENT_DISCRIMINATOR = "document_discriminator"
        const val INVENTORY_CONTROL_NUMBER = "inventory_control_number"
        const val REAL_ID_COMPLIANCE = "DHS_compliance"
        const val LIMITED_DURATION = "DHS_temporary_lawful_status"
        const val AGE_OVER_18 = "age_over_18"
        const val AGE_OVER_21 = "age_over_21"
        const val ORGAN_DONOR = "organ_donor"
        const val VETERAN = "veteran"
    }
}
