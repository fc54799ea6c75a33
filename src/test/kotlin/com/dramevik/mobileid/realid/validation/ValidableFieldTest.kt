/*
 * Checks that a ValidableField takes both its error text and its validity from its content,
 * through a strategy that accepts digits only.
 */
package com.dramevik.mobileid.realid.validation

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ValidableFieldTest {

    private val digitsOnly = object : FieldValidationStrategy {
        override fun getError(objectToValidate: String): ValidationResult =
            if (objectToValidate.all(Char::isDigit)) ValidationSuccess else ValidationError("digits only")
    }

    @Test
    fun `a field is valid only with content that passes its validation`() {
        val field = ValidableField(digitsOnly)
        // Both outputs get empty observers before any content is set, so their values can be read
        // as content changes.
        field.isValid.observeForever { }
        field.error.observeForever { }

        field.fieldContent.value = "12a"
        assertEquals("digits only", field.error.value)
        assertFalse(field.isValid.value!!)

        field.fieldContent.value = "123"
        assertEquals("", field.error.value)
        assertTrue(field.isValid.value!!)

        // An empty string passes the digits-only check, since all() on an empty string is true.
        // The field must still report invalid, so validity needs more than a passing strategy.
        field.fieldContent.value = ""
        assertFalse(field.isValid.value!!)
    }
}
