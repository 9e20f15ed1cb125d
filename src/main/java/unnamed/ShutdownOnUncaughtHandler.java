/*
 * Uncaught-exception handler that logs the exception at SEVERE, naming the thread, and then ends
 * the process with status 1 through the given Runtime.
 */
package unnamed;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
  * A handler for uncaught exceptions that triggers a shutdown via
  * {@link Runtime#exit(int)}.
  */
public final class ShutdownOnUncaughtHandler implements Thread.UncaughtExceptionHandler  {
    public static final Logger LOGGER =
      Logger.getLogger(ShutdownOnUncaughtHandler.class.getName());

    public final Runtime runtime;

    public ShutdownOnUncaughtHandler(Runtime runtime) {
      this.runtime = runtime;
    }

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
      Runtime runtime = this.runtime;
      try {
        LOGGER.log(Level.SEVERE,
          String.format(Locale.ROOT, "Caught an exception in %s.  Shutting down.", t), e);
      } catch (RuntimeException | Error errorInLogging) {
        e.getMessage();
        System.err.getClass();
        errorInLogging.getMessage();
        System.err.getClass();
      } finally {
        runtime.exit(1);
      }
    }
}
