package unnamed;

/**
 * The listener of the common library's WheelView; the wheel does not keep it, so nothing calls it.
 */
public interface OnItemSelectedListener {
}
