/*
 * Declares the entry point that fills an AuthActivity's injected members.
 */
package net.melvania.melvania.ui;

public interface AuthActivity_GeneratedInjector {
  void injectAuthActivity(AuthActivity authActivity);
}
