/*
 * Builds the form for adding or editing a personal fishing point and sends it to the server. On
 * create, the kinds and levels are fetched into two ChipAdapter rows; in edit mode the stored
 * point then fills the form and marks its chips. A tap on a chip writes typeId or level, and the
 * map screen's result writes latitude and longitude. A picked video goes through a signature
 * request and then TXUGCPublish, and uploading stays true until one of them ends. submit checks
 * these fields in turn and calls addPools or eidtPools, depending on whether id is set.
 */
package com.example.wanfengyu.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.store.UserMakerMapActivity;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.EmptyData;
import com.example.wanfengyu.bean.PoolsIndexData;
import com.example.wanfengyu.bean.PoolsInfoData;
import com.example.wanfengyu.bean.VideoUpload;
import com.example.wanfengyu.databinding.ActivityAddPointBinding;
import com.example.wanfengyu.databinding.LeavelItemBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.videoupload.TXUGCPublish;
import com.example.wanfengyu.videoupload.TXUGCPublishTypeDef;
import com.example.wanfengyu.widget.GlideUtils;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 添加标点: adds a personal fishing point, or edits one when opened with its id. The user picks a
 * kind and a level, names it, describes it, marks its place on the map (UserMakerMapActivity,
 * request 56, result 28) and may add a video, which is uploaded to the VOD service with a
 * signature from the server.
 */
public class AddPointActivity extends BaseActivity<ActivityAddPointBinding> implements View.OnClickListener {
    /**
     * Both codes must match in onActivityResult; any other result leaves the place as it was.
     */
    private static final int REQUEST_MAP = 56;
    private static final int RESULT_MAP = 28;

    /**
     * The point being edited, or null when a new one is added.
     */
    private Integer id;
    private String latitude;
    private String longitude;
    /**
     * The uploaded video's address, sent with the point; empty means no video, and it is emptied
     * again whenever a new upload starts.
     */
    private String video = "";
    /**
     * True from the start of upVideo until the signature request fails or the publish completes;
     * submit refuses while it is set.
     */
    private boolean uploading;
    /**
     * Ids of the chosen kind and level; -1 means nothing chosen yet, which submit rejects.
     */
    private int typeId = -1;
    private int level = -1;
    private ChipAdapter typeAdapter;
    private ChipAdapter levelAdapter;
    private TXUGCPublish mVideoPublish;

