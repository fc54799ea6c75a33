package unnamed

/** What a sample source reports. */
enum class RotationEvent {
    ROTATION
}
