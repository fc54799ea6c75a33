package com.dramevik.android.commons.log

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Creates [Logger]s; used as a property delegate (`val log by factory`), the logger is tagged with
 * the class that holds the property.
 */
abstract class LoggerFactory : ReadOnlyProperty<Any?, Logger> {

    abstract fun create(clazz: Class<*>): Logger

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): Logger =
        create(thisRef?.javaClass ?: javaClass)
}
