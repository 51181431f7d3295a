/*
 * Empty final class with no members and no behavior of its own.
 */
package net.melvania.melvania;

public final class App_ComponentTreeDeps {

}
