package com.example.wanfengyu.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.WindowManager;

import com.example.wanfengyu.R;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.base.ShareDialog;
import com.example.wanfengyu.databinding.ActivityPOrTLiveBinding;
import com.lxj.xpopup.XPopup;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;

import java.text.SimpleDateFormat;

/**
 * 压力 / 温度 实时: plays one live stream of the home dashboard (water pressure or temperature)
 * full screen, with the stream's name and depth and a running clock, like a room of LiveActivity.
 */
public class PorTLiveActivity extends BaseActivity<ActivityPOrTLiveBinding> implements View.OnClickListener {
    private TXLivePlayer mLivePlayer;
    /**
     * Main looper, so the clock runnable may touch views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Refreshes the clock text every second until the screen closes.
     */
    private final Runnable clock = new Runnable() {
        @Override
        public void run() {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            binding.name.setText("正在直播 " + sdf.format(new java.util.Date()));
            // Reposts itself, so the clock ticks until onDestroy removes the callbacks.
            handler.postDelayed(this, 1000);
        }
    };

    public static void open(Activity activity, String playUrl, String name, String stage) {
        Intent intent = new Intent(activity, PorTLiveActivity.class);
        intent.putExtra("url", playUrl);
        intent.putExtra("name", name);
        intent.putExtra("stage", stage);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The screen stays on for as long as this window shows.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        binding.backBtn.setOnClickListener(this);
        binding.btnShare.setOnClickListener(this);
        // This stream has no fishing spot to open and no recorder.
        binding.btn.setVisibility(View.GONE);
        binding.btnDingwei.setVisibility(View.GONE);
        binding.tvCount.setVisibility(View.GONE);
        // Missing extras become the text "null" by string concatenation. The fixed parts give at
        // least four characters, so the span bounds below never go negative.
        String title = getIntent().getStringExtra("name") + " . 水下 " + getIntent().getStringExtra("stage") + " m";
        SpannableStringBuilder spanStr = new SpannableStringBuilder(title);
        // Only the depth number is bold, as in LiveActivity.
        spanStr.setSpan(new StyleSpan(Typeface.BOLD), title.length() - 4, title.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvName.setText(spanStr);
        binding.name.setTextSize(13);
        binding.tvLt.setTextSize(14);
        binding.tvName.setTextSize(13);
        // First tick runs now, so the clock shows at once; it then reschedules itself every 1000
        // ms.
        clock.run();

        mLivePlayer = new TXLivePlayer(this);
        mLivePlayer.setPlayerView(binding.videoView);
        mLivePlayer.setRenderMode(0);
        TXLivePlayConfig config = new TXLivePlayConfig();
        // The player adjusts its cache between 1 and 5 seconds.
        config.setAutoAdjustCacheTime(true);
        config.setMinAutoAdjustCacheTime(1);
        config.setMaxAutoAdjustCacheTime(5);
        mLivePlayer.setConfig(config);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_btn) {
            finish();
        } else if (view.getId() == R.id.btn_share) {
            new XPopup.Builder(this)
                    .hasShadowBg(true)
                    .asCustom(new ShareDialog(this))
                    .show();
        }
    }

    /**
     * A live stream is not paused: it is played while the screen shows and stopped when it
     * leaves, so it comes back at the live position.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mLivePlayer.startPlay(getIntent().getStringExtra("url"), 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // false keeps the last frame on the view while stopped.
        mLivePlayer.stopPlay(false);
    }

    @Override
    protected void onDestroy() {
        // Callbacks are removed first, so the clock cannot write to the binding after the screen
        // is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Releases the video view after the player was already stopped in onPause.
        binding.videoView.onDestroy();
    }
}
