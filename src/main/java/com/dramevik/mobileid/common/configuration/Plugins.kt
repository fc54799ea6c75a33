/*
 * Holds the app's plugin configuration as eleven named lists of strings, each bound by its
 * annotation to a JSON key of the same name for Gson. Equality and hashing are written out over
 * the same eleven lists, so two configurations match only when every list holds equal strings in
 * the same order.
 */
package com.dramevik.mobileid.common.configuration

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor on the JVM, which
 * gives Gson a way to start from empty lists for keys the JSON omits.
 */
data class Plugins(
    @SerializedName("assets")
    val assets: List<String> = listOf(),
    @SerializedName("welcomeScreens")
    val welcomeScreens: List<String> = listOf(),
    @SerializedName("tutorialScreens")
    val tutorialScreens: List<String> = listOf(),
    @SerializedName("mainScreenPlugins")
    val mainScreenPlugins: List<String> = listOf(),
    @SerializedName("mainMenuPlugins")
    val mainMenuPlugins: List<String> = listOf(),
    @SerializedName("enrollmentMethods")
    val enrollmentMethods: List<String> = listOf(),
    @SerializedName("enrollmentPlugins")
    val enrollmentPlugins: List<String> = listOf(),
    @SerializedName("mainScreenBarItemPlugins")
    val mainScreenBarItemPlugins: List<String> = listOf(),
    @SerializedName("settingsPlugins")
    val settingsPlugins: List<String> = listOf(),
    @SerializedName("paymentPlugins")
    val paymentPlugins: List<String> = listOf(),
    @SerializedName("appFeatures")
    val appFeatures: List<String> = listOf()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check also rejects null, since null is not a Plugins.
        if (other !is Plugins) return false

        // List equality is element by element and order-sensitive, so a reordered list makes the
        // two objects unequal.
        if (assets != other.assets) return false
        if (welcomeScreens != other.welcomeScreens) return false
        if (tutorialScreens != other.tutorialScreens) return false
        if (mainScreenPlugins != other.mainScreenPlugins) return false
        if (mainMenuPlugins != other.mainMenuPlugins) return false
        if (enrollmentMethods != other.enrollmentMethods) return false
        if (enrollmentPlugins != other.enrollmentPlugins) return false
        if (mainScreenBarItemPlugins != other.mainScreenBarItemPlugins) return false
        if (settingsPlugins != other.settingsPlugins) return false
        if (paymentPlugins != other.paymentPlugins) return false
        if (appFeatures != other.appFeatures) return false

        return true
    }

    /**
     * Uses the same eleven lists as equals, so equal objects always hash equally.
     */
    override fun hashCode(): Int {
        var result = assets.hashCode()
        // Each step multiplies the running total by 31 and adds the next list's hash, wrapping on
        // Int overflow; for example, hashes 2 and 5 give 31*2+5 = 67.
        result = 31 * result + welcomeScreens.hashCode()
        result = 31 * result + tutorialScreens.hashCode()
        result = 31 * result + mainScreenPlugins.hashCode()
        result = 31 * result + mainMenuPlugins.hashCode()
        result = 31 * result + enrollmentMethods.hashCode()
        result = 31 * result + enrollmentPlugins.hashCode()
        result = 31 * result + mainScreenBarItemPlugins.hashCode()
        result = 31 * result + settingsPlugins.hashCode()
        result = 31 * result + paymentPlugins.hashCode()
        result = 31 * result + appFeatures.hashCode()
        return result
    }
}
