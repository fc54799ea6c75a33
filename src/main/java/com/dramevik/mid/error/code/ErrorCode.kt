/*
 * Wraps a numeric error code and derives its category once, when the object is constructed.
 */
package com.dramevik.mid.error.code

data class ErrorCode(
  val value: Int
) {
  val category = ErrorCodeCategory.fromCode(value)
}
