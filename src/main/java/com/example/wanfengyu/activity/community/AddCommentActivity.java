/*
 * Builds and submits a community post made of a title, a rich-text body with uploaded images and
 * at most one video, and a category. Categories are fetched on creation into categoryDataD, which
 * the publish step needs. Each picked image is compressed, uploaded and inserted into the editor
 * by URL. A picked video first gets a signature from the server and is then sent through
 * TXUGCPublish, whose callback swaps the local path for the remote URL. The bar button validates
 * the input, opens a category sheet and then calls updata, either at once or once the video upload
 * completes.
 */
package com.example.wanfengyu.activity.community;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.adapter.CommentTypeAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.BlogArticleCategoryData;
import com.example.wanfengyu.bean.EmptyData;
import com.example.wanfengyu.bean.FileUpload;
import com.example.wanfengyu.bean.VideoUpload;
import com.example.wanfengyu.databinding.ActivityAddCommentBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.videoupload.TXUGCPublish;
import com.example.wanfengyu.videoupload.TXUGCPublishTypeDef;
import com.example.wanfengyu.widget.CLoadingPopupView;
import com.example.wanfengyu.widget.FileUtil;
import com.example.wanfengyu.widget.UriTofilePath;
import com.example.wanfengyu.widget.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.yyp.editor.bean.MaterialsMenuBean;
import com.yyp.editor.config.MaterialsMenuType;
import com.yyp.editor.interfaces.OnEditorFocusListener;
import com.yyp.editor.interfaces.OnMaterialsItemClickListener;
import com.yyp.editor.interfaces.OnTextChangeListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Acts as the click listener for the bar's back and next buttons; the fields below carry upload
 * state between the editor callbacks, the upload callbacks and the final submit.
 */
public class AddCommentActivity extends BaseActivity<ActivityAddCommentBinding> implements View.OnClickListener {
    /**
     * Popup shown while a post waits for its video; the publish callback uses its showing state to
     * decide whether to submit automatically.
     */
    private BasePopupView loading;
    /**
     * Video uploader, created and given its listener in initView.
     */
    private TXUGCPublish mVideoPublish;


    /**
     * Starts the screen only when Utils.isLoginOpenLogin returns true; the text argument is not
     * passed on.
     */
    public static void open(Activity context, String text) {
        if (Utils.isLoginOpenLogin(context)) {
            context.startActivity(new Intent(context, AddCommentActivity.class));
        }
    }

