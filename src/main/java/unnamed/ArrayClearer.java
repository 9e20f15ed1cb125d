/*
 * View model that owns an ObjectPool and exposes a shared factory. When the pool holds no items,
 * onCleared resets its size to 0. Otherwise it touches the first item and calls Logger3.log,
 * leaving the pool as it was.
 */
package unnamed;

public class ArrayClearer extends BaseViewModel {

    public static final ViewModelFactory factory = new ViewModelFactory(1);

    public final ObjectPool pool = new ObjectPool();

    @Override
    public final void onCleared() {
        ObjectPool op = pool;
        Object[] array = op.items;
        int count = op.size;
        if (count <= 0) {
            for (int i = 0; i < count; i++) {
                array[i] = null;
            }
            op.size = 0;
            return;
        }
        // getClass throws NullPointerException if the first slot is null.
        array[0].getClass();
        Logger3.log();
    }
}
