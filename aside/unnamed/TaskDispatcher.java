// Members of unnamed/TaskDispatcher kept out of the build (see README: "Out of the build"): every role
// but the file library's photo-picker result (kind 15) and the Google Play purchases listener, which
// stay in src/main/java/unnamed/TaskDispatcher.java.
package unnamed;

import android.animation.Animator;
import android.content.ClipData;
import android.database.Cursor;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.Function;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.search.SearchBar;
import com.google.common.collect.ImmutableList;
import com.google.firebase.encoders.EncodingException;
import com.garrolix.libs.android.common.R$string;
import com.garrolix.libs.android.common.activity.FileLibraryActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.file.attribute.FileAttribute;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Each interface method casts the stored target to the type its kind expects and forwards to it,
 * with the kind and target fixed by the constructor. A kind and target that don't match fail with
 * ClassCastException only when the method is called.
 */
public final class TaskDispatcher implements ViewCommand, Function, TrackInfoFactory, ElementConsumer, TimestampConverter, CanvasCompat.CanvasOperation, ScoreProvider, Task2, TouchExplorationListener, AnimatableView.Listener, ListenerEvent, AttributeSupplier {

    /**
     * Generic form: the kind chosen here selects the branch that invoke, apply, run, get and the
     * other switching methods take.
     */
    public TaskDispatcher(PlaybackEventTime eventTime, Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Always sets kind 6, which invoke treats as an event to ignore.
     */
    public TaskDispatcher(PlaybackEventTime eventTime, Object obj, long j) {
        this.kind = 6;
        this.target = obj;
    }

    /**
     * Always sets kind 5 and keeps only the loaded media data, whose dataType invoke later copies
     * into MetricsListener.ioErrorType.
     */
    public TaskDispatcher(PlaybackEventTime eventTime, LoadEventData loadEventData, LoadedMediaData loadedMediaData, IOException iOException, boolean z) {
        this.kind = 5;
        this.target = loadedMediaData;
    }

    /**
     * Appends each consumed element to the ImmutableList.Builder held as target, so the caller
     * builds the list after all elements have been passed in.
     */
    @Override
    public void accept(Object obj) {
        ((ImmutableList.Builder) this.target).add((ListEntry) obj);
    }


    /**
     * Kind 1 performs one upload to the CCT backend and maps the outcome to a BackendResponse.
     * Every other kind groups cursor rows into the target map. Any Throwable is passed through
     * rethrow, so apply needs no throws clause.
     */
    @Override
    public Object apply(Object obj) {
        try {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 1: {
                    CctBackend backend = (CctBackend) target;
                    BackendRequest request = (BackendRequest) obj;
                    Logging.i("CctTransportBackend", "Making request to: %s", request.url);
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30000 ms, while the read timeout comes from
                    // the backend instance.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed here. A 301, 302 or 307 becomes a response
                    // carrying the Location URL, leaving any retry to the caller.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
                    // The body is gzip-compressed JSON, which matches the GZIPOutputStream wrapped
                    // around the output below.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The API key header is sent only when the request carries a key.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Try-with-resources closes the gzip stream before getResponseCode runs, which
                    // writes the gzip trailer so the server receives a complete body. Opening the
                    // connection also happens here, so connect failures surface in this block.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream stream = new GZIPOutputStream(outputStream)) {
                        backend.dataEncoder.encode(request.requestBody, new BufferedWriter(new OutputStreamWriter(stream)));
                    } catch (ConnectException | UnknownHostException e) {
                        Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new BackendResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new BackendResponse(400, null, 0L);
                    }
                    int responseCode = connection.getResponseCode();
                    Logging.i("CctTransportBackend", "Status Code: %d", responseCode);
                    Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                    Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
                    // Example: a 200 response has its body parsed, a 404 returns (404, null, 0),
                    // and a 307 skips to the Location branch.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new BackendResponse(responseCode, null, 0L);
                        }
                        // The response is decompressed only when the server reports gzip
                        // Content-Encoding; otherwise the raw stream is read.
                        try (InputStream inputStream = connection.getInputStream();
                             InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream)
                                     : inputStream) {
                            // The server's requested wait before the next request is passed back
                            // to the caller in the response.
                            long nextRequestWaitMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream)))
                                    .getNextRequestWaitMillis();
                            return new BackendResponse(responseCode, null, nextRequestWaitMillis);
                        }
                    }
                    String location = connection.getHeaderField("Location");
                    // The redirect target travels in the response with a zero wait.
                    return new BackendResponse(responseCode, new URL(location), 0L);
                }
                default: {
                    // Column 0 is the map key, and each key collects a set of EventMetadata built
                    // from columns 1 and 2. Several rows with the same id therefore add to one
                    // set. The map is mutated in place, and null is returned.
                    HashMap map = (HashMap) target;
                    Cursor cursor = (Cursor) obj;
                    Encoding encoding = SQLiteEventStore.g;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set set = (Set) map.get(id);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(id, set);
                        }
                        set.add(new EventMetadata(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw statement only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    /**
     * Kind 19 draws a MaskableFrameLayout, and any other kind draws a NavigationView, both onto
     * the given canvas.
     */
    @Override
    public void run(Canvas canvas) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 19:
                MaskableFrameLayout.b((MaskableFrameLayout) target, canvas);
                return;
            default:
                NavigationView.a((NavigationView) target, canvas);
                return;
        }
    }

    /**
     * Restarts the target animator each time the animatable view reports its animation has ended.
     */
    @Override
    public void onAnimationEnd() {
        ((Animator) this.target).start();
    }

    /**
     * Passes the accessibility touch-exploration state straight to the target SearchBar.
     */
    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        SearchBar.p((SearchBar) this.target, enabled);
    }

    /**
     * The command arguments are not used; the outcome depends only on the drag handle and the
     * view.
     */
    @Override
    public boolean perform(View view, ViewCommandArguments arguments) {
        return BottomSheetDragHandleView.c((BottomSheetDragHandleView) this.target, view);
    }

    /**
     * Kinds 3 to 5 update the MetricsListener passed in, and kind 6 does nothing. Kinds 7, 8 and
     * any unlisted kind report playback parameters. Kinds 9 to 12 report other PlayerListener
     * callbacks.
     */
    @Override
    public void invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 3:
                ((MetricsListener) obj).pendingError = (CodedException) obj2;
                return;
            case 4:
                DecoderStats decoderStats = (DecoderStats) obj2;
                MetricsListener metricsListener = (MetricsListener) obj;
                // Decoder counts add to running totals. Example: 3 dropped buffers on top of 10
                // already counted gives 13.
                metricsListener.droppedFrames = decoderStats.droppedBufferCount + metricsListener.droppedFrames;
                metricsListener.playedFrames = decoderStats.renderedOutputBufferCount + metricsListener.playedFrames;
                return;
            case 5:
                MetricsListener metricsListener2 = (MetricsListener) obj;
                LoadedMediaData loadedMediaData = (LoadedMediaData) obj2;
                metricsListener2.ioErrorType = loadedMediaData.dataType;
                return;
            case 6:
                // This event is not recorded.
                return;
            case 7:
            case 8:
            default:
                ((PlayerListener) obj).onPlaybackParametersChanged((PlaybackParameterSet) obj2);
                return;
            case 9:
                ((PlayerListener) obj).onMediaMetadataChanged((MediaMetadataInfo) obj2);
                return;
            case 10:
                ((PlayerListener) obj).onTracksChanged((TracksInfo) obj2);
                return;
            case 11:
                ((PlayerListener) obj).onDeviceInfoChanged((DeviceInfoData) obj2);
                return;
            case 12:
                ((PlayerListener) obj).onMediaMetadataChanged(((PlayerStateEvent) obj2).player.mediaMetadata);
                return;
        }
    }

    /**
     * Kind 28 returns the target as the attribute. Any other kind treats the target as the cause
     * of a new "Could not find user" IOException.
     */
    @Override
    public FileAttribute get() throws IOException {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 28:
                return (PermissionAttribute) obj;
            default:
                throw new IOException("Could not find user", (IOException) obj);
        }
    }

    /**
     * Builds one RendererTrackInfo per track index, pairing track i2 with iArr[i2]. The array must
     * therefore hold at least trackGroup.length entries.
     */
    @Override
    public ImmutableList create(int i, MediaTrackGroup trackGroup, int[] iArr) {
        TrackSelectionParams params = (TrackSelectionParams) this.target;
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i2 = 0; i2 < trackGroup.length; i2++) {
            builder.add(new RendererTrackInfo(i, trackGroup, i2, params, iArr[i2]));
        }
        return builder.build();
    }

    /**
     * Converts microseconds to a sample index and clamps it to the stream. Example: 1,500,000 us
     * at 44100 Hz gives 66150, limited to the range 0 through totalSamples - 1.
     */
    @Override
    public long toTargetTime(long j) {
        StreamMetadata streamMetadata = (StreamMetadata) this.target;
        return CommonUtil.constrainValue((j * streamMetadata.sampleRate) / 1000000L, 0L, streamMetadata.totalSamples - 1L);
    }

    public boolean onCommitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        ContentReceiverView view = (ContentReceiverView) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 25 and above, when flag bit 1 is set, read permission is requested before the
        // content is used. A failed request rejects the content by returning false.
        if (sdkInt >= 25 && (i & 1) != 0) {
            try {
                ((InputContentInfoImpl) inputContentInfo.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((InputContentInfoImpl) inputContentInfo.impl).getInputContentInfo();
            // Copies the caller's bundle instead of changing it, then adds the platform content
            // info under the androidx extra key.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContentInfoImpl contentInfoImpl = (InputContentInfoImpl) inputContentInfo.impl;
        // The clip has one item, the content URI, with its description. Source 2 is used on both
        // the platform and compat paths below.
        ClipData clipData = new ClipData(contentInfoImpl.getDescription(), new ClipData.Item(contentInfoImpl.getContentUri()));
        ContentInfoBuilder builder;
        if (sdkInt >= 31) {
            builder = new TypedHolder(clipData, 2);
        } else {
            ContentInfoBuilderCompat compatBuilder = new ContentInfoBuilderCompat();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
        }
        builder.setLinkUri(contentInfoImpl.getLinkUri());
        builder.setExtras(bundle);
        // Returns true only when the receiver consumed all the content, meaning no remainder came
        // back.
        return ViewCompatHelper.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public int getScore(Object obj) {
        Format format = (Format) this.target;
        CodecInfo codecInfo = (CodecInfo) obj;
        String str = codecInfo.mimeType;
        // A codec scores 1 only if its MIME type matches the format's sample MIME type or its
        // alternative, and it also supports the format when called with false. Otherwise it scores
        // 0.
        if (str.equals(format.sampleMimeType) || str.equals(CodecUtil.getAlternativeMimeType(format))) {
            return codecInfo.isFormatSupported(format, false) ? 1 : 0;
        }
        return 0;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so a checked exception leaves apply undeclared.
        throw (T) thrown;
    }
}
