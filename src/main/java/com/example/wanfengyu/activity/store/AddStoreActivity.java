/*
 * Loads the current store's profile from the server, fills an edit form with it, and sends the
 * edited name, phone, intro, gallery and cover image back. onCreate requests the profile, and its
 * response fills the fields through initData, which also wires the cover picker; initView sets up
 * the title bar and the horizontal image gallery. Picked images are rotated upright, compressed to
 * a file and uploaded one at a time. Each successful upload returns a short url for saving and a
 * full url for display. The two gallery lists stay index-aligned, and eidtinfo joins the short
 * urls when saving.
 */
package com.example.wanfengyu.activity.store;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.adapter.URlGridImageAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.EmptyData;
import com.example.wanfengyu.bean.FileUpload;
import com.example.wanfengyu.bean.StoreInfo;
import com.example.wanfengyu.databinding.ActivityAddStoreBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.FileUtil;
import com.example.wanfengyu.widget.GlideUtils;
import com.example.wanfengyu.widget.UriTofilePath;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class AddStoreActivity extends BaseActivity<ActivityAddStoreBinding> {
    private static final int REMARKPHOTOCODE = 79;
    private URlGridImageAdapter gridImageAdapter;
    /**
     * Full image urls shown by the gallery adapter; index i here must match index i of pahtsUp,
     * because a delete removes the same position from both.
     */
    private List<String> pahtslist = new ArrayList<>();
    /**
     * Short image urls returned by the upload service; these are what eidtinfo submits as the
     * images field.
     */
    private List<String> pahtsUp = new ArrayList<>();
    private StoreInfo storeInfo;
    private int upFlieCount;
    /**
     * Short url of the single cover image, sent as image on save; it starts from the loaded
     * profile and is replaced only by a successful cover upload.
     */
    private String image;
    private long gameId;

    public static void openActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, AddStoreActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData uses gridImageAdapter, so it relies on initView having created the adapter
        // before this response arrives.
        getData();
    }


    private void getData() {
        HttpUtils.getStoreStoreIndex(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort("商家信息加载失败");
                finish();
            }

            @Override
            public void onResponse(String response, int id) {
                // If the request fails, nothing is loaded and the screen closes before a save can
                // be made.
                storeInfo = GsonUtils.fromJson(response, StoreInfo.class);
                initData();
            }
        });
    }

    private void initData() {
        // Relies on the response decoding into a data object that holds a store; a body without
        // these stops here before any field is filled.
        StoreInfo.DataDTO.StoreDTO store = storeInfo.getData().getStore();
        binding.etName.setText(store.getName());
        binding.etPhone.setText(store.getPhone());
        binding.etContent.setText(store.getIntro());
        // An is_default of 1 is shown as self-operated, and every other value as not
        // self-operated.
        if (store.getIs_default() == 1) {
            binding.type.setText("自营");
        } else {
            binding.type.setText("非自营");
        }
        StringBuffer stringBuffer = new StringBuffer();
        // Example: the names ["A", "B"] build "A, B, "; deleting the character at length minus two
        // removes the last comma, which gives "A, B " with the final space kept.
        for (String businessName : store.getBusiness_name()) {
            stringBuffer.append(businessName + ", ");
        }
        // drop the trailing separator comma
        binding.business.setText(stringBuffer.length() > 0 ? stringBuffer.deleteCharAt(stringBuffer.length() - 2).toString() : "");
        // The existing short and full urls are copied in the same order, so the two lists start
        // aligned.
        if (store.getImages().size() > 0) {
            pahtsUp.addAll(store.getImages());
            pahtslist.addAll(store.getImages_full());
            gridImageAdapter.setList(pahtslist);
            gridImageAdapter.notifyDataSetChanged();
        }
        image = store.getImage();
        // With no stored cover, the view keeps its layout image until the user picks one.
        if (!TextUtils.isEmpty(image)) {
            GlideUtils.loadBigImageView(this, store.getImage_full(), binding.img);
        }
        binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without storage permission the tap only requests it; the user must tap again
                // after granting it.
                if (checkPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                    selectPhoto(1, new OnImagePickCompleteListener() {
                        @Override
                        public void onImagePickComplete(ArrayList<ImageItem> items) {
                            // Only the first picked item is used, and the bitmap is rotated by its
                            // EXIF-derived degree so it displays upright before compression.
                            int i = ImageUtils.getRotateDegree(items.get(0).getPath());
                            Bitmap bitmap = ImageUtils.rotate(ImageUtils.getBitmap(items.get(0).getPath()), i, 0, 0);
                            if (bitmap != null) {
                                File file = FileUtil.compressImage(bitmap);
                                // The preview changes at once, while commentimg updates image only
                                // when the upload succeeds.
                                binding.img.setImageBitmap(bitmap);
                                commentimg(file);
                            }
                        }
                    });
                } else {
                    requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                }
            }
        });
    }

    @Override
    protected void initView() {
        binding.bar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.rightText.setText("商家信息");
        // The action reads "modify", and tapping it saves the form through eidtinfo.
        binding.bar.barMore.setText("修改");
        binding.bar.barMore.setTextColor(getResources().getColor(R.color.gre));
        binding.bar.barMore.setVisibility(View.VISIBLE);
        binding.bar.barMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eidtinfo();
            }
        });
        binding.imgRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        gridImageAdapter = new URlGridImageAdapter(this, new URlGridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                if (checkPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                    // Caps the gallery at ten images: with 3 already shown, up to 7 more can be
                    // picked.
                    selectPhoto(10 - pahtslist.size(), new OnImagePickCompleteListener() {
                        @Override
                        public void onImagePickComplete(ArrayList<ImageItem> items) {
                            for (ImageItem item : items) {
                                // An item that fails to resolve or decode is skipped, so the rest
                                // of the batch is still processed.
                                try {
                                    String path = UriTofilePath.getPath(AddStoreActivity.this, item.getUri());
                                    int i = ImageUtils.getRotateDegree(path);
                                    Bitmap bitmap = ImageUtils.rotate(ImageUtils.getBitmap(path), i, 0, 0);
                                    if (bitmap != null) {
                                        File file = FileUtil.compressImage(bitmap);
                                        comment(file);
                                    }
                                } catch (Exception e) {
                                }
                            }
                            // This runs before any upload answers; each later successful upload
                            // appends to the lists and calls notifyDataSetChanged itself.
                            gridImageAdapter.setList(pahtslist);
                        }
                    });
                } else {
                    requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                }
            }
        });
        gridImageAdapter.setOnDelClickListener(new URlGridImageAdapter.OnDelClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Removing the same position from both lists keeps the short and full urls aligned
                // for the save.
                pahtslist.remove(position);
                pahtsUp.remove(position);
                gridImageAdapter.setList(pahtslist);
            }
        });
        binding.imgRecycler.setAdapter(gridImageAdapter);
    }

    private void eidtinfo() {
        StringBuffer stringBuffer = new StringBuffer();
        // Each short url gets a trailing comma, so ["a", "b"] is sent as "a,b," and an empty
        // gallery as an empty string.
        for (String s : pahtsUp) {
            stringBuffer.append(s + ",");
        }
        String name = binding.etName.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        String intro = binding.etContent.getText().toString().trim();
        HashMap<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("phone", phone);
        map.put("intro", intro);
        map.put("images", stringBuffer.toString());
        map.put("image", image);
        HttpUtils.editStoreInfo(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                EmptyData emptyData = GsonUtils.fromJson(response, EmptyData.class);
                ToastUtils.showShort(emptyData.getMsg());
                // Code 1 counts as success and closes the screen through aFinish; any other code
                // only shows the server's message.
                if (emptyData.getCode() == 1) {
                    aFinish(AddStoreActivity.this);
                }
            }
        });
    }

    private void comment(File file) {
        // Uploads one gallery image; on success the short and full urls are appended together, so
        // both lists grow in step.
        HttpUtils.uploadfile(file, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // The compressed file is temporary and is removed once the server answers,
                // whatever the result code.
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

    /**
     * Same upload as comment, but the result replaces the single cover url instead of adding to
     * the gallery.
     */
    private void commentimg(File file) {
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
                    // image keeps the short url for saving, while the full url is used only to
                    // redraw the cover.
                    image = fileUpload.getData().getUrl();
                    GlideUtils.loadBigImageView(AddStoreActivity.this, fileUpload.getData().getFullurl(), binding.img);
                }
            }
        });
    }
}
