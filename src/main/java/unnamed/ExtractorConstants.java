/*
 * Abstract ExtractorBase subclass exposing a constant DEFAULT_VALUE, set to zero during static
 * initialization.
 */
package unnamed;

public abstract class ExtractorConstants extends ExtractorBase {

  public static final int DEFAULT_VALUE;

  static {
	  DEFAULT_VALUE = 0;
  }
}
