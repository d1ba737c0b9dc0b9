/*
 * Plays one video: the path and the start position arrive as intent extras set by openActivity.
 * onCreate creates the player, attaches it to the video view, turns on auto-play, starts the path
 * and seeks to the given time. Tapping the video closes the screen. onPause pauses the player and
 * onDestroy stops it.
 */
package com.example.wanfengyu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.wanfengyu.R;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.databinding.ActivityPictureVideoBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.rtmp.TXVodPlayer;

public class VideoPreviewActivity extends BaseActivity<ActivityPictureVideoBinding> implements View.OnClickListener {

    /**
     * time is passed unchanged to the player's seek; a missing extra is read as 0.0f.
     */
    public static void openActivity(Context activity, String path, float time){
        Intent intent=new Intent(activity,VideoPreviewActivity.class);
        intent.putExtra("path",path);
        intent.putExtra("time",time);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {

    }
    /**
     * Created in onCreate; onPause and onDestroy both dereference it.
     */
    private TXVodPlayer mVodPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        String path=getIntent().getStringExtra("path");
        binding.videoView.setOnClickListener(this);
        float time=getIntent().getFloatExtra("time",0.0f);

        //创建****TXVodPlayer实例
        mVodPlayer = new TXVodPlayer(this);
        //关联****TXVodPlayer和***TXCloudVideoView：
        mVodPlayer.setPlayerView(binding.videoView);
        //指定渲染模式
        mVodPlayer.setRenderMode(1);
        //设置自动播放
        mVodPlayer.setAutoPlay(true);

        mVodPlayer.startPlay(path);
        // The seek comes right after startPlay, so with auto-play on, playback begins at the
        // requested time rather than at the start.
        mVodPlayer.seek(time);
    }

    @Override
    public void onClick(View v) {

        if (v.getId()==R.id.video_view){
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the player created in onCreate when the screen is destroyed.
        mVodPlayer.stopPlay(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        mVodPlayer.pause();

    }
}
