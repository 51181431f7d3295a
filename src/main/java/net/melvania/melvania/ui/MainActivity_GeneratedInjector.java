/*
 * Declares the entry point that fills a MainActivity's injected members.
 */
package net.melvania.melvania.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
