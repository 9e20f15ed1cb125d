/*
 * Forwarding char matcher whose precomputed form is the wrapper itself, so precomputing returns
 * this same instance.
 */
package unnamed;

import com.google.common.base.CharMatcher;

public class CharMatcherWrapper extends ForwardingCharMatcher {
    public CharMatcherWrapper(CharMatcher charMatcher) {
        super(charMatcher);
    }

    @Override
    public final CharMatcher precomputed() {
        return this;
    }
}
