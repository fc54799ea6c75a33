package unnamed

/** The kind of a capture analytics event; its name is the event's name. */
enum class CaptureType {
    AUTHENTICATION,
    ENCODING,
    CAPTURE,
    IDENTIFICATION,
    COMPRESSION;

    val eventName: String
        get() = name
}
