/*
 * Callback type whose one method combines two objects into a single result.
 */
package unnamed;

public interface BinaryOperation extends BaseCallback {
    /**
     * 接收两个参数并返回结果
     */
	Object combine(Object first, Object second);
}
