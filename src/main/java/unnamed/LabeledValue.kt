package unnamed

/** An analytics event with the kind it is logged under. */
data class LabeledValue(val key: CaptureType, val value: Any)
