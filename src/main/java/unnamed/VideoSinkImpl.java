/*
 * Video sink that passes surface, effect, flush and encoder calls on to pipeline, and keeps frame
 * timing in frameQueue. zzu registers each new frame: it queues the frame processor, records the
 * frame's time as the latest input, and posts a notification on listenerExecutor. zzs records
 * format size changes and timestamp offsets, keyed to the next input time, so they apply to frames
 * registered after them. zzg flushes the timing state while keeping the newest queued offset and
 * size, zzi marks end of stream, and zzj reports when output has reached it.
 */
package unnamed;

import android.view.Surface;

import com.google.android.gms.internal.ads.zzadf;
import com.google.android.gms.internal.ads.zzaea;
import com.google.android.gms.internal.ads.zzaed;
import com.google.android.gms.internal.ads.zzafa;
import com.google.android.gms.internal.ads.zzafb;
import com.google.android.gms.internal.ads.zzafc;
import com.google.android.gms.internal.ads.zzafd;
import com.google.android.gms.internal.ads.zzbv;
import com.google.android.gms.internal.ads.zzdp;
import com.google.android.gms.internal.ads.zzev;
import com.google.android.gms.internal.ads.zzfi;
import com.google.android.gms.internal.ads.zzguk;
import com.google.android.gms.internal.ads.zzjn;
import com.google.android.gms.internal.ads.zzt;
import com.google.android.gms.internal.ads.zzv;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.Executor;

public final class VideoSinkImpl implements zzafd {
    /**
     * Starts as DefaultSinkListener.INSTANCE until zzl replaces it.
     */
    public zzaea sinkListener;
    public final zzaed pipeline;
    public final zzadf frameSync;
    /**
     * Its lastInputTimeUs, lastOutputTimeUs and finalTimeUs use -9223372036854775807L to mean
     * unset.
     */
    public final SyncState frameQueue;
    /**
     * Frame processors added by zzu. zzg discards all of them.
     */
    public final ArrayDeque pendingFrames;
    public final FrameClock clock;
    public Surface surface;
    /**
     * The last format passed to zzs, kept so the next call can detect size and pixel-ratio
     * changes.
     */
    public zzv format;
    public zzafa listener;
    /**
     * zzu posts its notification on this executor, which zzc can replace.
     */
    public Executor listenerExecutor;
    /**
     * The last timestampUs that zzs accepted. Repeated values are not queued again.
     */
    public long lastTimestamp;

    public VideoSinkImpl(zzaed pipeline, FrameClock clock, zzdp videoEffect) {
        this.pipeline = pipeline;
        this.clock = clock;
        pipeline.zzh(videoEffect);
        this.frameSync = new zzadf(new ClickCallback(23, pipeline));
        this.frameQueue = new SyncState(new TaggedHolder(26, this), pipeline, clock, this.frameSync);
        this.pendingFrames = new ArrayDeque();
        this.format = new zzt().zzQ();
        // -9223372036854775807L marks an unset time
        this.lastTimestamp = -9223372036854775807L;
        this.listener = zzafa.zzb;
        this.listenerExecutor = DefaultExecutor.INSTANCE;
        this.sinkListener = DefaultSinkListener.INSTANCE;
    }

    @Override
    public final boolean zze() {
        return true;
    }

    @Override
    public final void zza() {
        // zza and zzb reset the clock before the pipeline call.
        this.clock.reset();
        this.pipeline.zzc();
    }

    @Override
    public final void zzb() {
        this.clock.reset();
        this.pipeline.zzd();
    }

    @Override
    public final void zzc(zzafa listener, Executor executor) {
        this.listener = listener;
        this.listenerExecutor = executor;
    }

    @Override
    public final boolean zzd(zzv format) {
        return true;
    }

    @Override
    public final void zzf() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzg(boolean flush) {
        // pipeline.zzm is called only when flush is true. The clock and the timing state are reset
        // in both cases.
        if (flush) {
            this.pipeline.zzm();
        }
        this.clock.reset();
        SyncState videoFrameHandler = this.frameQueue;
        videoFrameHandler.timestamps.zze();
        videoFrameHandler.lastInputTimeUs = -9223372036854775807L;
        videoFrameHandler.lastOutputTimeUs = -9223372036854775807L;
        // With finalTimeUs unset, zzj reports false until zzi records a new end time.
        videoFrameHandler.finalTimeUs = -9223372036854775807L;
        zzfi timeQueue = videoFrameHandler.offsetQueue;
        // The offset queue is drained down to its newest entry, which becomes the current output
        // offset, so the latest offset survives the flush.
        if (timeQueue.zzc() > 0) {
            zzguk.zza(timeQueue.zzc() > 0);
            while (timeQueue.zzc() > 1) {
                timeQueue.zzd();
            }
            Long lastItem = (Long) timeQueue.zzd();
            lastItem.getClass();
            videoFrameHandler.outputOffsetUs = lastItem;
        }
        zzfi formatQueue = videoFrameHandler.sizeQueue;
        if (formatQueue.zzc() > 0) {
            zzguk.zza(formatQueue.zzc() > 0);
            // The newest size is re-queued at key 0, so it applies from the first frame after the
            // flush.
            while (formatQueue.zzc() > 1) {
                formatQueue.zzd();
            }
            zzbv lastFormat = (zzbv) formatQueue.zzd();
            lastFormat.getClass();
            formatQueue.zza(0L, lastFormat);
        }
        this.pendingFrames.clear();
    }

    @Override
    public final boolean zzh(boolean finalStream) {
        return this.pipeline.zzj(finalStream);
    }

