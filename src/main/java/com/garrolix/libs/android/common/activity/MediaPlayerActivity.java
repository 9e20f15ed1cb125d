package com.garrolix.libs.android.common.activity;

import android.media.AudioTrack;
import android.media.Spatializer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.Surface;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.media3.ui.PlayerView;

import com.google.common.collect.ImmutableList;
import com.garrolix.libs.android.common.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ActivityHost;
import unnamed.Logger;
import unnamed.PlayerEventListener;
import unnamed.StringUtils;
import unnamed.a70;
import unnamed.ae2;
import unnamed.aq2;
import unnamed.av;
import unnamed.be2;
import unnamed.bm;
import unnamed.ca0;
import unnamed.e52;
import unnamed.ig2;
import unnamed.jg2;
import unnamed.k30;
import unnamed.kg2;
import unnamed.kh;
import unnamed.li0;
import unnamed.ni0;
import unnamed.oj;
import unnamed.or1;
import unnamed.p5;
import unnamed.p70;
import unnamed.ri0;
import unnamed.sf1;
import unnamed.tf1;
import unnamed.w80;
import unnamed.x90;
import unnamed.y60;
import unnamed.zc1;
import unnamed.zh0;
import unnamed.zs1;

/**
 * Plays every URI in the PLAY_URIS extra in order. exoPlayer stays null when the extra is missing
 * or empty, so the lifecycle methods check for null.
 */
