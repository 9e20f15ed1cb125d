/*
 * Accepts a sequence only if it is a platform PrecomputedText or a CompatPrecomputedText; null
 * fails both instanceof tests.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextMatcher extends CharSequenceMatcherBase {
    @Override
    public final boolean accepts(CharSequence charSequence) {
        if (charSequence instanceof PrecomputedText) {
            return true;
        }
        return charSequence instanceof CompatPrecomputedText;
    }

    public PrecomputedTextMatcher(int kind) {
        super(kind);
    }
}
