package unnamed;

public abstract class DefaultValues {
    public static final int value;

    static {
        value = 0;
        // Forces BaseValues to be initialized.
        int baseValue = BaseValues.value;
    }
}
