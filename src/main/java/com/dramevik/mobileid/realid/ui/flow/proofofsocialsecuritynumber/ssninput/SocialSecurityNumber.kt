/*
 * Holds a social security number as three string parts and checks that each part parses as an Int
 * and has its fixed length of 3, 2 and 4 characters. create builds an instance from one string by
 * splitting on DELIMITER, and returns null when the part count is not three or the checks fail.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ssninput

class SocialSecurityNumber(
    val partOne: String,
    val partTwo: String,
    val partTree: String,
) {
    private fun isNumeric(): Boolean {
        return partOne.toIntOrNull() != null
                && partTwo.toIntOrNull() != null
                && partTree.toIntOrNull() != null
    }

    /**
     * For example, parts 123, 45, 6789 pass, while 12, 345, 6789 all parse but fail on length.
     */
    fun isValid(): Boolean {
        return isNumeric()
                && partOne.length == SSN_PART_ONE_LENGTH
                && partTwo.length == SSN_PART_TWO_LENGTH
                && partTree.length == SSN_PART_THREE_LENGTH
    }

    override fun toString(): String {
        return "$partOne$DELIMITER$partTwo$DELIMITER$partTree"
    }

    companion object {
        const val SSN_LENGTH = 9
        const val SSN_PART_ONE_LENGTH = 3
        const val SSN_PART_TWO_LENGTH = 2
        const val SSN_PART_THREE_LENGTH = 4
        const val SSN_PART_COUNT = 3
        const val DELIMITER = ""

        fun create(ssn: String): SocialSecurityNumber? {
            val parts = ssn.split(DELIMITER)
            if (parts.size != SSN_PART_COUNT) return null
            val socialSecurityNumber = SocialSecurityNumber(parts[0], parts[1], parts[2])
            return if (socialSecurityNumber.isValid()) socialSecurityNumber else null
        }
    }
}
