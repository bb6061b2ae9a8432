package com.ixrerix.cookbook;

/**
 * Empty class; nothing references it.
 */
public class DataBindingTriggerClass {
}
