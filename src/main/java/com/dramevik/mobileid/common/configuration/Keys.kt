package com.dramevik.mobileid.common.configuration

/**
 * The keys of the configuration.
 */
interface Keys
