/*
 * A sample stream with nothing in it: it is always ready, skips nothing, and every read returns -4
 * with the buffer flags set to 4.
 */
package unnamed;

public final class EmptySampleStream implements SampleStream {
    @Override
    public final void checkError() {
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final int skipData(long j) {
        return 0;
    }

    @Override
    public final int readData(BannerAdCallback BannerAdCallback, DecoderBuffer buffer, int i) {
        buffer.flags = 4;
        return -4;
    }

}
