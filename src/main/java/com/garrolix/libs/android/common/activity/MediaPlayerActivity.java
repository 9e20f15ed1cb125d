/*
 * Plays one or more media URIs from the PLAY_URIS extra as a looping ExoPlayer playlist shown in a
 * PlayerView, and keeps the screen on meanwhile. The exoPlayer field is created only when the
 * extra has at least one entry, so onPause, onResume and onDestroy each check it for null. onPause
 * and onResume share playWhenResumed, so playback restarts after a resume only if it was playing
 * when paused. A missing or empty list shows an alert and closes the screen.
 */
package com.garrolix.libs.android.common.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.google.common.collect.ImmutableList;
import com.garrolix.libs.android.common.R;

import java.util.HashMap;

import unnamed.ActivityHost;
import unnamed.PlayerEventListener;
import unnamed.StringUtils;

public class MediaPlayerActivity extends ActivityHost {
    public ExoPlayer exoPlayer = null;
    public PlayerView playerView = null;
    public ViewGroup adLayout = null;
    public String title = null;
    public final HashMap fileNames = new HashMap();
    public boolean playWhenResumed = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.lib_common_activity_media_player);
        initToolbar();
        // Sets a default title, which the TITLE extra or the first URI's name then replaces.
        setTitle(R.string.lib_common_yl);
        playerView = findViewById(R.id.pv_player_view);
        adLayout = findViewById(R.id.ll_ad);

        String[] play_uris = getIntent().getStringArrayExtra("PLAY_URIS");

        if (play_uris != null && play_uris.length > 0) {
            title = getIntent().getStringExtra("TITLE");
            if (StringUtils.isNotBlank(title)) {
                setTitle(title);
            } else {
                String url = play_uris[0];
                setTitle(url.substring(url.lastIndexOf("/")+1));
            }

            exoPlayer = new ExoPlayer.Builder(this).build();
            playerView.setPlayer(exoPlayer);
            exoPlayer.addListener(new PlayerEventListener(this));
            // REPEAT_MODE_ALL goes back to the first item after the last one ends.
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);

            for (String uri : play_uris) {
                MediaItem mediaItem = MediaItem.fromUri(uri);
                String fileName = uri.substring(uri.lastIndexOf("/") + 1);
                // Duplicate URIs share one map entry, while each copy still gets its own playlist
                // item.
                fileNames.put(uri, fileName);

                // Appends the media item to the end of the player's playlist. The first item
                // starts the playlist at its default position; later items leave the current
                // position alone.
                exoPlayer.addMediaItems(ImmutableList.of(mediaItem));
            }

            exoPlayer.prepare();

            exoPlayer.setPlayWhenReady(true);
        } else {
            showAlert(R.string.lib_common_mysj);
            finish();
        }
    }

    /**
     * Releases the player before super.onDestroy. A player is only present if PLAY_URIS was
     * non-empty.
     */
    @Override
    public final void onDestroy() {
        // Releases the player and its components
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Reset first, so a pause while stopped leaves the flag false and onResume will not start
        // playback.
        playWhenResumed = false;
        if (exoPlayer != null && exoPlayer.isPlaying()) {
            playWhenResumed = exoPlayer.isPlaying();
            exoPlayer.setPlayWhenReady(false);
            exoPlayer.getPlaybackState();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (exoPlayer != null && playWhenResumed) {
            exoPlayer.setPlayWhenReady(true);
            exoPlayer.getPlaybackState();
            // Cleared so that a later resume, without a pause during playback in between, does not
            // restart the player.
            playWhenResumed = false;
        }
    }
}
