/*
 * Feeds bytes into a MessageDigest and turns the result into a HashCode exactly once. Every update
 * overload and hash itself first check the finished flag, which hash sets. After hash, any further
 * call fails with IllegalStateException, so each instance serves a single hash.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.hash.HashCode;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Hasher that updates a {@link java.security.MessageDigest}.
 */
public final class MessageDigestHasher extends ByteHasherBase {
    public final MessageDigest digest;
    public final int outputLength;
    /**
     * Starts false and becomes true only inside hash; no method resets it.
     */
    public boolean finished;

    public MessageDigestHasher(MessageDigest digest, int outputLength) {
        this.digest = digest;
        this.outputLength = outputLength;
    }

    @Override
    public final void update(byte in) {
        Preconditions.checkState(!finished, "Cannot re-use a Hasher after calling hash() on it");
        digest.update(in);
    }

    @Override
    public final void update(ByteBuffer bytebuffer) {
        Preconditions.checkState(!finished, "Cannot re-use a Hasher after calling hash() on it");
        digest.update(bytebuffer);
    }

    @Override
    public final void update(byte[] bytes, int offs, int len) {
        Preconditions.checkState(!finished, "Cannot re-use a Hasher after calling hash() on it");
        digest.update(bytes, offs, len);
    }

    @Override
    public final HashCode hash() {
        Preconditions.checkState(!finished, "Cannot re-use a Hasher after calling hash() on it");
        // Set before digesting, so a second hash call is rejected even if this one were to throw.
        finished = true;

        // With a matching length the whole digest is used; otherwise it is cut to outputLength,
        // e.g. a 32-byte digest with outputLength 20 keeps bytes 0 to 19.
        if (outputLength == digest.getDigestLength()) {
            byte[] hashBytes = digest.digest();
            return new ByteArrayHashCode(hashBytes);
        } else {
            byte[] hashBytes = Arrays.copyOf(digest.digest(), outputLength);
            return new ByteArrayHashCode(hashBytes);
        }
    }
}
