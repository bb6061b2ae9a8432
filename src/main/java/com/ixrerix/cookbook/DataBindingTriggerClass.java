package com.ixrerix.cookbook;

/**
 * Empty class; nothing in the shown code references it.
 */
public class DataBindingTriggerClass {
}
