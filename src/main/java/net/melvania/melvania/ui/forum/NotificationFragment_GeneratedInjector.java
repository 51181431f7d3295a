/*
 * Declares the single method that injects dependencies into a NotificationFragment.
 */
package net.melvania.melvania.ui.forum;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
