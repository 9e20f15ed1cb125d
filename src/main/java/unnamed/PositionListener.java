/*
 * Abstract callbacks for a position being set or changed, with one shared class logger.
 */
package unnamed;

public abstract class PositionListener {
    public static final Logger4 logger = Logger4.getLogger(PositionListener.class);

    public abstract void onPositionSet(int position);

    public abstract void onPositionChanged(int position);
}
