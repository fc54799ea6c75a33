package com.dortavan.eid.issuance.merkletree

import com.dramevik.mobileid.documentrenderer.model.Document

/**
 * What the document renderer draws besides the attributes: the holder's face frames (and the portrait
 * among them), the applicant's signature and the document template.
 */
class RenderAssets(
    val portrait: ByteArray,
    val faceFrames: List<ByteArray>,
    val applicantSignature: ByteArray,
    val renderDocument: Document
)
