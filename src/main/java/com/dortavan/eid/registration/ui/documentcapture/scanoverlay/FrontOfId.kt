/*
 * Front-of-ID overlay: TextMode's border and text with the front-scan string.
 */
package com.dortavan.eid.registration.ui.documentcapture.scanoverlay

import com.dortavan.eid.R

class FrontOfId() : TextMode(R.string.document_scan_front_of_id) {
}
