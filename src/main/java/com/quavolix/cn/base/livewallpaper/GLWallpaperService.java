/*
 * Plays the chosen wallpaper video on the live wallpaper's surface. Each engine builds a
 * MediaPlayer in play, prepares it asynchronously, and starts it once prepared if the wallpaper is
 * visible. The current card is read from AppApplication and remembered in playing.
 * onVisibilityChanged compares the two, so a newly chosen video replaces the old one when the
 * wallpaper next shows. Tearing down the surface or the engine releases the player.
 */
package com.quavolix.cn.base.livewallpaper;

import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.quavolix.cn.app.AppApplication;

import java.io.File;

/**
 * The live wallpaper: plays the current wallpaper card's video (AppApplication's) on the
 * wallpaper surface with MediaPlayer, looped and muted. Playback pauses while the wallpaper is
 * hidden; when it shows again after another video was chosen, the new video starts.
 */
public class GLWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    public class VideoEngine extends Engine {

        public MediaPlayer player;
        public WallpaperCard playing;
        public boolean prepared;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            play(holder);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (!visible) {
                // isPlaying and pause are only called on a prepared player, because one that is
                // still preparing would reject them.
                if (prepared && player.isPlaying()) {
                    player.pause();
                }
                return;
            }
            // A null player means no card was set or the last setup failed, so showing the
            // wallpaper again retries. A card reference that differs from playing means another
            // video was chosen.
            if (player == null || playing != AppApplication.getCurrentWallpaper()) {
                play(getSurfaceHolder());
            } else if (prepared) {
                player.start();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            // The player draws into this surface, so it is released before the surface goes away.
            release();
            super.onSurfaceDestroyed(holder);
        }

        @Override
        public void onDestroy() {
            release();
            super.onDestroy();
        }

        private void play(SurfaceHolder holder) {
            // Any earlier player is released first, so each engine holds at most one.
            release();
            WallpaperCard card = AppApplication.getCurrentWallpaper();
            if (card == null) {
                return;
            }
            playing = card;
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                // The file path is used while the file exists; otherwise the content Uri of the
                // same video is used.
                if (card.path != null && new File(card.path).exists()) {
                    mediaPlayer.setDataSource(card.path);
                } else {
                    mediaPlayer.setDataSource(GLWallpaperService.this, card.uri);
                }
                mediaPlayer.setSurface(holder.getSurface());
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0, 0);
                // Preparation may finish after the wallpaper was hidden, so playback starts here
                // only if it is still visible.
                mediaPlayer.setOnPreparedListener(mp -> {
                    prepared = true;
                    if (isVisible()) {
                        mp.start();
                    }
                });
                mediaPlayer.prepareAsync();
                // player is assigned only after setup succeeds. On failure it stays null, which
                // release already set, so the next showing retries.
                player = mediaPlayer;
            } catch (Exception e) {
                e.printStackTrace();
                mediaPlayer.release();
            }
        }

        private void release() {
            prepared = false;
            if (player != null) {
                player.release();
                player = null;
            }
        }
    }
}
