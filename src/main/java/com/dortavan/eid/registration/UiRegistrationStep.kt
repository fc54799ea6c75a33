/*
 * Closed subtype of registration steps for steps the UI presents.
 */
package com.dortavan.eid.registration

public sealed class UiRegistrationStep : RegistrationStep()