    /**
     * @param id the point to edit, or null to add a new one
     */
    public static void open(Activity activity, Integer id) {
        Intent intent = new Intent(activity, AddPointActivity.class);
        // Without this extra, initView leaves id null and the screen adds a new point.
        if (id != null) {
            intent.putExtra("id", id.intValue());
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIndex();
    }

    @Override
    protected void initView() {
        // hasExtra, not the default of getIntExtra, tells the modes apart, so a point with id 0
        // still opens for editing.
        if (getIntent().hasExtra("id")) {
            id = getIntent().getIntExtra("id", 0);
        }
        binding.bar.rightText.setText(id == null ? "添加标点" : "编辑标点");
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.barMore.setText("提交");
        binding.bar.barMore.setVisibility(View.VISIBLE);
        binding.bar.barMore.setOnClickListener(this);
        binding.bar.backBtn.setOnClickListener(this);
        binding.btnMap.setOnClickListener(this);
        binding.map.setOnClickListener(this);
        binding.ivAere.setOnClickListener(this);
        binding.fiv.setOnClickListener(this);
        binding.recyclerType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        typeAdapter = new ChipAdapter();
        binding.recyclerType.setAdapter(typeAdapter);
        binding.recyclerLevel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        levelAdapter = new ChipAdapter();
        binding.recyclerLevel.setAdapter(levelAdapter);

        // The publisher lives for the whole screen; onDestroy cancels any upload still running.
        mVideoPublish = new TXUGCPublish(getApplicationContext(), "independence_android");
        mVideoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                // Cleared on either outcome so submit is unblocked; on failure video stays empty,
                // so the point is sent without one.
                uploading = false;
                if (result.retCode == 0) {
                    video = result.videoURL;
                    ToastUtils.showShort("视频上传成功");
                } else {
                    ToastUtils.showShort("视频上传失败");
                }
            }
        });
    }

    /**
     * Loads the kinds and levels first; in edit mode the point itself follows, so its kind and
     * level can be marked among them.
     */
    private void getIndex() {
        HttpUtils.poolsIndex(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
            }

            @Override
            public void onResponse(String response, int i) {
                PoolsIndexData data = GsonUtils.fromJson(response, PoolsIndexData.class);
                // Only code 1 fills the chips; any other reply, or a network error, leaves both
                // rows empty, and edit mode then never loads the point.
                if (data.getCode() == 1) {
                    typeAdapter.setData(data.getData().getType());
                    levelAdapter.setData(data.getData().getLevel());
                    if (id != null) {
                        getInfo();
                    }
                }
            }
        });
    }

    private void getInfo() {
        HttpUtils.getUserPoolsInfo(id + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
            }

            @Override
            public void onResponse(String response, int i) {
                PoolsInfoData data = GsonUtils.fromJson(response, PoolsInfoData.class);
                if (data.getCode() == 1) {
                    PoolsInfoData.DataDTO.InfoDTO info = data.getData().getInfo();
                    binding.title.setText(info.getName());
                    binding.etIntr.setText(info.getIntro());
                    // The ids are stored in the fields as well as marked, so an edit that leaves
                    // them alone submits the stored kind and level.
                    typeId = info.getType_id();
                    level = info.getLevel();
                    typeAdapter.select(typeId);
                    levelAdapter.select(level);
                    // A null video becomes empty, so submit sends an empty string; a stored one is
                    // drawn into the video box by Glide.
                    video = info.getVideo() == null ? "" : info.getVideo();
                    if (!TextUtils.isEmpty(video)) {
                        GlideUtils.loadImageView(AddPointActivity.this, video, binding.fiv);
                    }
                    // Goes through setPoint so the coordinates are kept for submit even when the
                    // label stays unset.
                    setPoint(info.getLatitude(), info.getLongitude());
                }
            }
        });
    }

    private void setPoint(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        // The fields take the values even when they are empty, but the label changes only when
        // both are present, e.g. 30.5 and 114.3 show as "30.5, 114.3".
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            binding.tvPoint.setText(latitude + ", " + longitude);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.btn_map:
            case R.id.map:
            case R.id.iv_aere:
                // The current place, null for a new point, is passed on so the map can start
                // there; the answer comes back in onActivityResult.
                UserMakerMapActivity.open(this, latitude, longitude);
                break;
            case R.id.fiv:
                selectVideo(this, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // Only the first picked item is used; its frame shows at once and its
                        // upload starts straight away.
                        String path = items.get(0).getPath();
                        GlideUtils.loadImageView(AddPointActivity.this, path, binding.fiv);
                        upVideo(FileUtils.getFileByPath(path));
                    }
                });
                break;
            case R.id.bar_more:
                submit();
                break;
        }
    }

    /**
     * Asks the server for an upload signature, then hands the file to TXUGCPublish; the video's
     * address arrives in onPublishComplete.
     */
    private void upVideo(File file) {
        // Set before the request, so a submit tapped while the signature is pending is refused;
        // any earlier address is dropped, so a failed upload leaves no video.
        uploading = true;
        video = "";
        HttpUtils.uploadVideo(file, "comment", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                uploading = false;
                ToastUtils.showShort("视频上传失败");
            }

            @Override
            public void onResponse(String response, int i) {
                VideoUpload mo = GsonUtils.fromJson(response, VideoUpload.class);
                if (mo.getCode() == 1) {
                    TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
                    param.signature = mo.getData().getSignature();
                    param.videoPath = file.getPath();
                    // uploading stays true here; the listener set in initView clears it when
                    // publishing ends and stores the address.
                    mVideoPublish.publishVideo(param);
                } else {
                    uploading = false;
                    ToastUtils.showShort("视频上传失败");
                }
            }
        });
    }

    private void submit() {
        // Both texts are trimmed, so a name of only spaces counts as missing.
        String name = binding.title.getText().toString().trim();
        String intro = binding.etIntr.getText().toString().trim();
        // The checks run in this order and stop at the first failure, so only one hint shows per
        // tap.
        if (typeId == -1) {
            ToastUtils.showShort("请选择类型");
            return;
        }
        if (level == -1) {
            ToastUtils.showShort("请选择等级");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入标点名称");
            return;
        }
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            ToastUtils.showShort("请在地图上标记位置");
            return;
        }
        if (uploading) {
            ToastUtils.showShort("视频上传中，请稍候");
            return;
        }
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtils.showShort("网络异常，请稍后再试");
            }

            @Override
            public void onResponse(String response, int i) {
                EmptyData data = GsonUtils.fromJson(response, EmptyData.class);
                ToastUtils.showShort(data.getMsg());
                // Only code 1 closes the screen; the server's message is shown either way.
                if (data.getCode() == 1) {
                    aFinish(AddPointActivity.this);
                }
            }
        };
        // Both calls send the same fields; the edit call puts the point's id first.
        if (id == null) {
            HttpUtils.addPools(typeId + "", level + "", name, intro, video, latitude, longitude, callback);
        } else {
            HttpUtils.eidtPools(id + "", typeId + "", level + "", name, intro, video, latitude, longitude, callback);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVideoPublish.canclePublish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is checked because the map screen can close without returning an intent.
        if (requestCode == REQUEST_MAP && resultCode == RESULT_MAP && data != null) {
            setPoint(data.getStringExtra("latitude"), data.getStringExtra("longitude"));
        }
    }

    /**
     * One row of choices (kinds or levels); the tapped one is marked and becomes the point's kind
     * or level.
     */
    private class ChipAdapter extends RecyclerView.Adapter<ChipAdapter.VH> {
        private List<PoolsIndexData.DataDTO.TypeDTO> data = new ArrayList<>();
        /**
         * Id of the marked item, compared with each item's id while binding; -1 marks none.
         */
        private int selectedId = -1;

        void setData(List<PoolsIndexData.DataDTO.TypeDTO> data) {
            // A null list becomes empty, so getItemCount and binding still work.
            this.data = data == null ? new ArrayList<>() : data;
            notifyDataSetChanged();
        }

        void select(int selectedId) {
            this.selectedId = selectedId;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VH(LeavelItemBinding.bind(LayoutInflater.from(AddPointActivity.this)
                    .inflate(R.layout.leavel_item, parent, false)));
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            PoolsIndexData.DataDTO.TypeDTO dto = data.get(position);
            // Selection is by id, not position, so select() from getInfo works with the ids the
            // server stored.
            boolean selected = dto.getId() == selectedId;
            holder.bind.text.setText(dto.getName());
            // A marked chip is blue with white text; the others are light grey with dark grey
            // text.
            holder.bind.text.setBackgroundColor(selected ? Color.parseColor("#1E88E5") : Color.parseColor("#F2F2F2"));
            holder.bind.text.setTextColor(selected ? Color.WHITE : Color.parseColor("#666666"));
            holder.bind.text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // select rebinds every chip so the old one loses its mark; identity with
                    // typeAdapter decides which field takes the id.
                    select(dto.getId());
                    if (ChipAdapter.this == typeAdapter) {
                        typeId = dto.getId();
                    } else {
                        level = dto.getId();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class VH extends RecyclerView.ViewHolder {
            private final LeavelItemBinding bind;

            VH(LeavelItemBinding bind) {
                super(bind.getRoot());
                this.bind = bind;
            }
        }
    }
}
