/*
 * Holds setup for video processing: the frame sink given at construction, plus clock factory,
 * analyzer, executor, surface and size, effects, renderer and listener. prepare requires state 0,
 * non-null effects, a renderer and a listener, and must be called on a thread with a Looper, since
 * the clock handler is created on it. isPlaying reports state 1. Throwables from prepare are
 * rethrown unchecked through sneakyThrow, with ProcessorException first wrapped in
 * PreparationException together with the format.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.util.Pair;
import android.view.Surface;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class PlayerController {

    public static final DefaultExecutor defaultExecutor = new DefaultExecutor(1);
    public final Context context;
    public final FrameSink sink;
    public LoopHandler clock;
    public ClockProvider clockFactory = ClockProvider.DEFAULT;
    public FrameAnalyzer analyzer = FrameAnalyzer.DEFAULT;
    public Executor executor;
    public PlaybackController listener;
    public Pair surfaceInfo;
    public List effects;
    public RenderTarget renderer;
    public int state;

    /**
     * The sink must be non-null. The executor starts as the shared single default instance, and
     * state starts at 0.
     */
    public PlayerController(ControllerBuilder gmsBuilder) {
        this.context = (Context)gmsBuilder.context;
        FrameSink sink = (FrameSink)gmsBuilder.sink;
        Checks.checkNotNull(sink);
        this.sink = sink;
        this.executor = defaultExecutor;
        this.state = 0;
    }

    public final void prepare(Format format) {
        try {
            Checks.checkState(this.state == 0);
            Checks.checkNotNull(this.effects);
            Checks.checkState(this.renderer != null && this.listener != null);
            ClockProvider clockFactory = this.clockFactory;
            // Looper.myLooper is null on a thread without a looper, which fails the check before
            // any clock is created.
            Looper looper = Looper.myLooper();
            Checks.checkNotNull(looper);
            this.clock = clockFactory.createHandler(looper, null);
            ColorSpec colorInfo = format.colorInfo;
            // Color info is kept only when its transfer value is 6 or 7; any other value, or
            // missing color info, becomes ColorSpec.DEFAULT.
            if (colorInfo != null) {
                int transfer = colorInfo.transfer;
                if (transfer != 7 && transfer != 6) {
                    colorInfo = ColorSpec.DEFAULT;
                }
            } else {
                colorInfo = ColorSpec.DEFAULT;
            }
            if (colorInfo.transfer == 7) {
                Object defaultColor = ColorSpec.DEFAULT;
            }
            try {
                if (false) {
                    throw (ProcessorException) null;
                }
                FrameSink sink = this.sink;
                Objects.requireNonNull(this.clock);
                ImmutableList.of();
                sink.open();
                Pair surfaceInfo = this.surfaceInfo;
                if (surfaceInfo != null) {
                    Surface surface = (Surface)surfaceInfo.first;
                    int width = ((Size)surfaceInfo.second).width;
                }
                VideoProcessors.create(this.context);
                throw null;
            } catch (ProcessorException e) {
                throw new PreparationException(e, format);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final boolean isPlaying() {
        return this.state == 1;
    }

    public final void setVideoSurface(Surface surface, Size size) {
        Pair pair = this.surfaceInfo;
        // The pair is replaced only when none is stored or the surface or size differs, so
        // repeated calls with equal values leave it unchanged.
        if (pair == null || !((Surface)pair.first).equals(surface) || !((Size)this.surfaceInfo.second).equals(size)) {
            this.surfaceInfo = Pair.create(surface, size);
            int width = size.width;
        }
    }

    public final void seekTo(long seekPositionMs) {
        Checks.checkNotNull(null);
    }

    /**
     * The generic cast is erased, so the original throwable, checked or not, propagates unwrapped;
     * the RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
