/*
 * Closed subtype of registration steps for steps handled internally.
 */
package com.dortavan.eid.registration

public sealed class InternalRegistrationStep : RegistrationStep()
