/*
 * Plays a vertically paged list of live rooms, one room per screen, and lets the viewer record the
 * screen while watching. initView fetches the room list for the passed ID, and its response fills
 * infoData and calls init. init builds the list, gives the adapter one shared video view and
 * player, and starts three chains on the main-thread handler: a clock label refreshed each second,
 * one online check after a minute, and then a watch-time request each minute while time remains.
 * startCurVideoView runs after a one-second timer and after every scroll settles. It moves
 * playback and the room details to the fully visible item.
 */
package com.example.wanfengyu.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.adapter.ShortVideoListAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.base.ShareDialog;
import com.example.wanfengyu.bean.LiveTimerData;
import com.example.wanfengyu.bean.LivesData;
import com.example.wanfengyu.databinding.ActivityMainBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.mediaprojection.interfaces.MediaProjectionNotificationEngine;
import com.mediaprojection.interfaces.MediaRecorderCallback;
import com.mediaprojection.service.NotificationHelper;
import com.mediaprojection.utils.MediaProjectionHelper;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

/**
   * @fileName : LiveActivity.java
   * @description : 直播页面
   */
public class LiveActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener {
  private static final String TAG = LiveActivity.class.getName();

  /**
   * Starts the activity only when Utils.isLoginOpenLogin returns true. The context is cast to
   * Activity, so any other context throws ClassCastException. The room ID travels as the "ID"
   * extra, which initView reads.
   */
  public static void open(Context context, String id) {
    if (Utils.isLoginOpenLogin((Activity) context)) {
      Intent intent = new Intent(context, LiveActivity.class);
      intent.putExtra("ID", id);
      context.startActivity(intent);
    }
  }


