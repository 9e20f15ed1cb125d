/*
 * One class stands in for several callback and factory interfaces, with the kind given at
 * construction choosing what dispatchTransition, createInstances, onCompleted and get do;
 * countLength and onSchedule ignore it. Static helpers alongside build a message from a prefix and
 * values and throw one specific exception type each. Checked IOExceptions from those helpers
 * escape undeclared through sneakyThrow.
 */
package unnamed;

import android.text.Editable;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.VerifyException;
import com.google.common.collect.ImmutableList;
import com.garrolix.libs.android.plugins.login.activity.UnifyScoreMallCartActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermissions;

public final class TypeDispatcher implements AttributeSupplier, TextInputLayout.LengthCounter, TransitionNotification, TransportScheduleCallback, TransitionElementFactory, CompletionCallback {
    public final int kind;

    public TypeDispatcher(int kind) {
        this.kind = kind;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwIndexOutOfBounds(int first, int second, Object firstSuffix, Object secondSuffix, String prefix) {
        // Message is prefix, first, firstSuffix, second, secondSuffix in order: prefix "index ",
        // 5, ", size ", 3 and "" give "index 5, size 3".
        throw new IndexOutOfBoundsException(new StringBuilder(prefix).append(first).append(firstSuffix).append(second).append(secondSuffix).toString());
    }

    public static void throwIoException(int value, String prefix) {
        // The IOException is caught at once and rethrown through sneakyThrow, so callers get a
        // checked exception that this method does not declare.
        try {
            String message = new StringBuilder(prefix).append(value).toString();
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalArgument(long value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(Object first, Object second, Object third) {
        // Plain concatenation: a null argument appears as the text null.
        throw new IllegalArgumentException("" + first + second + third);
    }

    public static void throwFileNotFound(Object value, String prefix) throws FileNotFoundException {
        throw new FileNotFoundException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalState(Object value, String prefix, Object suffix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).append(suffix).toString());
    }

    public static void throwVerify(String message) {
        throw new VerifyException(message);
    }

    public static void throwCastFailure(Object context, Object wrapperContext, Object log) {
        // Message starts with a fixed escaped prefix and then labels each of the three values.
        throw new RuntimeException("\u5f3a\u8f6c\u5931\u8d25 context:" + context + " wrapperContext:" + wrapperContext + " log:" + log);
    }

    public static void rejectArgument(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void failState(Object value, String prefix, Object suffix) {
        String message = new StringBuilder(prefix).append(value).append(suffix).toString();
        throw new IllegalStateException(message);
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwIllegalArgument(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwNullPointer(Object value, String prefix, Object suffix) {
        // Message is prefix, value, suffix; a null value appears as the text null.
        throw new NullPointerException(new StringBuilder(prefix).append(value).append(suffix).toString());
    }

    public static void throwSecurity(String message) {
        throw new SecurityException(message);
    }

    public static void throwIoException(String message) {
        try {
            // Same catch-and-rethrow as above, with the message used as given.
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void dispatchTransition(TransitionListener listener, Transition transition, boolean isReverse) {
        // Kinds 6 and 7 pass isReverse to start and end; 8 and 9 drop it; every other kind,
        // including 0, resumes.
        switch (kind) {
            case 6:
                listener.onTransitionStart(transition, isReverse);
                return;
            case 7:
                listener.onTransitionEnd(transition, isReverse);
                return;
            case 8:
                listener.onTransitionCancel(transition);
                return;
            case 9:
                listener.onTransitionPause(transition);
                return;
            default:
                listener.onTransitionResume(transition);
                return;
        }
    }

    @Override
    public final TransitionElement[] createInstances() {
        switch (kind) {
            // Kind 12 builds one TransitionTask with a TimestampAdjuster started at 0, an empty
            // list and the default matcher; each call returns a new one-element array with fresh
            // objects.
            case 12:
                TimestampAdjuster timestampAdjuster = new TimestampAdjuster(0L);
                ImmutableList emptyList = ImmutableList.of();
                ListWrapper listWrapper = new ListWrapper(emptyList);
                CharSequenceMatcherBase matcher = MatcherDefaults.DEFAULT_MATCHER;
                return new TransitionElement[]{new TransitionTask(1, matcher, timestampAdjuster, listWrapper)};
            default:
                return new TransitionElement[]{new NoOpTransition()};
        }
    }

    @Override
    public int countLength(Editable editable) {
        return TextInputLayout.b(editable);
    }

    @Override
    public void onCompleted(Object completed, boolean success) {
        // Only casts the result; a value of the wrong type throws ClassCastException, while null
        // passes either cast.
        switch (kind) {
            case 14:
                UserInfo userInfo = (UserInfo) completed;
                int defaultValue = UnifyScoreMallCartActivity.DEFAULT_VALUE;
                return;
            default:
                TransitionSnapshot transitionSnapshot = (TransitionSnapshot) completed;
                return;
        }
    }

    /**
     * Any scheduling exception is ignored.
     */
    @Override
    public void onSchedule(Exception exception) {
    }

    @Override
    public final FileAttribute get() throws IOException {
        // Kinds 2 and 3 return POSIX permission attributes from the two PermissionsFactory sets;
        // any other kind always throws IOException whose message names the default FileSystem.
        switch (kind) {
            case 2:
                return PosixFilePermissions.asFileAttribute(PermissionsFactory.ownerPermissions());
            case 3:
                return PosixFilePermissions.asFileAttribute(PermissionsFactory.defaultPermissions());
            default:
                String valueOf = String.valueOf(FileSystems.getDefault());
                throw new IOException("unrecognized FileSystem type ".concat(valueOf));
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so no checked exception must be
        // declared; the erased cast leaves the original object, which is thrown unchanged, and the
        // method never returns.
        throw (T) thrown;
    }
}
