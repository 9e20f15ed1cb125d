/*
 * Base checked exception that carries an integer error code and a millisecond timestamp, along
 * with its message and cause.
 */
package unnamed;

public abstract class CodedException extends Exception{

  public final int errorCode;

  public final long timestampMs;

  static {
    StringHelper.prepareKeys(0, 1, 2, 3, 4);
  }

  public CodedException(
    int errorCode, long timestampMs, Throwable cause, String message) {
    super(message, cause);
    this.errorCode = errorCode;
    this.timestampMs = timestampMs;
  }

}
