package com.dortavan.eid.aamva.pdf417.model

import app.reflect.GeneratedMarker

/**
 * Driving license model
 */
@GeneratedMarker
class DrivingLicense constructor(
    citizen: Citizen,
    address: Address,
    documentDiscriminator: String,
    issuerIdNumber: String,
    jurisdictionVersionNumber: String,
    issuingJurisdiction: String,
    issuedTo: String,
    issuedFrom: String,
    expireDate: String,
    customerId: String,
    dateOfBirth: String,
    issuedDate: String,
    metaInfo: HeaderInfo,
    rawFields: Map<String, DocumentElement>,
    val classType: String,
    val drivingLicenseNumber: String
) : Document(
    citizen,
    address,
    documentDiscriminator,
    issuerIdNumber,
    jurisdictionVersionNumber,
    issuingJurisdiction,
    issuedTo,
    issuedFrom,
    expireDate,
    customerId,
    dateOfBirth,
    issuedDate,
    metaInfo,
    rawFields
)
