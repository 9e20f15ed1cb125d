/*
 * Holds one shared instance with a TaskPool, plus pool sizes derived from the CPU count. Example:
 * with 4 processors, corePoolSize is 5 and maxPoolSize is 9.
 */
package unnamed;

public final class ThreadPoolConfig {

    /**
     * Created before the static block assigns the sizes, because static initializers run in
     * textual order; the instance's field initializer does not read them.
     */
    public static final ThreadPoolConfig instance = new ThreadPoolConfig();

    public static final int corePoolSize;
    public static final int maxPoolSize;

    static {
        int i = Runtime.getRuntime().availableProcessors();
        corePoolSize = i + 1;
        maxPoolSize = (i * 2) + 1;
    }

    public final TaskPool pool = new TaskPool(0);
}
