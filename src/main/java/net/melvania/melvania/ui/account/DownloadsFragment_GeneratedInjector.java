/*
 * Declares the entry point filling a DownloadsFragment's injected members.
 */
package net.melvania.melvania.ui.account;

public interface DownloadsFragment_GeneratedInjector {
  void injectDownloadsFragment(DownloadsFragment downloadsFragment);
}
