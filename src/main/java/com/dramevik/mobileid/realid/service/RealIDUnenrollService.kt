/*
 * Resets the stored jurisdiction's status: clear reads the jurisdiction ID from
 * IssuanceRepository, decodes a status string character by character, and sends it through
 * RealIdService.setStatus.
 */
package com.dramevik.mobileid.realid.service

import com.dramevik.mobileid.realid.issaunce.IssuanceRepository
import com.dramevik.mobileid.realid.model.Status
import strings.CharDecoder
import app.reflect.CharReader
import app.reflect.StateMixer

class RealIDUnenrollService(
    val service: RealIdService,
    val issuanceRepository: IssuanceRepository
) {


    suspend fun clear() {
        val jurisdictionId = issuanceRepository.getJurisdictionId()
        // Decodes the status value sent to the service
        val key = StateMixer.get()
        // Works out to key XOR 0x5283, cut to 16 bits.
        val offset = ((key or 0x5283) and (key.inv() or 21123.inv())).toShort()
        val key1 = StateMixer.get()
        // Works out to key1 XOR 0x334b, cut to 16 bits.
        val mask = ((13131.inv() and key1) or (key1.inv() and 0x334b)).toShort()
        val codes = IntArray("".length)
        val reader = CharReader("")
        var i = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val decoder = CharDecoder.forChar(c)
            // Each character's code is shifted down by offset plus its position.
            val shifted = decoder.toCode(c) - (offset + i)
            // (a and b) + (a or b) equals a + b, so this adds mask to shifted.
            codes[i] = decoder.fromCode((shifted and mask.toInt()) + (shifted or mask.toInt()))
            // Same identity, so i advances by one.
            i = (i and 1) + (i or 1)
        }
        // i now counts the decoded characters.
        val statusValue = String(codes, 0, i)
        val status = Status(statusValue)
        service.setStatus(jurisdictionId, status)
    }
}