  private TXCloudVideoView mVideoView;//视频播放控件
  private ShortVideoListAdapter mShortVideoListAdapter;//适配器
  private TXLivePlayer mLivePlayer; //视频播放类
  /**
   * Adapter position of the room now playing. It stays -1 until a room first starts, and the
   * record button checks for that value.
   */
  private int mCurrentPosition = -1;
  private volatile boolean mShouldPlay;
  private LivesData infoData;
  /**
   * Flipped by each record-button press and reset to false when recording fails.
   */
  private boolean isRecord;//是否正在录屏
  private String id;
  private PowerManager.WakeLock mWakeLock;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The flag is added to the window before super.onCreate runs, so the screen stays on while
    // this activity is visible.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    super.onCreate(savedInstanceState);
    // Installs the recording notification engine on the shared helper before the record button can
    // start its service.
    initData();
  }

  /**
   * Created while the activity is constructed on the main thread, so the no-argument constructor
   * binds it to the main looper and every message below runs where views may be touched.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(@NonNull Message msg) {
      super.handleMessage(msg);
      // Message 11 redraws the live label with the current time and re-posts itself one second
      // later. It keeps ticking until showVipDailog or onDestroy removes it.
      if (msg.what == 11) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        String date = sdf.format(new java.util.Date());
        binding.name.setText("正在直播 " + date);
        handler.sendEmptyMessageDelayed(11, 1000);
      } else if (msg.what == 35) {
        // Message 35 sends the "operate" request and message 33 sends the "check" request. Only a
        // successful response in ctimer queues the next 35.
        ctimer("operate");
      } else if (msg.what == 33) {
        ctimer("check");
      }
    }
  };

  /**
   * @description : ctimer 计时器
   * @param mode    check 确认在线  operate 解锁时长
   */
  private void ctimer(String mode) {
    // The callback runs on the main thread and can fire after finish(). An answer after onDestroy,
    // like a failed request, schedules no further poll, so the timer chain ends there.
    HttpUtils.userLiveTimer(id, mode, new StringCallback() {
      @Override
      public void onError(Call call, Exception e, int id) {

      }

      @Override
      public void onResponse(String response, int id) {
        if (isDestroyed()) {
          return;
        }
        LiveTimerData listBean = GsonUtils.fromJson(response, LiveTimerData.class);
        // A code other than 1 ends the chain, with no further request and no dialog. For code 1,
        // times of 5 queues another "operate" request after 60 000 ms. Times of 0 or less shows
        // the VIP dialog instead.
        if (listBean.getCode() == 1) {
          //还可以观看，继续播放
          if (listBean.getData().getTimes() > 0) {
            //一分钟后调用接口
            handler.sendEmptyMessageDelayed(35, 60 * 1000);
          } else {
            //时间没了，弹出充值会员信息
            showVipDailog(listBean);
          }
        }
      }
    });
  }

  /**
   * Runs once when init starts it, and its 500 ms ticks do nothing. onFinish starts the first room
   * about a second after the list is built, without waiting for a scroll.
   */
  private CountDownTimer countDownTimer = new CountDownTimer(1000, 500) {
    @Override
    public void onTick(long millisUntilFinished) {
    }

    //计时完毕的位置
    @Override
    public void onFinish() {
      startCurVideoView();
    }
  };
  @Override
  protected void initView() {
    // The wake lock is only created here: onResume acquires it and onPause releases it. It stays
    // null if no PowerManager is returned.
    PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
    if (powerManager != null) {
      mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "WakeLock");
    }
    id = getIntent().getStringExtra("ID");
    // Inside this callback the int parameter named id shadows the room-ID field.
    HttpUtils.getLiveList(id, new StringCallback() {
      @Override
      public void onError(Call call, Exception e, int id) {
      }

      @Override
      public void onResponse(String response, int id) {
        // The response may arrive after the activity is gone. Returning early keeps init from
        // building views and posting messages for a finished screen.
        if (isDestroyed()) {
          return;
        }
        // init runs only after this assignment, and it installs the timer, the scroll listener and
        // the click handlers that read infoData.
        infoData = GsonUtils.fromJson(response, LivesData.class);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        String date = sdf.format(new java.util.Date());
        // Shows the label at once. Message 11, posted in init, starts refreshing it 1.5 seconds
        // later.
        binding.name.setText("正在直播 " + date);
        init();
      }
    });

  }

  /**
   * Stops the shared player and the clock, then shows a popup that back presses and outside
   * touches cannot close. The viewer must choose one of its two buttons, and each of them finishes
   * this activity.
   */
  private void showVipDailog(LiveTimerData data) {
    mLivePlayer.stopPlay(false);
    handler.removeMessages(11);
    new XPopup.Builder(this)
      .hasShadowBg(true)
      .dismissOnBackPressed(false)
      .dismissOnTouchOutside(false)
      .asCustom(new CenterPopupView(this) {

        @Override
        protected int getImplLayoutId() {
          return R.layout.live_vip_dialog;
        }

        @Override
        protected void initPopupContent() {
          super.initPopupContent();
          TextView btn_ok = findViewById(R.id.btn_ok);
          TextView btn_cancel = findViewById(R.id.btn_cancel);
          TextView hint_c = findViewById(R.id.hint_c);
          // The intro text and the price on the button come from the vip part of the same timer
          // response that ran out of time.
          LiveTimerData.DataDTO.VipDTO dto = data.getData().getVip();
          hint_c.setText(dto.getIntro());
          btn_ok.setText("￥" + dto.getPrice() + "开通VIP");
          btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
              dismiss();
              finish();
            }
          });
          btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              HomeActivity.start(LiveActivity.this, 3, true);
              dismiss();
              finish();
            }
          });
        }
      }).show();
  }

  /**
   * Called once, from the room-list response, after infoData is set.
   */
  protected void init() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    binding.videoList.setLayoutManager(layoutManager);
    binding.videoList.setHasFixedSize(true);
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    // PagerSnapHelper snaps each fling to a whole item, so a settled scroll leaves one item
    // aligned for startCurVideoView to find.
    pagerSnapHelper.attachToRecyclerView(binding.videoList);
    // A single video view and a single player are made here and handed to the adapter. onDestroy
    // later releases this view.
    mVideoView = new TXCloudVideoView(this);
    mLivePlayer = new TXLivePlayer(this);
    // The clock refresh starts after 1.5 s, and the first online check is sent after 60 s.
    handler.sendEmptyMessageDelayed(11, 1500);
    handler.sendEmptyMessageDelayed(33, 60 * 1000);
    mShortVideoListAdapter = new ShortVideoListAdapter(infoData.getData().getList(), mVideoView, mLivePlayer);
    binding.videoList.setAdapter(mShortVideoListAdapter);
    binding.videoList.addOnScrollListener(mOnScrollListener);
    // Zero durations and disabled change animations make item updates appear without animation.
    // The cast below assumes the default SimpleItemAnimator is still installed.
    binding.videoList.getItemAnimator().setAddDuration(0);
    binding.videoList.getItemAnimator().setChangeDuration(0);
    binding.videoList.getItemAnimator().setMoveDuration(0);
    binding.videoList.getItemAnimator().setRemoveDuration(0);
    ((SimpleItemAnimator) binding.videoList.getItemAnimator()).setSupportsChangeAnimations(false);
    if (mShouldPlay) {
      binding.videoList.post(new Runnable() {
        @Override
        public void run() {
          startCurVideoView();
          mShouldPlay = false;
        }
      });
    }
    binding.backBtn.setOnClickListener(this);
    binding.btnDingwei.setOnClickListener(this);
    binding.btnShare.setOnClickListener(this);
    binding.btn.setOnClickListener(this);
    // Starts the one-second timer whose onFinish plays the first room.
    countDownTimer.start();
    binding.name.setTextSize(13);
    binding.tvLt.setTextSize(14);
    binding.tvName.setTextSize(13);
  }

  private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      // Reacts only once scrolling has fully stopped after the snap, so positions passed during a
      // fling start nothing.
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
        startCurVideoView();
      }
    }
  };

  /**
   * @description : 切换直播房间
   */
  private void startCurVideoView() {
    // Returns RecyclerView.NO_POSITION (-1) when no item is fully visible, and the check below
    // skips that case.
    int position = ((LinearLayoutManager) binding.videoList.getLayoutManager()).findLastCompletelyVisibleItemPosition();
    if (position >= 0) {
      // Repeated calls for the room already playing do nothing, for example the timer followed by
      // an idle scroll on the same item.
      if (mCurrentPosition != position) {
        mShortVideoListAdapter.stopCurVideoView();
        // The position is recorded before the view lookup. If no view carries this tag, the method
        // returns, and a later call for the same position also does nothing.
        mCurrentPosition = position;
        // Finds the item view whose tag equals the position, boxed as an Integer.
        View view = binding.videoList.findViewWithTag(mCurrentPosition);
        if (view == null) {
          return;
        }
        ShortVideoListAdapter.ViewHolder holder = (ShortVideoListAdapter.ViewHolder) binding.videoList.getChildViewHolder(view);
        mShortVideoListAdapter.setCurViewHolder(holder);
        mShortVideoListAdapter.startCurVideoView();
        //name
        String title = infoData.getData().getList().get(mCurrentPosition).getName() + " . 水下 " + infoData.getData().getList().get(mCurrentPosition).getLive_stage() + " m";
        SpannableStringBuilder spanStr = new SpannableStringBuilder(title);
        // Bolds the three characters before the final "m". For a stage of 12 the title ends "水下 12
        // m", and the span covers "12 ".
        spanStr.setSpan(new StyleSpan(Typeface.BOLD), title.length() - 4, title.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvName.setText(spanStr);
        //count
        if (infoData.getData().getList().get(mCurrentPosition).getLive_count() > 0) {
          binding.tvCount.setText(" . 在线 " + infoData.getData().getList().get(mCurrentPosition).getLive_count() + "人");
          binding.tvCount.setVisibility(View.VISIBLE);
        } else {
          binding.tvCount.setVisibility(View.GONE);
        }
        //intro
        if (!TextUtils.isEmpty(infoData.getData().getList().get(mCurrentPosition).getIntro())) {
          binding.intro.setVisibility(View.VISIBLE);
          binding.intro.setText(infoData.getData().getList().get(mCurrentPosition).getIntro());
        } else {
          binding.intro.setVisibility(View.GONE);
        }
        //lianjie
        if (TextUtils.isEmpty(infoData.getData().getList().get(mCurrentPosition).getSource_id()) || infoData.getData().getList().get(mCurrentPosition).getSource_id().equals("0")) {
          binding.btn.setVisibility(View.GONE);
        } else {
          binding.btn.setVisibility(View.VISIBLE);
        }
      }
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // The adapter is null until the room list arrives, and the wake lock is null when no
    // PowerManager exists, hence both checks.
    if (mShortVideoListAdapter != null) {
      mShortVideoListAdapter.stopCurVideoView();
    }
    if (mWakeLock != null) {
      mWakeLock.release();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (mShortVideoListAdapter != null) {
      mShortVideoListAdapter.startCurVideoView();
    }
    // Acquired without a timeout. The matching release is in onPause, so the lock is held only
    // while this screen is in the foreground.
    if (mWakeLock != null) {
      mWakeLock.acquire();
    }
  }

  @Override
  protected void onDestroy() {
    // Pending clock and poll messages, and the first room's start, are cleared first so that none
    // run against a destroyed activity.
    handler.removeCallbacksAndMessages(null);
    countDownTimer.cancel();
    super.onDestroy();
    // mVideoView is created together with the adapter in init, so a non-null adapter means the
    // view exists too.
    if (mShortVideoListAdapter != null) {
      mShortVideoListAdapter.stopCurVideoView();
      mVideoView.onDestroy();
    }
    //录屏销毁
    doServiceStop();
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
    } else if (view.getId() == R.id.btn_) {
      // An empty or "0" source id does nothing. Any other value opens DCYDDetailActivity with that
      // id.
      if (TextUtils.isEmpty(infoData.getData().getList().get(mCurrentPosition).getSource_id()) || infoData.getData().getList().get(mCurrentPosition).getSource_id().equals("0")) {
      } else {
        DCYDDetailActivity.open(this, infoData.getData().getList().get(mCurrentPosition).getSource_id());
      }
    } else if (view.getId() == R.id.btn_dingwei) {
      if (mCurrentPosition == -1) {
        //没有数据不可以录屏
        return;
      }
      // Starting a recording hides liantongLayout and sets the shorter title. The stop, failure
      // and service-stop paths each restore both.
      if (!isRecord) {
        binding.liantongLayout.setVisibility(View.GONE);
        binding.title.setText("万峰神器");
        if (checkPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
          // If the helper already holds a projection manager, recording starts at once. Otherwise
          // the helper's service is started, and the last branch of onActivityResult hands any
          // non-0x39 result to the helper and then starts recording.
          if (MediaProjectionHelper.getInstance().getMediaProjectionManager() != null) {
            doMediaRecorderStart();
          } else {
            //启动录屏服务
            MediaProjectionHelper.getInstance().startService(LiveActivity.this);
          }
          binding.btnDingwei.setImageResource(R.mipmap.p021);
        } else {
          requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0x39);
        }
      } else {
        doMediaRecorderStop();
        binding.videoList.setEnabled(true);
        binding.btnDingwei.setImageResource(R.mipmap.p04);
      }
      // The flag flips after either branch, including when only a permission request was made, so
      // the next press takes the stop path.
      isRecord = !isRecord;
    }
  }

  /**
   * 开始录制
   */
  private void doMediaRecorderStart() {
    // The result arrives through this callback rather than as a return value.
    MediaProjectionHelper.getInstance().startMediaRecorder(new MediaRecorderCallback() {
      @Override
      public void onSuccess(File videoFile) {
        super.onSuccess(videoFile);
        ToastUtils.showShort("录制完成, 已保存到手机相册");

        // ACTION_MEDIA_SCANNER_SCAN_FILE with the file URI asks the media scanner to index the new
        // video.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(videoFile));
        sendBroadcast(intent);
        binding.liantongLayout.setVisibility(View.VISIBLE);
        binding.title.setText("万峰神器 . 钓友必装APP");
      }

      @Override
      public void onFail() {
        super.onFail();
        // Failure also stops the projection service and clears isRecord, so the next press
        // attempts a fresh start.
        doServiceStop();
        ToastUtils.showShort("录屏失败");
        binding.btnDingwei.setImageResource(R.mipmap.p04);
        isRecord = false;
        binding.liantongLayout.setVisibility(View.VISIBLE);
        binding.title.setText("万峰神器 . 钓友必装APP");
      }
    });
  }

  /**
   * 停止录制
   */
  private void doMediaRecorderStop() {
    // This does not end the projection service. Only doServiceStop does that, and it runs on
    // failure and in onDestroy.
    MediaProjectionHelper.getInstance().stopMediaRecorder();
    binding.liantongLayout.setVisibility(View.VISIBLE);
    binding.title.setText("万峰神器 . 钓友必装APP");
  }

  /**
   * 服务终止
   */
  private void doServiceStop() {
    MediaProjectionHelper.getInstance().stopService(LiveActivity.this);
    binding.liantongLayout.setVisibility(View.VISIBLE);
    binding.title.setText("万峰神器 . 钓友必装APP");
  }


  /**
   * The storage permission that the record button asks for is answered here; its handling is the
   * 0x39 branch of onActivityResult.
   */
  @Override
  public void permissionSuccess(int requestCode) {
    if (requestCode == 0x39) {
      // Passes a null intent, which the 0x39 branch never reads.
      onActivityResult(requestCode, RESULT_OK, null);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // After a permission grant, the same start logic as the record button runs again. If
    // permissions are still missing, they are requested once more under 0x39.
    if (requestCode == 0x39) {
      if (checkPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
        if (MediaProjectionHelper.getInstance().getMediaProjectionManager() != null) {
          doMediaRecorderStart();
        } else {
          //启动录屏服务
          MediaProjectionHelper.getInstance().startService(LiveActivity.this);
        }
        binding.btnDingwei.setImageResource(R.mipmap.p021);
      } else {
        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
          Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0x39);
      }
    } else {
      // Any other request code is treated as the screen-capture result. It is handed, with its
      // intent, to the helper to create the virtual display before recording starts.
      MediaProjectionHelper.getInstance().createVirtualDisplay(requestCode, resultCode, data, true, true);
      // 开始录制
      doMediaRecorderStart();
    }

  }

  private void initData() {
    // The engine builds an ongoing notification, titled with R.string.title, whenever the helper
    // asks for one.
    MediaProjectionHelper.getInstance().setNotificationEngine(new MediaProjectionNotificationEngine() {
      @Override
      public Notification getNotification() {
        String title = getString(R.string.title);
        return NotificationHelper
          .getInstance()
          .createSystem()
          .setOngoing(true)
          .setTicker(title)
          .setContentText(title)
          .setDefaults(Notification.DEFAULT_ALL)
          .build();
      }
    });
  }
}