public class MediaPlayerActivity extends ActivityHost {
    public li0 exoPlayer = null;
    public PlayerView playerView = null;
    public ViewGroup adLayout = null;
    public String title = null;
    public final HashMap fileNames = new HashMap();
    public boolean playWhenResumed = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the screen from turning off while this screen is shown.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.lib_common_activity_media_player);
        initToolbar();
        setTitle(R.string.lib_common_yl);
        playerView = findViewById(R.id.pv_player_view);
        adLayout = findViewById(R.id.ll_ad);

        String[] play_uris = getIntent().getStringArrayExtra("PLAY_URIS");

        if (play_uris != null && play_uris.length > 0) {
            title = getIntent().getStringExtra("TITLE");
            if (StringUtils.isNotBlank(title)) {
                setTitle(title);
            } else {
                // With no title, the text after the last '/' of the first URI is used. "a/b/c.mp4"
                // gives "c.mp4". With no '/', lastIndexOf returns -1, so the whole string is used.
                String url = play_uris[0];
                setTitle(url.substring(url.lastIndexOf("/")+1));
            }

            zh0 builder = new zh0(this);
            // The builder's r flag is tested and then set before the player is built from it.
            zc1.j(!builder.r);
            builder.r = true;
            exoPlayer = new li0(builder);
            playerView.setPlayer(exoPlayer);
            exoPlayer.l.a(new PlayerEventListener(this));
            exoPlayer.I(2);

            for (String uri : play_uris) {
                sf1 mediaItem = sf1.a(uri);
                String fileName = uri.substring(uri.lastIndexOf("/") + 1);
                fileNames.put("", fileName);

                // Appends the media item to the end of the player's playlist
                li0 player = exoPlayer;
                ArrayList mediaSourceHolders = player.o;
                List mediaItems = ImmutableList.of(mediaItem);
                player.P();
                ArrayList mediaSources = new ArrayList();
                for (int i = 0; i < mediaItems.size(); i++) {
                    mediaSources.add(player.q.c((sf1) mediaItems.get(i)));
                }
                ri0 internalPlayer = player.k;
                player.P();
                // This always equals the current list size, so new items are added after the
                // existing ones.
                int insertIndex = Math.min(Integer.MAX_VALUE, mediaSourceHolders.size());
                // The first item replaces the whole list and sets a start window and position
                // (message 17). Later items are inserted at insertIndex and leave the current
                // position alone (message 18).
                if (mediaSourceHolders.isEmpty()) {
                    // When h0 is -1, the start window comes from the timeline and positionMs is
                    // not taken from the current playback.
                    boolean useDefaultPosition = player.h0 == -1;
                    player.P();
                    int windowIndex = player.m(player.g0);
                    long positionMs = player.i();
                    player.G++;
                    if (!mediaSourceHolders.isEmpty()) {
                        int size = mediaSourceHolders.size();
                        for (int index = size - 1; index >= 0; index--) {
                            mediaSourceHolders.remove(index);
                        }
                        // Rebuilds the shuffle order without the removed holders. Entries below
                        // size are dropped, and the others move down by size. With size 2,
                        // [3,0,2,1] becomes [1,0].
                        e52 oldShuffleOrder = player.L;
                        int[] oldIndices = oldShuffleOrder.b;
                        int[] newIndices = new int[oldIndices.length - size];
                        int removedCount = 0;
                        for (int index = 0; index < oldIndices.length; index++) {
                            int value = oldIndices[index];
                            if (value >= 0 && value < size) {
                                removedCount++;
                            } else {
                                if (value >= 0) {
                                    value -= size;
                                }
                                newIndices[index - removedCount] = value;
                            }
                        }
                        player.L = new e52(newIndices, new Random(oldShuffleOrder.a.nextLong()));
                    }

                    ArrayList holders = player.a(0, mediaSources);
                    zs1 timeline = new zs1(mediaSourceHolders, player.L);
                    boolean timelineEmpty = timeline.p();
                    int windowCount = timeline.d;
                    if (!timelineEmpty && -1 >= windowCount) {
                        throw new av();
                    }
                    if (useDefaultPosition) {
                        windowIndex = timeline.a(player.F);
                        // Long.MIN_VALUE + 1, the same value the other branch uses when it has no
                        // position to keep.
                        positionMs = -9223372036854775807L;
                    }
                    or1 playbackInfo = player.v(player.g0, timeline, player.w(timeline, windowIndex, positionMs));
                    int state = playbackInfo.e;
                    // A valid window index moves any state other than 1 to 2. If the timeline is
                    // empty or the index is past the last window, the state becomes 4.
                    if (windowIndex != -1 && state != 1) {
                        if (!timeline.p() && windowIndex < windowCount) {
                            state = 2;
                        } else {
                            state = 4;
                        }
                    }
                    or1 newPlaybackInfo = playbackInfo.g(state);
                    long positionUs = aq2.G(positionMs);
                    e52 shuffleOrder = player.L;
                    internalPlayer.i.a(17, new ni0(holders, shuffleOrder, windowIndex, positionUs)).b();
                    player.N(newPlaybackInfo, 0, 1, !player.g0.b.a.equals(newPlaybackInfo.b.a) && !player.g0.a.p(), 4, player.j(newPlaybackInfo), -1, false);
                } else {
                    or1 playbackInfo = player.g0;
                    kg2 oldTimeline = playbackInfo.a;
                    player.G++;
                    ArrayList holders = player.a(insertIndex, mediaSources);
                    zs1 timeline = new zs1(mediaSourceHolders, player.L);
                    int windowIndex = player.m(playbackInfo);
                    long contentPositionMs = player.e(playbackInfo);
                    ig2 period = player.n;
                    Pair periodPosition;
                    // With both timelines non-empty, playback stays on the same period. If that
                    // period is gone from the new timeline, ri0.G picks a replacement and its
                    // window's start is used. If there is none, the window index falls back to -1.
                    if (!oldTimeline.p() && !timeline.p()) {
                        periodPosition = oldTimeline.i(player.a, player.n, windowIndex, aq2.G(contentPositionMs));
                        Object periodUid = periodPosition.first;
                        if (timeline.b(periodUid) == -1) {
                            Object newPeriodUid = ri0.G(player.a, player.n, player.E, player.F, periodUid, oldTimeline, timeline);
                            if (newPeriodUid != null) {
                                timeline.g(newPeriodUid, period);
                                int newWindowIndex = period.c;
                                jg2 window = player.a;
                                timeline.m(newWindowIndex, window, 0L);
                                periodPosition = player.w(timeline, newWindowIndex, aq2.R(window.l));
                            } else {
                                periodPosition = player.w(timeline, -1, -9223372036854775807L);
                            }
                        }
                    } else {
                        // Going from a non-empty timeline to an empty one clears the window index
                        // and the position.
                        boolean clearing = !oldTimeline.p() && timeline.p();
                        int newWindowIndex = clearing ? -1 : windowIndex;
                        if (clearing) {
                            contentPositionMs = -9223372036854775807L;
                        }
                        periodPosition = player.w(timeline, newWindowIndex, contentPositionMs);
                    }
                    or1 newPlaybackInfo = player.v(playbackInfo, timeline, periodPosition);
                    e52 shuffleOrder = player.L;
                    be2 handler = internalPlayer.i;
                    ni0 update = new ni0(holders, shuffleOrder, -1, -9223372036854775807L);
                    ae2 message = be2.b();
                    // insertIndex travels as the message's first argument. The update carries -1
                    // and no position, so the current item keeps playing.
                    message.a = handler.a.obtainMessage(18, insertIndex, 0, update);
                    message.b();
                    player.N(newPlaybackInfo, 0, 1, false, 5, -9223372036854775807L, -1, false);
                }
            }

            exoPlayer.y();

            exoPlayer.H(true);
        } else {
            showAlert(R.string.lib_common_mysj);
            finish();
        }
    }

    /**
     * Tears the player down piece by piece before super.onDestroy. A player is only present if
     * PLAY_URIS was non-empty.
     */
    @Override
    public final void onDestroy() {
        // Releases the player and its components
        li0 player = exoPlayer;
        if (player != null) {
            StringBuilder sb = new StringBuilder("Release ");
            sb.append(Integer.toHexString(System.identityHashCode(player)));
            sb.append(" [AndroidXMedia3/1.3.1] [");
            sb.append(aq2.e);
            sb.append("] [");
            String str;
            synchronized (tf1.class) {
                str = tf1.b;
            }
            sb.append(str);
            sb.append("]");
            Logger.r("ExoPlayerImpl", sb.toString());
            player.P();
            int sdkInt = aq2.a;
            // Below SDK 21 this class holds its own AudioTrack, which is released and cleared
            // here.
            if (sdkInt < 21) {
                AudioTrack audioTrack = player.O;
                if (audioTrack != null) {
                    audioTrack.release();
                    player.O = null;
                }
            }
            player.z.e();
            kh focusManager = player.A;
            focusManager.c = null;
            focusManager.a();
            ri0 internalPlayer = player.k;
            boolean released;
            synchronized (internalPlayer) {
                // An internal player that is already released, or whose thread has died, counts as
                // released. Otherwise release message 7 is sent and z is read back. If z is still
                // false, event 10 is sent to the listeners.
                if (!internalPlayer.z && internalPlayer.k.getThread().isAlive()) {
                    internalPlayer.i.d(7);
                    internalPlayer.h0(new w80(1, internalPlayer), internalPlayer.v);
                    released = internalPlayer.z;
                } else {
                    released = true;
                }
            }
            if (!released) {
                player.l.e(10, new y60(14));
            }
            player.l.d();
            // Drops all pending callbacks so none of them run after release.
            player.i.a.removeCallbacksAndMessages(null);
            p70 eventSource = player.t;
            a70 analyticsCollector = player.r;
            CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) eventSource.b.c;
            // Iterating a CopyOnWriteArrayList walks a snapshot, so removing entries inside the
            // loop is allowed. Each entry is flagged through c before it is removed.
            for (oj listenerEntry : (CopyOnWriteArrayList<oj>) listeners) {
                if (listenerEntry.b == analyticsCollector) {
                    listenerEntry.c = true;
                    listeners.remove(listenerEntry);
                }
            }
            if (player.g0.o) {
                player.g0 = player.g0.a();
            }
            player.g0 = player.g0.g(1);
            player.g0 = player.g0.b(player.g0.b);
            player.g0.p = player.g0.r;
            player.g0.q = 0L;
            a70 analyticsCollector2 = player.r;
            be2 handlerWrapper = analyticsCollector2.i;
            zc1.k(handlerWrapper);
            handlerWrapper.c(new p5(17, analyticsCollector2));
            ca0 trackSelector = player.h;
            Object lock = trackSelector.c;
            synchronized (lock) {
                // The Spatializer API exists only from SDK 32. Its listener and handler are
                // detached under the track selector's lock.
                if (sdkInt >= 32) {
                    bm spatializerWrapper = trackSelector.h;
                    if (spatializerWrapper != null) {
                        x90 stateListener = (x90) spatializerWrapper.e;
                        if (stateListener != null && spatializerWrapper.d != null) {
                            ((Spatializer) spatializerWrapper.c).removeOnSpatializerStateChangedListener(stateListener);
                            ((Handler) spatializerWrapper.d).removeCallbacksAndMessages(null);
                            spatializerWrapper.d = null;
                            spatializerWrapper.e = null;
                        }
                    }
                }
            }
            trackSelector.a = null;
            trackSelector.b = null;
            player.A();
            Surface surface = player.Q;
            // The surface is cleared after release so it is not released a second time.
            if (surface != null) {
                surface.release();
                player.Q = null;
            }
            player.b0 = k30.b;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The flag is true only if playback was running when the screen was paused. Playback the
        // user had stopped stays stopped after resume.
        playWhenResumed = false;
        if (exoPlayer != null && exoPlayer.t()) {
            playWhenResumed = exoPlayer.t();
            exoPlayer.H(false);
            exoPlayer.o();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (exoPlayer != null && playWhenResumed) {
            exoPlayer.H(true);
            exoPlayer.o();
            // Cleared so a later resume does not restart playback unless the next pause sets the
            // flag again.
            playWhenResumed = false;
        }
    }
}
