/*
 * Collects a refund request for one ordered item and sends it. The refund type comes from a dialog
 * whose choices depend on the order status passed in. The reason comes from a text field, and up
 * to five photos come from the image picker; each photo is rotated upright, compressed to a file
 * and kept in pahtslist, which the grid adapter mirrors. Submitting checks the type and reason,
 * disables the submit button, uploads every photo at once and, when all uploads have answered,
 * sends the refund with the comma-joined URLs. The button is enabled again if the refund fails.
 */
package com.example.wanfengyu.activity.goodsstore;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.adapter.GridImageAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.EmptyData;
import com.example.wanfengyu.bean.FileUpload;
import com.example.wanfengyu.bean.SourcesDTO;
import com.example.wanfengyu.databinding.ActivityAfterSaleCommitBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.FileUtil;
import com.example.wanfengyu.widget.UriTofilePath;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 申请售后: asks for a refund of an ordered item with a refund type, a reason and up to five
 * photos as evidence.
 */
public class AddAfterSaleActivity extends BaseActivity<ActivityAfterSaleCommitBinding> implements View.OnClickListener {

    /**
     * status is the order's status: before shipping ("paid") only a refund is offered, after it a
     * return with refund as well.
     */
    public static void open(Activity activity, SourcesDTO dto, String status) {
        // The item travels as a Serializable extra, which initView reads back under the same "dto"
        // key.
        Intent intent = new Intent(activity, AddAfterSaleActivity.class);
        intent.putExtra("dto", dto);
        intent.putExtra("status", status);
        activity.startActivity(intent);
    }

