/*
 * Single-method interface that SingletonC extends, giving the root component an inject method for
 * App.
 */
package net.melvania.melvania;

public interface App_GeneratedInjector {

  void injectApp(App app);

}
