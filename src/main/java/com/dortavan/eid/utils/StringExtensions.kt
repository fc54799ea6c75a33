package com.dortavan.eid.utils

/** True when every character is a digit (an empty text has none that isn't). */
fun String.isDigitsOnly(): Boolean = all { it.isDigit() }
