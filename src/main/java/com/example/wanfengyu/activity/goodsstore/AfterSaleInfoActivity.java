/*
 * Shows one after-sale request. The item part comes from the SourcesDTO in the intent, and the
 * rest from an aftersaleInfo request keyed by its order id. On code 1 it fills the status, time,
 * refund type, amount, returned fish scales and reason, shows the shop's answer if there is one,
 * and builds the evidence photos as a row of thumbnails that open a preview at the tapped one.
 * Other codes only show the server's message, and a network error changes nothing.
 */
package com.example.wanfengyu.activity.goodsstore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.ImgPreviewActivity;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.AfterSaleInfoData;
import com.example.wanfengyu.bean.SourcesDTO;
import com.example.wanfengyu.databinding.ActivityAfterSaleInfoBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.GlideUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 售后详情: the item, the refund request (type, amount, fish scales, reason, photos) and the shop's
 * answer.
 */
public class AfterSaleInfoActivity extends BaseActivity<ActivityAfterSaleInfoBinding> implements View.OnClickListener {

    /**
     * The item goes in as a Serializable extra, which initView reads back as dto.
     */
    public static void open(Activity activity, SourcesDTO dto) {
        Intent intent = new Intent(activity, AfterSaleInfoActivity.class);
        intent.putExtra("dto", dto);
        activity.startActivity(intent);
    }

    private SourcesDTO dto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getData();
    }

    @Override
    protected void initView() {
        dto = (SourcesDTO) getIntent().getSerializableExtra("dto");
        binding.bar.backBtn.setOnClickListener(this);
        binding.bar.rightText.setText("售后详情");
        binding.bar.rightText.setVisibility(View.VISIBLE);
        GlideUtils.loadImageView8888(this, dto.getImage(), R.mipmap.noimg, binding.img);
        binding.name.setText(dto.getTitle());
        binding.type.setText(dto.getAttrdata());
        binding.price.setText(dto.getPrice());
        binding.num.setText("x" + dto.getNums());
        // Only the labels are set here. Their values are filled in initData once the request
        // answers.
        binding.goodslayout.setText("商品信息");
        binding.tvStatus.setText("售后状态");
        binding.tvTkType.setText("退款类型");
        binding.tvTkPrice.setText("退款金额");
        binding.tvTkYulin.setText("退还鱼鳞");
        binding.tvReason.setText("退款原因");
        binding.evidence.setText("凭证");
    }

    private void getData() {
        // The order id is made a string by concatenation.
        HttpUtils.aftersaleInfo(dto.getOrder_id() + "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                AfterSaleInfoData data = GsonUtils.fromJson(response, AfterSaleInfoData.class);
                if (data.getCode() == 1) {
                    initData(data.getData());
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }
        });
    }

    private void initData(AfterSaleInfoData.DataDTO data) {
        // The page title and the status field both show the status name.
        binding.aftersaleTitle.setText(data.getStatus_name());
        binding.status.setText(data.getStatus_name());
        binding.time.setText(data.getCreatetime());
        binding.tkType.setText(data.getType_name());
        binding.tkPrice.setText("￥" + data.getPrice());
        binding.tkYulin.setText(data.getScore());
        binding.aftersaleReason.setText(data.getReason());
        // The shop's answer shows only once it has given one.
        if (TextUtils.isEmpty(data.getResult())) {
            binding.resultLayout.setVisibility(View.GONE);
        } else {
            binding.resultLayout.setVisibility(View.VISIBLE);
            binding.resutl.setText(data.getResult());
        }
        // Old thumbnails are removed first, so a second call does not add them twice.
        binding.imglayout.removeAllViews();
        // A null or empty image list hides both the "凭证" label and the row.
        if (data.getImages() == null || data.getImages().size() == 0) {
            binding.evidence.setVisibility(View.GONE);
            binding.imglayout.setVisibility(View.GONE);
            return;
        }
        binding.evidence.setVisibility(View.VISIBLE);
        binding.imglayout.setVisibility(View.VISIBLE);
        // Copied into an ArrayList because the preview takes one. All thumbnails share this list
        // and differ only in the start position.
        ArrayList<String> images = new ArrayList<>(data.getImages());
        for (int i = 0; i < images.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each thumbnail is 80dp square, with a 10dp gap on its right.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SizeUtils.dp2px(80), SizeUtils.dp2px(80));
            params.setMargins(0, 0, SizeUtils.dp2px(10), 0);
            binding.imglayout.addView(imageView, params);
            GlideUtils.loadBigImageView(this, images.get(i), imageView);
            // A final copy of the loop index for the listener. Tapping the third thumbnail opens
            // the preview at position 2.
            int position = i;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImgPreviewActivity.openActivity(AfterSaleInfoActivity.this, images, position);
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_btn) {
            finish();
        }
    }
}
