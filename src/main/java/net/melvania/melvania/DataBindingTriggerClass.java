/*
 * Empty public class with no members, state or behavior of its own.
 */
package net.melvania.melvania;

public class DataBindingTriggerClass {
}
