/*
 * Contract for recording classes and asking whether a class has been recorded.
 */
package unnamed;

public interface ClassRegistry {
  void register(Class clazz);

  boolean isRegistered(Class clazz);
}
