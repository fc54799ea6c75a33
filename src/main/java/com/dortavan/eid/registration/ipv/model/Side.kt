package com.dortavan.eid.registration.ipv.model

/** The side of an identity document, with the name the IPV server gives its page. */
enum class Side(val pageName: String) {
    FRONT("front"),
    BACK("back"),
}
