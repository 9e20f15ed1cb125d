/*
 * Returns a random Integer from 65536 to 2147483647; the argument must be non-null but is
 * otherwise unused.
 */
package unnamed;

public final class RandomPortFactory implements Producer {
    @Override
    public final Object invoke(Object obj) {
        obj.getClass();
        SecureRandomSource secureRandomSource = RandomHolder.instance;
        return Integer.valueOf(RandomHolder.instance.random().nextInt(2147418112) + 65536);
    }
}
