/*
 * Declares the single method that injects dependencies into a TopicFragment.
 */
package net.melvania.melvania.ui.forum;

public interface TopicFragment_GeneratedInjector {
  void injectTopicFragment(TopicFragment topicFragment);
}
