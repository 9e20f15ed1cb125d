/*
 * Holds one shared SourceHolder whose source is a BoundedCache of capacity 25.
 */
package unnamed;

public interface DefaultConfigProvider {

  /**
   * Built once, when the interface is initialized, and then shared by every reader of
   * defaultConfig.
   */
  SourceHolder defaultConfig = createDefaultConfig();

  static SourceHolder createDefaultConfig() {
    SourceHolder config = new SourceHolder();
    config.source = new BoundedCache(25);
    return config;
  }
}
