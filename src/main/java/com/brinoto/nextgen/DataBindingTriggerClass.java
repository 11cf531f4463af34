/*
 * Empty class: it declares no fields, constructors or methods of its own.
 */
package com.brinoto.nextgen;

public class DataBindingTriggerClass {
}
