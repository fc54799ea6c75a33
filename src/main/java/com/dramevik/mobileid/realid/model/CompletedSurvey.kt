/*
 * Builds a survey submission: prepare parses an answers JSON object holding a surveyResponses
 * list, then pairs that list with a signature string derived from the Data's Base64 form.
 */
package com.dramevik.mobileid.realid.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.dramevik.mobileid.common.Data

data class CompletedSurvey(
    @SerializedName("signature") val signature: String,
    @SerializedName("surveyResponses") val surveyResponses: List<SurveyResponse>
) {
    companion object {
        fun prepare(data: Data, surveyAnswers: String): CompletedSurvey {
            val responses = Gson().fromJson(surveyAnswers, SurveyResponses::class.java)
            return CompletedSurvey(data.toBase64().toString(), responses.surveyResponses)
        }
    }

    /**
     * Used only to unwrap the incoming answers JSON; only its list is carried into
     * CompletedSurvey.
     */
    data class SurveyResponses(
        @SerializedName("surveyResponses") val surveyResponses: List<SurveyResponse>
    )
}
