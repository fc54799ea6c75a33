/*
 * Checks how ErrorCode picks its ErrorCodeCategory from the leading digits of the code, which base
 * code a category falls back to, and that the default code lands in UNKNOWN.
 */
package com.dramevik.mid.error.code

import org.junit.Assert.assertEquals
import org.junit.Test

class ErrorCodeCategoryTest {

    @Test
    fun enrollmentCodeFallsBackToItsCategoryBaseCode() {
        val code = ErrorCode(ErrorCodes.API_Register_Device_Mismatch)

        assertEquals(ErrorCodeCategory.ENROLLMENT_ERRORS, code.category)
        assertEquals(ErrorCodes.API_Register_Generic, code.category.baseCode.value)
    }

    @Test
    fun httpStatusMappedAsErrorCodeMapperBuildsItIsAnHttpClientError() {
        // The code is the first two characters of the category prefix followed by 404, the same
        // form the mapper builds for HTTP statuses.
        val notFound = "${ErrorCodeCategory.HTTP_CLIENT_ERRORS.prefix.substring(0, 2)}404".toInt()

        assertEquals(ErrorCodeCategory.HTTP_CLIENT_ERRORS, ErrorCode(notFound).category)
    }

    @Test
    fun longestPrefixWins() {
        // Appending 3 to the full prefix makes a code that shorter prefixes may also match, so
        // PDF417_SCANNER has to win as the longest match.
        val scannerError = (ErrorCodeCategory.PDF417_SCANNER.prefix + 3).toInt()

        assertEquals(ErrorCodeCategory.PDF417_SCANNER, ErrorCode(scannerError).category)
        assertEquals(ErrorCodeCategory.SYSTEM_ERRORS, ErrorCode(ErrorCodes.UNCAUGHT_EXCEPTION).category)
    }

    @Test
    fun defaultCodeHasNoCategory() {
        val code = ErrorCode(ErrorCodes.ERROR_CODE_DEFAULT)

        assertEquals(ErrorCodeCategory.UNKNOWN, code.category)
        assertEquals(-1, code.category.baseCode.value)
    }
}