    /**
     * Category list from the server; it stays null until a response with code 1 arrives, and the
     * next button refuses to go on while it is null.
     */
    private BlogArticleCategoryData.DataDTO categoryDataD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getData();
    }

    /**
     * Requests the categories; an error or a code other than 1 leaves categoryDataD unchanged, so
     * the next button can ask again.
     */
    private void getData() {
        HttpUtils.getblogArticleCategory(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                BlogArticleCategoryData mo = GsonUtils.fromJson(response, BlogArticleCategoryData.class);
                if (mo.getCode() == 1) {
                    categoryDataD = mo.getData();
                }
            }
        });
    }

    @Override
    protected void initView() {
        binding.bar.backBtn.setOnClickListener(this);
        binding.bar.barMore.setOnClickListener(this);
        binding.bar.barMore.setVisibility(View.VISIBLE);
        binding.bar.barMore.setText("下一步");
        binding.bar.rightText.setText("渔圈发布");
        binding.bar.barMore.setTextColor(getResources().getColor(R.color.gre));
        binding.editor.setPlaceholder("请输入正文");
        binding.editor.setEditorFontSize(16);
        binding.editor.setPadding(15, 15, 15, 15);
        binding.editor.setBackgroundColor(getResources().getColor(R.color.white));
        // The editor is hidden while the title field has focus.
        binding.editor.hideWhenViewFocused(binding.etTitle);
        binding.editorOpMenuView.initMaterialsMenuView(MaterialsMenuType.TYPE_IMAGE_AND_VIDEO);
        // The materials menu is shown only while the editor has focus and is collapsed each time
        // focus changes.
        binding.editor.setOnEditorFocusListener(new OnEditorFocusListener() {
            @Override
            public void onEditorFocus(boolean hasFocus) {
                binding.editorOpMenuView.displayMaterialsMenuView(false);
                binding.editorOpMenuView.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            }
        });
        binding.editor.setOnTextChangeListener(new OnTextChangeListener() {
            @Override
            public void onTextChange(String html) {
            }
        });
        binding.editorOpMenuView.setRichEditor(binding.editor);
        binding.editorOpMenuView.setOnMaterialsItemClickListener(new OnMaterialsItemClickListener() {
            @Override
            public void onMaterialsItemClick(MaterialsMenuBean menuBean) {
                switch (menuBean.getId()) {
                    case MATERIALS_IMAGE:
                        if (checkPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                            // Caps the pick at the slots left out of nine, counted from pahtsUp;
                            // for example, three uploaded images leave six.
                            selectPhoto(9 - pahtsUp.size(), new OnImagePickCompleteListener() {
                                @Override
                                public void onImagePickComplete(ArrayList<ImageItem> items) {
                                    for (ImageItem ig : items) {
                                        try {
                                            // Each item is turned into a file path, rotated
                                            // upright by its EXIF degree, compressed and uploaded;
                                            // any exception skips only that item.
                                            String path = UriTofilePath.getPath(AddCommentActivity.this, ig.getUri());
                                            int degree = ImageUtils.getRotateDegree(path);
                                            Bitmap bitmap = ImageUtils.rotate(ImageUtils.getBitmap(path), degree, 0, 0);
                                            if (bitmap != null) {
                                                File file = FileUtil.compressImage(bitmap);
                                                comment(file);
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                }
                            });
                        } else {
                            // Without storage permission the picker does not open; permission is
                            // requested with code 101, and the user has to tap the menu again.
                            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                        }
                        break;
                    case MATERIALS_VIDEO:
                        if (checkPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                            selectVideo(AddCommentActivity.this, new OnImagePickCompleteListener() {
                                @Override
                                public void onImagePickComplete(ArrayList<ImageItem> items) {
                                    // Only the first picked item is used; picking again resets
                                    // video and sets hasVideo, so the post waits for the newest
                                    // upload.
                                    video_l = items.get(0).getPath();
                                    File videofile = FileUtils.getFileByPath(video_l);
                                    hasVideo = true;
                                    video = "";
                                    // The local path is put into the editor HTML so the publish
                                    // callback can later replace it with the remote URL.
                                    binding.editor.insertVideoFrame("", 2L, items.get(0).getPath(), 1L);
                                    upVideo(videofile);
                                }
                            });

                        } else {
                            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                        }
                        break;
                    case MATERIALS_TXT:
                        binding.editor.insertHtml("新增文本内容");
                        break;
                }
            }
        });
        mVideoPublish = new TXUGCPublish(getApplicationContext(), "independence_android");
        mVideoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
            }

            // Runs after upVideo's server call has returned a signature and publishVideo has
            // finished.
            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                // A zero return code means success; on failure video stays empty and any open
                // loading popup is dismissed.
                if (result.retCode == 0) {
                    video = result.videoURL;
                    // Swap the local video path in the editor HTML for the uploaded URL
                    String html = binding.editor.getHtml().replace(video_l, video);
                    binding.editor.setHtml(html);
                    // The popup is showing only if the user confirmed a category before the upload
                    // finished; in that case the post is submitted here. Otherwise video is stored
                    // and the confirm button submits directly.
                    if (loading != null) {
                        if (loading.isShow()) {
                            loading.dismiss();
                            updata();
                        }

                    }

                } else {
                    onVideoUploadFailed();
                }
            }
        });
        // Gives the title field focus and keeps the soft keyboard open when the screen opens.
        binding.etTitle.setFocusable(true);
        binding.etTitle.setFocusableInTouchMode(true);
        binding.etTitle.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Modal progress popup that cannot be dismissed by touching outside it; it is stored in
     * loading so the video callbacks can close it.
     */
    private void showload() {
        CLoadingPopupView cLoadingPopupView = new CLoadingPopupView(this, R.layout.enter_loading);
        cLoadingPopupView.setTitle("发布中...");
        loading = new XPopup.Builder(this).hasShadowBg(false).dismissOnTouchOutside(false).asCustom(cLoadingPopupView).show();
    }

    /**
     * Shared failure path for the signature request and the publish step: it clears hasVideo, so a
     * later confirm submits without waiting for a video.
     */
    private void onVideoUploadFailed() {
        hasVideo = false;
        if (loading != null && loading.isShow()) {
            loading.dismiss();
        }
        ToastUtils.showShort("视频上传失败");
    }

    /**
     * Remote video URL; it stays empty until a publish succeeds and is sent as-is with the post.
     */
    private String video = "";
    private boolean hasVideo;
    /**
     * Relative URLs of uploaded images, each stored with a trailing comma; its size also sets the
     * picker limit.
     */
    private ArrayList<String> pahtsUp = new ArrayList<>();
    /**
     * Local path of the last picked video, used as the text to replace in the editor HTML.
     */
    private String video_l;

    /**
     * Asks the server for an upload signature, then hands the signature and local path to the
     * publisher; the result arrives in onPublishComplete.
     */
    private void upVideo(File file) {
        HttpUtils.uploadVideo(file, "comment", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onVideoUploadFailed();
            }

            @Override
            public void onResponse(String response, int id) {
                VideoUpload mo = GsonUtils.fromJson(response, VideoUpload.class);
                if (mo.getCode() == 1) {
                    TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
                    param.signature = mo.getData().getSignature();
                    param.videoPath = file.getPath();
                    mVideoPublish.publishVideo(param);
                } else {
                    onVideoUploadFailed();
                }
            }
        });
    }

    /**
     * Uploads one compressed image; on code 1 the full URL goes into the editor and the relative
     * URL into pahtsUp.
     */
    private void comment(File file) {
        HttpUtils.uploadfile(file, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                // The compressed temporary file is deleted once any response arrives, whether or
                // not the upload succeeded.
                file.delete();
                FileUpload mo = GsonUtils.fromJson(response, FileUpload.class);
                if (mo.getCode() == 1) {
                    binding.editor.insertImage(mo.getData().getFullurl(), "");
                    pahtsUp.add(mo.getData().getUrl() + ",");

                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.bar_more:
                // The body is checked first and the title second, so an empty body is reported
                // even when the title is also empty.
                if (TextUtils.isEmpty(binding.editor.getHtml())) {
                    ToastUtils.showShort("请输入正文");
                    return;
                }
                // The title is trimmed before it is checked, and it needs at least five
                // characters: "abcd" is rejected and "abcde" passes.
                String title = binding.etTitle.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    ToastUtils.showShort("请输入标题");
                    return;

                } else if (title.length() < 5) {
                    ToastUtils.showShort("标题太短了~");
                    return;

                }
                // Without categories the sheet cannot be filled, so the request is sent again and
                // the user is told to retry.
                if (categoryDataD == null) {
                    getData();
                    ToastUtils.showShort("圈子类型加载中，请稍后重试");
                    return;
                }
                new XPopup.Builder(AddCommentActivity.this).hasShadowBg(true)
                        .asCustom(new BottomPopupView(AddCommentActivity.this) {
                            @Override
                            protected int getImplLayoutId() {
                                return R.layout.comment_type_botpopu;
                            }

                            @Override
                            protected void initPopupContent() {
                                super.initPopupContent();
                                RecyclerView recyclerView = findViewById(R.id.recycler);
                                // Shows the categories in three columns; CommentTypeAdapter
                                // receives the same list objects that updata later reads the
                                // checked flag from.
                                recyclerView.setLayoutManager(new GridLayoutManager(AddCommentActivity.this, 3));
                                // categoryDataD is set here, since the sheet opens only after the
                                // category request succeeded.
                                List<BlogArticleCategoryData.DataDTO.CategoryDTO> category = categoryDataD.getCategory();
                                recyclerView.setAdapter(new CommentTypeAdapter(AddCommentActivity.this, category));
                                findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dismiss();
                                    }
                                });
                                findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dismiss();
                                        // When a video was picked but its URL has not arrived yet,
                                        // a loading popup is shown instead of submitting; the
                                        // publish callback submits once the upload succeeds.
                                        if (hasVideo) {
                                            if (TextUtils.isEmpty(video)) {
                                                showload();
                                            } else {
                                                updata();
                                            }
                                        } else {
                                            updata();
                                        }

                                    }
                                });
                            }
                        }).show();
                break;

        }
    }

    /**
     * Submits the post with the checked category, title, HTML body, joined image URLs and video
     * URL.
     */
    private void updata() {
        String catid = null;
        // No break, so the last checked category wins; with ids 2 and 7 both checked, catid
        // becomes "7".
        for (BlogArticleCategoryData.DataDTO.CategoryDTO db : categoryDataD.getCategory()) {
            if(db.isCheck()){
                int id = db.getId();
                catid = id+"";
            }
        }
        // catid stays null when nothing is checked, and the user is told to choose a category.
        if(TextUtils.isEmpty(catid)){
            ToastUtils.showShort("请选择圈子类型");
            return;
        }
        String tit = binding.etTitle.getText().toString().trim();
        String html = binding.editor.getHtml();
        String com = "";
        if (!TextUtils.isEmpty(html)) {
            com = html;
        }
        // Each stored entry gets another comma appended, so entries "u1," and "u2," are sent as
        // "u1,,u2,,".
        StringBuffer sb = new StringBuffer();
        for (String ss : pahtsUp) {
            sb.append(ss + ",");
        }
        HttpUtils.addArticle(catid, tit, com,
                sb.toString(), video, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        EmptyData mo = GsonUtils.fromJson(response, EmptyData.class);
                        ToastUtils.showShort(mo.getMsg());
                        // The server message is shown either way; the screen closes only when the
                        // code is 1.
                        if(mo.getCode()==1){
                            aFinish(AddCommentActivity.this);
                        }
                    }
                });
    }
}
