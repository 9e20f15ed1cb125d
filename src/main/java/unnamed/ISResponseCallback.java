package unnamed;

/**
 * Result of an API request: onSuccess gets the reply's data, onFailure the status, the reply and
 * its message.
 */
public abstract class ISResponseCallback {

    public abstract void onSuccess(Object result);

    public abstract void onFailure(int id, Object result, String eMsg);
}
