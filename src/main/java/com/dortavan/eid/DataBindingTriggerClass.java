/*
 * Empty public class that declares no fields, constructors or methods.
 */
package com.dortavan.eid;

public class DataBindingTriggerClass {
}
