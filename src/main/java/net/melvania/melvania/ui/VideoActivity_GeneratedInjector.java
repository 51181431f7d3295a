/*
 * Declares the entry point that fills a VideoActivity's injected members.
 */
package net.melvania.melvania.ui;

public interface VideoActivity_GeneratedInjector {
  void injectVideoActivity(VideoActivity videoActivity);
}
