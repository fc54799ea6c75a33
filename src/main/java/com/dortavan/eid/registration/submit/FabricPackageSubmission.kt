/*
 * Submission that carries a Gson JsonObject package as its payload.
 */
package com.dortavan.eid.registration.submit

import com.google.gson.JsonObject

class FabricPackageSubmission(val fabricPackage: JsonObject) : Submission()
