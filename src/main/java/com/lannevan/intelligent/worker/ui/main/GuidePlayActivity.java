/*
 * Full-screen intro video that hands off to MainActivity. codeLogic attaches a MediaController,
 * and setupVideo registers listeners before setting the video URI, so playback starts once the
 * player is prepared. Finishing the video or tapping skip stops playback, starts MainActivity and
 * closes this screen. Lifecycle callbacks pause, resume and finally stop the VideoView.
 */
package com.lannevan.intelligent.worker.ui.main;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.intelligent.worker.R;
import com.lannevan.intelligent.worker.base.SuperActivity;

public class GuidePlayActivity extends SuperActivity {

    @BindView(R.id.mVideoView)
    VideoView mVideoView;

    //引导页播放视频--添加标记
    private boolean soundOff = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_play;
    }

    @OnClick(R.id.btn_skip)
    public void skipClick() {
        // Playback is stopped before leaving so the video's audio does not carry on during the
        // switch to MainActivity.
        stopPlaybackVideo();
        startActivity(MainActivity.class, null);
        finishActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only when the video is not already playing, pairing with the pause done in
        // onPause.
        if (!mVideoView.isPlaying()) {
            mVideoView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView.canPause()) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopPlaybackVideo();
    }

    @Override
    protected void initData() {
        super.initData();
        // Hides the status bar so the video fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        MediaController mediaController = new MediaController(this);
        mVideoView.setMediaController(mediaController);
        setupVideo();
    }


    private void goSoundOff() {
        AudioManager audioManage = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        if (audioManage != null) {
            //设置手机为静音模式；
            audioManage.setRingerMode(AudioManager.RINGER_MODE_SILENT);
            //处于通话中的声音（即来电铃声）
            audioManage.getStreamVolume(AudioManager.STREAM_RING);
            Log.d("Silent:", "RINGING 已被静音");
        }
    }

    private void goSoundOn() {
        AudioManager audioManage = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        if (audioManage != null) {
            //设置手机为正常响铃模式；
            audioManage.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            //处于通话中的声音（即来电铃声）
            audioManage.getStreamVolume(AudioManager.STREAM_RING);
            Log.d("SilentListenerService", "RINGING 取消静音");
        }
    }

    private void setupVideo() {
        // Listeners are set before setVideoURI below so none of the player's prepared, completion
        // or error events can be missed.
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {

                mVideoView.start();

            }
        });

        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlaybackVideo();
                startActivity(MainActivity.class, null);
                finishActivity();
            }
        });

        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so VideoView shows no error dialog
                // and does not call the completion listener; the screen then stays open, with skip
                // as the way on.
                stopPlaybackVideo();
                return true;
            }
        });

        try {
            // Loads the bundled guide video
            Uri uri = Uri.parse("android.resource://" + getPackageName() + "/raw/2131558401");
            mVideoView.setVideoURI(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from skip, completion, error and onDestroy, so it can run more than once for one
     * video; any exception is printed and swallowed so the caller's navigation or teardown still
     * proceeds.
     */
    private void stopPlaybackVideo() {
        try {
            mVideoView.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
