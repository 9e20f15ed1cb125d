/*
 * Exposes one comparator fixed during static initialization. Any Throwable while loading the
 * nested enum selects the fallback, including a missing class, a class with no enum constants
 * (null) or an empty constant array.
 */
package unnamed;

import java.util.Comparator;
import java.util.Objects;

public abstract class UnsafeComparatorHolder {

    public static final Comparator comparator;

    static {
        // 优先通过反射加载嵌套的 UnsafeComparator 枚举，失败时使用默认比较器
        String className = UnsafeComparatorHolder.class.getName().concat("$UnsafeComparator");
        Comparator best;
        try {
            Object[] enumConstants = Class.forName(className).getEnumConstants();
            Objects.requireNonNull(enumConstants);
            best = (Comparator) enumConstants[0];
        } catch (Throwable e) {
            best = PureJavaComparator.INSTANCE;
        }
        comparator = best;
    }

}