    @Override
    public final void zzi() {
        SyncState videoFrameHandler = this.frameQueue;
        long bufferedEos = videoFrameHandler.lastInputTimeUs;
        // When no frame was ever registered, input and output times are both set to
        // Long.MIN_VALUE. finalTimeUs then equals lastOutputTimeUs, so zzj returns true at once.
        if (bufferedEos == -9223372036854775807L) {
            bufferedEos = Long.MIN_VALUE;
            videoFrameHandler.lastInputTimeUs = bufferedEos;
            videoFrameHandler.lastOutputTimeUs = bufferedEos;
        }
        // Otherwise end of stream is the last input time, and zzj turns true once lastOutputTimeUs
        // reaches that time.
        videoFrameHandler.finalTimeUs = bufferedEos;
    }

    @Override
    public final boolean zzj() {
        SyncState videoFrameHandler = this.frameQueue;
        long eosTime = videoFrameHandler.finalTimeUs;
        // True only after zzi has set finalTimeUs and output has reached that time.
        return eosTime != -9223372036854775807L && videoFrameHandler.lastOutputTimeUs == eosTime;
    }

    @Override
    public final Surface zzk() {
        Surface lastSurface = this.surface;
        // Throws NullPointerException when no surface is set, that is, before zzp or after zzq.
        lastSurface.getClass();
        return lastSurface;
    }

    @Override
    public final void zzl(zzaea listener) {
        this.sinkListener = listener;
    }

    @Override
    public final void zzm(float pixelWidthHeightRatio) {
        this.pipeline.zzo(pixelWidthHeightRatio);
    }

    @Override
    public final void zzn(List effects) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzo(long bufferTimestampUs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzp(Surface surface, zzev frameProcessorExecutor) {
        this.surface = surface;
        this.pipeline.zze(surface);
    }

    @Override
    public final void zzq() {
        this.surface = null;
        this.pipeline.zze(null);
    }

    @Override
    public final void zzr(int encoderPerformanceMode) {
        this.pipeline.zzn(encoderPerformanceMode);
    }

    @Override
    public final void zzs(int inputType, zzv format, long timestampUs, int frameNumber, List timestampOffset) {
        zzguk.zzi(timestampOffset.isEmpty());
        int width = format.zzw;
        int height = format.zzx;
        // A size change is keyed at the next input time: 0 when no frame has been registered yet,
        // otherwise lastInputTimeUs + 1. After a frame at 40,000, for example, the key is 40,001.
        if (!(width == this.format.zzw && height == this.format.zzx)) {
            long sequenceTimestamp;
            SyncState syncState = this.frameQueue;
            long sequenceTimestamp2 = syncState.lastInputTimeUs;
            if (sequenceTimestamp2 == -9223372036854775807L) {
                sequenceTimestamp = 0;
            } else {
                sequenceTimestamp = sequenceTimestamp2 + 1;
            }
            syncState.sizeQueue.zza(sequenceTimestamp, new zzbv(width, height, 1.0f));
        }
        float bufferPixelWidthHeightRatio = format.zzA;
        // Only a change in pixel width-height ratio is passed on to frameSync.
        if (bufferPixelWidthHeightRatio != this.format.zzA) {
            this.frameSync.zza(bufferPixelWidthHeightRatio);
        }
        this.format = format;
        // A new timestamp either applies at once, with frameNumber passed to output.zzb, or is
        // queued in offsetQueue keyed to the next input time.
        if (timestampUs != this.lastTimestamp) {
            if (this.frameQueue.timestamps.zzd()) {
                SyncState syncState2 = this.frameQueue;
                syncState2.output.zzb(frameNumber);
                syncState2.outputOffsetUs = timestampUs;
            } else {
                long previousSequenceTimestamp;
                zzfi timeQueue = this.frameQueue.offsetQueue;
                SyncState syncState3 = this.frameQueue;
                long previousSequenceTimestamp2 = syncState3.lastInputTimeUs;
                if (previousSequenceTimestamp2 == -9223372036854775807L) {
                    // With no input yet, the key is a large negative constant rather than the 0
                    // used for sizes, so it sorts before any input time above that value.
                    previousSequenceTimestamp = -4611686018427387904L;
                } else {
                    previousSequenceTimestamp = previousSequenceTimestamp2 + 1;
                }
                timeQueue.zza(previousSequenceTimestamp, timestampUs);
            }
            this.lastTimestamp = timestampUs;
        }
    }

    @Override
    public final void zzt() {
        this.pipeline.zzi();
    }

    @Override
    public final boolean zzu(long frameTimestampUs, zzafb videoFrameProcessor) {
        // Registering a frame records its time as the latest input and clears finalTimeUs, so end
        // of stream must be signalled again through zzi. The call returns true for every frame.
        this.pendingFrames.add(videoFrameProcessor);
        SyncState syncState = this.frameQueue;
        syncState.timestamps.zza(frameTimestampUs);
        syncState.lastInputTimeUs = frameTimestampUs;
        syncState.finalTimeUs = -9223372036854775807L;
        this.listenerExecutor.execute(new SinkRunnable(11, this));
        return true;
    }

    @Override
    public final void zzv(long positionUs, long nextFormatChangePositionUs) throws zzafc {
        try {
            this.frameQueue.render(positionUs, nextFormatChangePositionUs);
        } catch (zzjn e) {
            // Render failures are rethrown with the current format attached.
            throw new zzafc(e, this.format);
        }
    }

    @Override
    public final void zzw(boolean shouldForwardLastDecodePositionUsChanges) {
        this.pipeline.zzk(shouldForwardLastDecodePositionUsChanges);
    }

    @Override
    public final void zzx() {
    }
}