    /**
     * Set in initView from the intent. Its order id keys the refund request.
     */
    private SourcesDTO dto;
    private String status;
    /**
     * Sent as the refund type: "1" refund only, "2" return goods and refund. Empty until chosen.
     */
    private String type = "";
    /**
     * The grid is handed pahtslist again after every add or delete, so it always shows the current
     * list.
     */
    private GridImageAdapter gridImageAdapter;
    /**
     * Compressed copies of the picked photos, in pick order. The picker is asked for at most 5
     * minus the current size.
     */
    private List<File> pahtslist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        dto = (SourcesDTO) getIntent().getSerializableExtra("dto");
        status = getIntent().getStringExtra("status");
        binding.bar.backBtn.setOnClickListener(this);
        binding.bar.rightText.setText("申请售后");
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.barMore.setText("提交");
        binding.bar.barMore.setTextColor(getResources().getColor(R.color.gre));
        binding.bar.barMore.setVisibility(View.VISIBLE);
        binding.bar.barMore.setOnClickListener(this);
        // Shows the unit price and quantity, for example "￥25  x2".
        binding.tvPrice.setText("￥" + dto.getPrice() + "  x" + dto.getNums());
        binding.tvType.setText("请选择");
        binding.tvType.setOnClickListener(this);
        gridImageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // The storage permissions are checked on every tap. Without them, a request with
                // code 101 is made instead and the picker does not open on that tap.
                if (checkPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                    // Asks only for the remaining room: with 2 photos already kept, the picker
                    // gets 5 - 2 = 3.
                    selectPhoto(5 - pahtslist.size(), new OnImagePickCompleteListener() {
                        @Override
                        public void onImagePickComplete(ArrayList<ImageItem> images) {
                            for (ImageItem image : images) {
                                try {
                                    // The picker returns URIs, but the image helpers work on file
                                    // paths, so the path is resolved first.
                                    String realPath = UriTofilePath.getPath(AddAfterSaleActivity.this, image.getUri());
                                    // Rotating by the file's stored rotation degree turns sideways
                                    // photos upright before compression. A bitmap that comes back
                                    // null is not added.
                                    Bitmap bitmap = ImageUtils.rotate(ImageUtils.getBitmap(realPath), ImageUtils.getRotateDegree(realPath), 0, 0);
                                    if (bitmap != null) {
                                        pahtslist.add(FileUtil.compressImage(bitmap));
                                    }
                                } catch (Exception e) {

                                }
                            }
                            // The whole list goes to the grid once, after every picked image has
                            // been processed.
                            gridImageAdapter.setList(pahtslist);
                        }
                    });
                } else {
                    requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                }
            }
        });
        gridImageAdapter.setOnDelClickListener(new GridImageAdapter.OnDelClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // The list is changed first, and the grid is then given it again.
                pahtslist.remove(position);
                gridImageAdapter.setList(pahtslist);
            }
        });
        binding.imgRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.imgRecycler.setAdapter(gridImageAdapter);
    }

    private void chooseType() {
        final String[] names;
        final String[] types;
        // The status "paid" offers only a refund. Any other status, null included, offers both
        // choices.
        if ("paid".equals(status)) {
            names = new String[]{"仅退款"};
            types = new String[]{"1"};
        } else {
            names = new String[]{"仅退款", "退货退款"};
            types = new String[]{"1", "2"};
        }
        new AlertDialog.Builder(this)
                .setTitle("退款类型")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes both arrays, and they are built in step: picking the
                        // second entry sets type to "2" and shows "退货退款".
                        type = types[which];
                        binding.tvType.setText(names[which]);
                    }
                }).show();
    }

    /**
     * Uploads the photos first and sends the request once every upload has answered, with the
     * paths of those that succeeded.
     */
    private void commit() {
        String reason = binding.editText.getText().toString();
        if (TextUtils.isEmpty(type)) {
            ToastUtils.showShort("请选择退款类型");
            return;
        }
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.showShort("请填写退款原因");
            return;
        }
        // Stays disabled until the refund fails or the screen closes, so a second tap cannot send
        // a second request.
        binding.bar.barMore.setEnabled(false);
        // With no photos, the refund goes out at once with an empty image list.
        if (pahtslist.size() == 0) {
            refund(reason, "");
            return;
        }
        // URLs are added in the order the uploads answer, which need not be the order of the
        // files.
        List<String> urls = new ArrayList<>();
        // A one-element array lets the anonymous callbacks increment one shared counter.
        int[] answered = {0};
        for (File file : pahtslist) {
            HttpUtils.uploadfile(file, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // A failed upload still counts as answered, so the refund is sent without that
                    // photo instead of waiting forever.
                    uploaded();
                }

                @Override
                public void onResponse(String response, int id) {
                    FileUpload fileUpload = GsonUtils.fromJson(response, FileUpload.class);
                    // Only a response with code 1 adds a URL.
                    if (fileUpload.getCode() == 1) {
                        urls.add(fileUpload.getData().getUrl());
                    }
                    uploaded();
                }

                private void uploaded() {
                    answered[0]++;
                    // The refund is sent once, when the last upload answers. For example, with 3
                    // photos and one failure, it goes out after the third answer with 2 URLs.
                    if (answered[0] == pahtslist.size()) {
                        refund(reason, TextUtils.join(",", urls));
                    }
                }
            });
        }
    }

    private void refund(String reason, String images) {
        HttpUtils.shopOrderRefund(dto.getOrder_id() + "", type, reason, images, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Enabled again so the user can retry, because the compressed files are still in
                // place.
                binding.bar.barMore.setEnabled(true);
            }

            @Override
            public void onResponse(String response, int id) {
                EmptyData emptyData = GsonUtils.fromJson(response, EmptyData.class);
                // The server's message is shown whatever the code.
                ToastUtils.showShort(emptyData.getMsg());
                if (emptyData.getCode() == 1) {
                    // The compressed copies are kept until the request went through, so a failed
                    // attempt can be sent again.
                    for (File file : pahtslist) {
                        file.delete();
                    }
                    aFinish(AddAfterSaleActivity.this);
                } else {
                    binding.bar.barMore.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.bar_more) {
            commit();
        } else if (id == R.id.tv_type) {
            chooseType();
        }
    }
}
