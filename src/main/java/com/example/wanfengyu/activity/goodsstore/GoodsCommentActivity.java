/*
 * Lets the user rate and review one bought item: the item handed over by open is shown, a touch on
 * the star image sets a score from 1 to 5, up to five photos can be picked, turned upright and
 * compressed to files, and the submit button sends the review. initView fills the views and wires
 * the picker and delete callbacks, which keep pahtslist up to date. comment then reads pahtslist,
 * star and the text box, uploads each photo, and posts the review with the joined photo URLs. The
 * "dto" extra must be present when initView runs, because every view and both requests read from
 * it.
 */
package com.example.wanfengyu.activity.goodsstore;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.adapter.GridImageAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.EmptyData;
import com.example.wanfengyu.bean.FileUpload;
import com.example.wanfengyu.bean.SourcesDTO;
import com.example.wanfengyu.databinding.ActivityGoodsCommentBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.FileUtil;
import com.example.wanfengyu.widget.GlideUtils;
import com.example.wanfengyu.widget.UriTofilePath;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GoodsCommentActivity extends BaseActivity<ActivityGoodsCommentBinding> implements View.OnClickListener {
    /**
     * Starts this screen for the given item, which travels as an intent extra under the key "dto",
     * the same key initView reads back.
     */
    public static void open(Activity activity, SourcesDTO dto) {
        Intent intent = new Intent(activity, GoodsCommentActivity.class);
        intent.putExtra("dto", dto);
        activity.startActivity(intent);
    }

    private SourcesDTO dto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Current score from 1 to 5; it starts at 5, so a review sent without touching the stars gets
     * five stars.
     */
    private int star = 5;

    @Override
    protected void initView() {
        // The item whose picture and details fill the header, and whose goods and order ids the
        // review is posted for.
        dto = (SourcesDTO) getIntent().getSerializableExtra("dto");
        GlideUtils.loadImageView8888(this, dto.getImage(), R.mipmap.noimg, binding.img);
        binding.name.setText(dto.getTitle());
        binding.type.setText(dto.getAttrdata());
        binding.price.setText(dto.getPrice());
        binding.num.setText("x" + dto.getNums());
        // Maps the x of a finger-down to a score in 20dp bands from the view's left edge: an x of
        // 50dp lies in the 40 to 60dp band and gives three stars, and an x past 80dp, or any x
        // that fits no band, gives five. Returning true takes every touch event, and only
        // ACTION_DOWN changes the score.
        binding.star.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int x = (int) motionEvent.getX();
                motionEvent.getY();
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (x > 0 && x < SizeUtils.dp2px(20)) {
                        binding.star.setImageResource(R.mipmap.star_1);
                        star = 1;
                    } else if (SizeUtils.dp2px(20) < x && x < SizeUtils.dp2px(40)) {
                        binding.star.setImageResource(R.mipmap.star_2);
                        star = 2;
                    } else if (SizeUtils.dp2px(40) < x && x < SizeUtils.dp2px(60)) {
                        binding.star.setImageResource(R.mipmap.star_3);
                        star = 3;
                    } else if (SizeUtils.dp2px(60) < x && x < SizeUtils.dp2px(80)) {
                        binding.star.setImageResource(R.mipmap.star_4);
                        star = 4;
                    } else {
                        binding.star.setImageResource(R.mipmap.star_5);
                        star = 5;
                    }
                }
                return true;
            }
        });
        binding.bar.backBtn.setOnClickListener(this);
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.rightText.setText("点评");
        binding.bar.barMore.setOnClickListener(this);
        binding.bar.barMore.setVisibility(View.VISIBLE);
        binding.bar.barMore.setText("提交");
        binding.bar.barMore.setTextColor(getResources().getColor(R.color.gre));
        // Called by the adapter when its add cell is tapped; photos are picked only while both
        // storage permissions are held, otherwise they are requested with request code 101.
        gridImageAdapter = new GridImageAdapter(GoodsCommentActivity.this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                if (checkPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                    // Caps the pick so the list never holds more than five photos: with two
                    // already chosen, at most three more can be picked.
                    selectPhoto(5 - pahtslist.size(), new OnImagePickCompleteListener() {
                        @Override
                        public void onImagePickComplete(ArrayList<ImageItem> images) {
                            for (ImageItem image : images) {
                                try {
                                    // Each picked image is resolved to a file path, rotated by its
                                    // stored rotation degree so it stands upright, and compressed
                                    // into a new file that joins pahtslist; an image that fails
                                    // any of these steps is left out.
                                    String realPath = UriTofilePath.getPath(GoodsCommentActivity.this, image.getUri());
                                    int rotate = ImageUtils.getRotateDegree(realPath);
                                    Bitmap bitmap = ImageUtils.rotate(ImageUtils.getBitmap(realPath), rotate, 0, 0);
                                    if (bitmap != null) {
                                        File file = FileUtil.compressImage(bitmap);
                                        pahtslist.add(file);
                                    }
                                } catch (Exception e) {

                                }
                            }
                            // The grid is refreshed once after the whole batch rather than once
                            // per image.
                            gridImageAdapter.setList(pahtslist);
                        }
                    });
                } else {
                    requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            101);
                }
            }
        });
        // Removes the tapped photo by its position and redraws the grid, so the pick limit in the
        // add callback grows back by one.
        gridImageAdapter.setOnDelClickListener(new GridImageAdapter.OnDelClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                pahtslist.remove(position);
                gridImageAdapter.setList(pahtslist);
            }
        });
        // Photos sit in one horizontal strip.
        binding.imgRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.imgRecycler.setAdapter(gridImageAdapter);

    }

    private GridImageAdapter gridImageAdapter;

    /**
     * Compressed photo files chosen for the review, in display order; shared by the picker
     * callback, the delete callback and comment, and removed from disk after a review with photos
     * is accepted.
     */
    private List<File> pahtslist = new ArrayList<>();


    @Override
    public void onClick(View view) {
        // back_btn closes the screen; bar_more is the submit button labelled in initView.
        int id = view.getId();
        if (id == R.id.back_btn) {
            finish();

        } else if (id == R.id.bar_more) {
            comment();

        }
    }

    /**
     * With photos, each file is uploaded first and the review is posted only after every upload
     * succeeds. Without photos the review is posted at once.
     */
    private void comment() {
        if (pahtslist.size() > 0) {
            // stringBuffer gathers the returned URLs, each followed by a comma, in the order the
            // responses arrive rather than the order of pahtslist; uploaded is a one-element array
            // so the callbacks can change the count.
            StringBuffer stringBuffer = new StringBuffer();
            int total = pahtslist.size();
            int[] uploaded = {0};
            for (int i = 0; i < pahtslist.size(); i++) {
                File file = pahtslist.get(i);
                // Every upload starts at once, one request per file.
                HttpUtils.uploadfile(file, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        FileUpload fileUpload = GsonUtils.fromJson(response, FileUpload.class);
                        // A response whose code isn't 1 adds neither a URL nor a count.
                        if (fileUpload.getCode() == 1) {
                            stringBuffer.append(fileUpload.getData().getUrl() + ",");
                            // The post waits until every upload has succeeded.
                            if (++uploaded[0] == total) {
                                String text = binding.editText.getText().toString();
                                if (TextUtils.isEmpty(text)) {
                                    // Empty text is replaced by a fixed default review text, the
                                    // same one the no-photo branch uses.
                                    text = "默认好评...";
                                }
                                // With three photos the image argument is the three URLs joined as
                                // "u1,u2,u3,", with the trailing comma kept.
                                HttpUtils.goodsCommentAdd("0", dto.getGoods_id() + "", dto.getOrder_id() + "", star + "", text, stringBuffer.toString(), new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        EmptyData emptyData = GsonUtils.fromJson(response, EmptyData.class);
                                        // The server's message is shown whether the post succeeded
                                        // or not.
                                        ToastUtils.showShort(emptyData.getMsg());
                                        if (emptyData.getCode() == 1) {
                                            // The screen only closes when the server code is 1;
                                            // otherwise the user stays with the returned message
                                            // shown. The compressed temp files are removed
                                            // once the review is accepted.
                                            for (File f : pahtslist) {
                                                if (f.exists()) {
                                                    f.delete();
                                                }
                                            }
                                            aFinish(GoodsCommentActivity.this);
                                        }

                                    }
                                });
                            }
                        }
                    }
                });
            }
        } else {
            String text = binding.editText.getText().toString();
            if (TextUtils.isEmpty(text)) {
                text = "默认好评...";
            }
            // Without photos the image argument is empty and the first argument is "" rather than
            // the "0" used in the photo branch.
            HttpUtils.goodsCommentAdd("", dto.getGoods_id() + "", dto.getOrder_id() + "", star + "", text, "", new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    EmptyData emptyData = GsonUtils.fromJson(response, EmptyData.class);
                    ToastUtils.showShort(emptyData.getMsg());
                    if (emptyData.getCode() == 1) {
                        aFinish(GoodsCommentActivity.this);
                    }

                }
            });
        }
    }
}
