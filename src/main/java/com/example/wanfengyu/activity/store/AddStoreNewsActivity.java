/*
 * Lets a store create a notice, or edit one when an "id" extra is present, made of text plus
 * either up to nine images or a single video. Picked images are rotated upright, compressed and
 * uploaded one by one through comment(), which appends the server path to pahtsUp and the display
 * URL to pahtslist in the same callback. A video first goes to uploadVideo for a signature and is
 * then published through TXUGCPublish, whose listener fills video. Submitting through addNoti or
 * eidtNoti while a video is still publishing only shows a spinner. The publish listener later
 * dismisses it and calls the same submit again, choosing between them by the right-hand button
 * label.
 */
package com.example.wanfengyu.activity.store;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.adapter.URlGridImageAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.DcNotiInfo;
import com.example.wanfengyu.bean.EmptyData;
import com.example.wanfengyu.bean.FileUpload;
import com.example.wanfengyu.bean.NotiHousesData;
import com.example.wanfengyu.bean.VideoUpload;
import com.example.wanfengyu.databinding.ActivityAddStoreNewsBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.videoupload.TXUGCPublish;
import com.example.wanfengyu.videoupload.TXUGCPublishTypeDef;
import com.example.wanfengyu.widget.CLoadingPopupView;
import com.example.wanfengyu.widget.FileUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AddStoreNewsActivity extends BaseActivity<ActivityAddStoreNewsBinding> {
    private static final int REMARKPHOTOCODE = 78;
    /**
     * Id of the first house returned by getData. It stays null when that request fails or returns
     * no houses, and addNoti then sends the text "null".
     */
    private Integer source_id;
    /**
     * Shows pahtslist. In video mode, switched by setVideo, it shows a single video entry instead
     * of images.
     */
    private URlGridImageAdapter gridImageAdapter;
    /**
     * Entries the grid displays: full image URLs, or one video path or URL. For images its indexes
     * match pahtsUp because comment() and initData append to both lists together.
     */
    private List<String> pahtslist = new ArrayList<>();
    /**
     * Server-side image paths that are joined with commas on submit. Empty when the notice carries
     * a video.
     */
    private List<String> pahtsUp = new ArrayList<>();
    /**
     * Published video URL. It is empty while a picked video is still uploading, and together with
     * hasVideo that makes a submit wait.
     */
    private String video = "";
    /**
     * Spinner shown by showload while a submit waits for the video. The publish listener checks
     * isShow() to tell whether a submit is pending.
     */
    private BasePopupView loading;


    /**
     * Opens the screen without an "id" extra, so initView sets up add mode.
     */
    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, AddStoreNewsActivity.class));
    }

    /**
     * Passes the id as text. A null id becomes the string "null", which is not empty, so initView
     * still takes the edit branch.
     */
    public static void open(Context activity, Integer id) {
        Intent intent=new Intent(activity,AddStoreNewsActivity.class);
        intent.putExtra("id",id+"");
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The source request completes asynchronously, so source_id can still be null if the user
        // submits before it returns.
        getData();
    }

    /**
     * Errors are ignored. source_id is set only when the code is 1 and the houses list is not
     * empty, and only the first house is used.
     */
    private void getData() {
        HttpUtils.storeNoticeSources(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                NotiHousesData notiHousesData= GsonUtils.fromJson(response,NotiHousesData.class);
                if (notiHousesData.getCode()==1&&notiHousesData.getData().getHouses().size()>0){
                    source_id=notiHousesData.getData().getHouses().get(0).getId();
                }
            }
        });
    }

    /**
     * Notice id from the intent. Empty or absent selects add mode; anything else selects edit
     * mode.
     */
    private String id ;

    @Override
    protected void initView() {
       id=getIntent().getStringExtra("id");
        binding.bar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.bar.rightText.setText("公告资讯");
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.barMore.setTextColor(getResources().getColor(R.color.gre));
        binding.bar.barMore.setVisibility(View.VISIBLE);

        binding.imgRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // What the add button does depends on what is shown. An empty grid opens the
        // photo-or-video chooser, a video is replaced by a newly picked video, and images open the
        // photo picker for the remaining slots.
        gridImageAdapter = new URlGridImageAdapter(this, new URlGridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                if (pahtslist.size() > 0) {
                    if (hasVideo) {
                        if (checkPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                            selectVideo(AddStoreNewsActivity.this, new OnImagePickCompleteListener() {
                                @Override
                                public void onImagePickComplete(ArrayList<ImageItem> arrayList) {
                                    // Only the first picked item is used. Clearing video before
                                    // upVideo makes any submit wait until this new upload
                                    // publishes.
                                    File file = FileUtils.getFileByPath(arrayList.get(0).getPath());
                                    hasVideo = true;
                                    video = "";
                                    upVideo(file);
                                }
                            });
                        } else {
                            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);

                        }
                    } else {
                        if (checkPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                            // The limit is the free slots out of nine. For example, with 3 images
                            // already shown the picker allows 6 more.
                            selectPhoto(9 - pahtslist.size(), new OnImagePickCompleteListener() {
                                @Override
                                public void onImagePickComplete(ArrayList<ImageItem> arrayList) {
                                    for (ImageItem imageItem : arrayList) {
                                        try {
                                            String p = imageItem.getPath();
                                            // Each image is rotated by its stored orientation and
                                            // compressed before upload. A failure on one image is
                                            // swallowed so the others still upload.
                                            int degree = ImageUtils.getRotateDegree(p);
                                            Bitmap bitmap1 = ImageUtils.rotate(ImageUtils.getBitmap(p), degree, 0, 0);
                                            if (null != bitmap1) {
                                                File f = FileUtil.compressImage(bitmap1);
                                                comment(f);
                                            }
                                        } catch (Exception e) {

                                        }

                                    }
                                    // The uploads finish later, so this only refreshes the entries
                                    // already present. comment() notifies the adapter as each
                                    // upload lands.
                                    gridImageAdapter.setList(pahtslist);
                                }
                            });

                        } else {
                            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                        }
                    }
                } else {
                    showVOrPic();
                }

            }


        });
        gridImageAdapter.setOnDelClickListener(new URlGridImageAdapter.OnDelClickListener() {
            @Override
            public void onItemClick(int pos, View view) {

                // pahtsUp is trimmed only when the index exists in it. A video entry has no
                // matching server path, so in that case pahtsUp is empty and left alone.
                pahtslist.remove(pos);
                if (pos < pahtsUp.size()) {
                    pahtsUp.remove(pos);
                }
                gridImageAdapter.setList(pahtslist);
            }
        });
        gridImageAdapter.setSelectMax(9);
        binding.imgRecycler.setAdapter(gridImageAdapter);

        // The label set on this button is also read by the publish listener, which uses it to
        // decide whether a resumed submit adds or edits.
        if (TextUtils.isEmpty(id)){
            binding.bar.barMore.setText("添加");
            binding.bar.barMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addNoti();
                }
            });
        }else {
            // Loads the notice to prefill the text and media. Until it arrives, eidtNoti sends
            // nothing.
            getNotiInfo();
            binding.bar.barMore.setText("修改");
            binding.bar.barMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eidtNoti();
                }
            });
        }


        // The publisher is created once per screen and reused for every picked video. upVideo
        // feeds it, and its result comes back through the listener below.
        mVideoPublish = new TXUGCPublish(getApplicationContext(), "independence_android");
        mVideoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {

            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                // Only a zero retCode records the URL; on failure the spinner is closed and the
                // video is cleared so it can be picked again.
                if (result.retCode == 0) {
                    video = result.videoURL;
                    // A submit was waiting for the video upload; resume it now
                    if (loading != null && loading.isShow()) {
                        loading.dismiss();
                        // Resumes whichever submit matches the mode that initView chose and
                        // recorded in the label.
                        if (binding.bar.barMore.getText().toString().equals("添加")){
                            addNoti();
                        }else {
                            eidtNoti();
                        }
                    }
                } else {
                    clearVideo();
                }
            }
        });
    }


    /**
     * Bottom sheet shown only when the grid is empty, so the first pick decides whether the notice
     * holds images or a video.
     */
    private void showVOrPic() {
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .asCustom(new BottomPopupView(this) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.v_or_pic;
                    }

                    @Override
                    protected void initPopupContent() {
                        super.initPopupContent();
                        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismiss();
                            }
                        });
                        findViewById(R.id.pic).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Without storage permission, this tap only requests it with code
                                // 101 and closes the sheet. The picker is not opened on this path.
                                if (checkPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                                    selectPhoto(9 - pahtslist.size(), new OnImagePickCompleteListener() {
                                        @Override
                                        public void onImagePickComplete(ArrayList<ImageItem> arrayList) {
                                            for (ImageItem imageItem : arrayList) {
                                                try {
                                                    String p = imageItem.getPath();
                                                    int degree = ImageUtils.getRotateDegree(p);
                                                    Bitmap bitmap1 = ImageUtils.rotate(ImageUtils.getBitmap(p), degree, 0, 0);
                                                    if (null != bitmap1) {
                                                        File f = FileUtil.compressImage(bitmap1);
                                                        comment(f);
                                                    }
                                                } catch (Exception e) {

                                                }

                                            }
                                            gridImageAdapter.setList(pahtslist);
                                        }
                                    });
                                } else {

                                    requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                                }
                                // The sheet closes in both branches, right after the picker or the
                                // permission request starts.
                                dismiss();
                            }
                        });
                        findViewById(R.id.video).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (checkPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                                    selectVideo(AddStoreNewsActivity.this, new OnImagePickCompleteListener() {
                                        @Override
                                        public void onImagePickComplete(ArrayList<ImageItem> arrayList) {
                                            // Same flow as re-picking a video from the grid.
                                            // hasVideo is set before the upload finishes, so a
                                            // submit made in between waits for it.
                                            File file = FileUtils.getFileByPath(arrayList.get(0).getPath());
                                            hasVideo = true;
                                            video = "";
                                            upVideo(file);
                                        }
                                    });
                                } else {
                                    requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);

                                }
                                dismiss();
                            }
                        });
                    }
                })
                .show();

    }


    /**
     * Notice loaded in edit mode. eidtNoti sends its id, not the intent id.
     */
    private DcNotiInfo dcNotiInfo;

    /**
     * Errors are ignored, which leaves dcNotiInfo null so the edit submit does nothing.
     */
    private void getNotiInfo() {
        HttpUtils.getStoreNoticeInfo(id, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                dcNotiInfo = GsonUtils.fromJson(response, DcNotiInfo.class);
                initData(dcNotiInfo.getData().getInfo());
            }
        });
    }

    /**
     * Images take precedence: the video is read only when the image list is empty. A video notice
     * sets video and hasVideo together, so submitting it unchanged does not wait for an upload.
     */
    private void initData(DcNotiInfo.DataDTO.InfoDTO dcNotiInfo1) {
        if (dcNotiInfo1 != null) {
            binding.etContent.setText(dcNotiInfo1.getComment());
            if (dcNotiInfo1.getImages().size() > 0) {
                pahtsUp.addAll(dcNotiInfo1.getImages());
                pahtslist.addAll(dcNotiInfo1.getImages_full());
                gridImageAdapter.setList(pahtslist);
                gridImageAdapter.notifyDataSetChanged();
            } else {
                if (!TextUtils.isEmpty(dcNotiInfo1.getVideo())) {
                    pahtslist.clear();
                    pahtslist.add(dcNotiInfo1.getVideo());
                    gridImageAdapter.setVideo(true);
                    gridImageAdapter.setList(pahtslist);
                    video = dcNotiInfo1.getVideo();
                    hasVideo = true;
                }
            }


        }
    }

    /**
     * True when the notice carries a video. Combined with an empty video it means an upload is
     * still running.
     */
    private boolean hasVideo = false;

    /**
     * Resets to an empty grid in image mode after a failed video upload. It clears the whole of
     * pahtslist, which in video mode holds just the video entry.
     */
    private void clearVideo() {
        if (loading != null && loading.isShow()) {
            loading.dismiss();
        }
        hasVideo = false;
        video = "";
        pahtslist.clear();
        gridImageAdapter.setVideo(false);
        gridImageAdapter.setList(pahtslist);
    }

    /**
     * Builds the image field with a trailing comma. For example, paths a.jpg and b.jpg give
     * "a.jpg,b.jpg,", and no images give an empty string.
     */
    private void eidtNoti() {
        StringBuffer stringBuffer = new StringBuffer();
        for (String url : pahtsUp) {
            stringBuffer.append(url + ",");
        }
        // A video is picked but not yet published, so this shows the spinner and returns; the
        // publish listener calls this method again once video is set. Because this check comes
        // before the content check, empty text is reported only after the upload finishes.
        if (hasVideo && TextUtils.isEmpty(video)) {
            showload();
            return;
        }
        String comm = binding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(comm)) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        // Uses the loaded notice's id, so nothing is sent until dcNotiInfo has loaded. The
        // video argument is the current video URL.
        if (dcNotiInfo == null) {
            return;
        }
        HttpUtils.editStoreNotice("" + dcNotiInfo.getData().getInfo().getId(), stringBuffer.toString(), comm, video, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                EmptyData emptyData = GsonUtils.fromJson(response, EmptyData.class);
                ToastUtils.showShort(emptyData.getMsg());
                if (emptyData.getCode() == 1) {
                    aFinish(AddStoreNewsActivity.this);
                }
            }
        });
    }

    /**
     * The spinner cannot be dismissed by touching outside it. The user therefore stays here until
     * publishing completes, which resumes the submit, or fails, which dismisses the spinner
     * through clearVideo.
     */
    private void showload() {
        CLoadingPopupView loadingPopupView = new CLoadingPopupView(this, R.layout.enter_loading);

        loadingPopupView.setTitle("发布中...");
        loading = new XPopup.Builder(this).hasShadowBg(false).dismissOnTouchOutside(false).asCustom(loadingPopupView).show();
    }


    /**
     * Runs the same checks in the same order as eidtNoti, but posts a new notice under source_id
     * with "1" as the first argument.
     */
    private void addNoti() {
        StringBuffer stringBuffer = new StringBuffer();
        for (String url : pahtsUp) {
            stringBuffer.append(url + ",");
        }
        if (hasVideo && TextUtils.isEmpty(video)) {
            showload();
            return;
        }
        String comm = binding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(comm)) {
            ToastUtils.showShort("请输入钓场简介");
            return;
        }
            // On code 1 the screen closes through aFinish. Any other code only shows the server
            // message, and network errors are ignored.
            HttpUtils.addStoreNotice("1", source_id + "", stringBuffer.toString(),comm, video, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    EmptyData emptyData = GsonUtils.fromJson(response, EmptyData.class);
                    ToastUtils.showShort(emptyData.getMsg());
                    if (emptyData.getCode() == 1) {
                        aFinish(AddStoreNewsActivity.this);
                    }
                }
            });

    }

    /**
     * Uploads one compressed image, and the temporary file is deleted once a response arrives,
     * before the code is checked. With several uploads running, entries are added in the order the
     * responses arrive, but pahtsUp and pahtslist stay aligned.
     */
    private void comment(File file) {
        HttpUtils.uploadfile(file, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                if (file.exists()) {

                    file.delete();
                }
                FileUpload fileUpload = GsonUtils.fromJson(response, FileUpload.class);
                if (fileUpload.getCode() == 1) {
                    pahtsUp.add(fileUpload.getData().getUrl());
                    pahtslist.add(fileUpload.getData().getFullurl());
                    gridImageAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private TXUGCPublish mVideoPublish;

    /**
     * Works in two steps: this request returns a signature, then publishVideo uploads the local
     * file with it and reports to the listener set in initView. Meanwhile the grid shows the local
     * path, and a network error resets everything through clearVideo.
     */
    private void upVideo(File video) {
        HttpUtils.uploadVideo(video, "comment", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                clearVideo();
            }

            @Override
            public void onResponse(String response, int id) {
                VideoUpload videoUpload = GsonUtils.fromJson(response, VideoUpload.class);
                if (videoUpload.getCode() == 1) {
                    TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
                    param.signature = videoUpload.getData().getSignature();
                    param.videoPath = video.getPath();
                    pahtslist.clear();
                    pahtslist.add(video.getPath());
                    gridImageAdapter.setVideo(true);
                    gridImageAdapter.setList(pahtslist);
                    mVideoPublish.publishVideo(param);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVideoPublish.canclePublish();
    }
}
