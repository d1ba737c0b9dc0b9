/*
 * Edits one fishing spot's details and sends them back to the server. The spot id comes from the
 * intent, and getData reloads its info on every resume. The first successful load fills the form
 * through initData, and later loads only replace `info`. Pay type, food and room are kept in
 * `payid`, `chi` and `zhu` and changed by onClick. Images are kept as two parallel URL lists that
 * uploads append to and deletes remove from. change() builds the form map from those fields and
 * the views, and closes the screen when the server returns code 1.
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
import com.example.wanfengyu.bean.DCMangerInfoBean;
import com.example.wanfengyu.bean.EmptyData;
import com.example.wanfengyu.bean.FileUpload;
import com.example.wanfengyu.databinding.ActivityDcmanageBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.FileUtil;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class DCManageActivity extends BaseActivity<ActivityDcmanageBinding> implements View.OnClickListener {
    /**
     * Last parsed info response. The pay option clicks index into its pay_types list, so those
     * clicks rely on a response having loaded.
     */
    private DCMangerInfoBean dcMangerInfoBean;

    /**
     * The id travels as an int extra; initView reads it back with -1 as the default.
     */
    public static void openActivity(Context ct, Integer id) {
        Intent intent = new Intent(ct, DCManageActivity.class);
        intent.putExtra("id", id);
        ct.startActivity(intent);
    }

    private int upFlieCount;
    private int id;
    /**
     * Pay type id sent as pay_type. initData sets it from the pay_types list, and the pay option
     * clicks change it afterwards.
     */
    private Integer payid;
    /**
     * Stays null until the first successful load. getData uses it to tell the first load from
     * later ones, and the map button and submit do nothing while it is null.
     */
    private DCMangerInfoBean.DataDTO.InfoDTO info;
    private long gameId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the stored info after returning from the map
        // screen; the form is filled only on the first successful load, so edits are kept.
        getData();
    }

    private void getData() {
        HttpUtils.getStoreHouseInfo("" + id, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                dcMangerInfoBean = GsonUtils.fromJson(response, DCMangerInfoBean.class);
                if (dcMangerInfoBean.getCode() == 1) {
                    // A null info means the form has not been filled yet, so only this branch
                    // writes to the views.
                    if (info == null) {
                        initData();
                    } else {
                        info = dcMangerInfoBean.getData().getInfo();
                    }
                }
            }
        });

    }

    /**
     * Copies the loaded info into the form and sets up the option views. It must run before any
     * pay option tap, because those listeners are only attached here.
     */
    private void initData() {
        info = dcMangerInfoBean.getData().getInfo();
        binding.etDcname.setText(info.getName());
        binding.etIntr.setText(info.getIntro());
        binding.etContent.setText(info.getContent());
        binding.etPeople.setText(info.getContact());
        binding.etPhone.setText(info.getPhone());
        // The live stage field is shown only when the spot has a non-empty live id, and its text
        // is still submitted either way.
        if (!TextUtils.isEmpty(info.getLive_id())) {
            binding.etLiveStage.setText(info.getLive_stage());
            binding.etLiveStage.setVisibility(View.VISIBLE);
        } else {
            binding.etLiveStage.setVisibility(View.GONE);
        }
        // The first three pay_types entries are mapped by index onto three fixed option views: 0
        // to checkPirec/cpirce, 1 to checkNo/npirce and 2 to checkMianyi/mianyi; entries past
        // index 2 get no view. For example, with ids [3,5,7] and a stored pay type of 5, payid is
        // 3 after i=0 and 5 after i=1, checkNo shows as chosen and piLayout is hidden.
        for (int i = 0; i < dcMangerInfoBean.getData().getPay_types().size(); i++) {
            if (i == 0) {
                binding.cpirce.setText(dcMangerInfoBean.getData().getPay_types().get(i).getName());
                if (info.getPay_type() == (dcMangerInfoBean.getData().getPay_types().get(i).getId())) {
                    // payid is set from index 0 whether or not it matches; a later matching index
                    // overrides it, so it starts as the stored pay type.
                    payid = dcMangerInfoBean.getData().getPay_types().get(i).getId();
                    binding.checkPirec.setImageResource(R.mipmap.choice_yes);
                    binding.checkPirec.setOnClickListener(this);
                    binding.piLayout.setVisibility(View.VISIBLE);
                } else {
                    payid = dcMangerInfoBean.getData().getPay_types().get(i).getId();
                    binding.checkPirec.setImageResource(R.mipmap.choice_no);
                    binding.checkPirec.setOnClickListener(this);
                }
            } else if (i == 1) {
                if (info.getPay_type() == (dcMangerInfoBean.getData().getPay_types().get(i).getId())) {
                    payid = dcMangerInfoBean.getData().getPay_types().get(i).getId();
                    binding.checkNo.setImageResource(R.mipmap.choice_yes);
                    binding.checkNo.setOnClickListener(this);
                    binding.npirce.setText(dcMangerInfoBean.getData().getPay_types().get(i).getName());
                    binding.piLayout.setVisibility(View.GONE);
                } else {
                    binding.checkNo.setImageResource(R.mipmap.choice_no);
                    binding.checkNo.setOnClickListener(this);
                    binding.npirce.setText(dcMangerInfoBean.getData().getPay_types().get(i).getName());
                }
            } else if (i == 2) {
                if (info.getPay_type() == (dcMangerInfoBean.getData().getPay_types().get(i).getId())) {
                    payid = dcMangerInfoBean.getData().getPay_types().get(i).getId();
                    binding.checkMianyi.setOnClickListener(this);
                    binding.checkMianyi.setImageResource(R.mipmap.choice_yes);
                    binding.piLayout.setVisibility(View.GONE);
                    binding.mianyi.setText(dcMangerInfoBean.getData().getPay_types().get(i).getName());
                } else {
                    binding.checkMianyi.setOnClickListener(this);
                    binding.checkMianyi.setImageResource(R.mipmap.choice_no);
                    binding.mianyi.setText(dcMangerInfoBean.getData().getPay_types().get(i).getName());
                }
            }
        }
        // Numbers are turned into text by string concatenation, so a price of 0 shows as "0".
        binding.etPNum.setText("" + info.getLivenums());
        binding.etMPirce.setText("" + info.getMarket_price());
        binding.etHuiyuPirce.setText("" + info.getPrice());
        binding.etVipPirce.setText("" + info.getVip_price());
        // A has_food or has_room value of 1 means ticked, and any other value means unticked; chi
        // and zhu mirror the ticks for submit.
        if (info.getHas_food() == 1) {
            binding.checkChi.setImageResource(R.mipmap.choice_yes);
            chi = true;
        } else {
            chi = false;
            binding.checkChi.setImageResource(R.mipmap.choice_no);
        }
        if (info.getHas_room() == 1) {
            binding.checkZhu.setImageResource(R.mipmap.choice_yes);
            zhu = true;
        } else {
            binding.checkZhu.setImageResource(R.mipmap.choice_no);
            zhu = false;
        }
        binding.checkChi.setOnClickListener(this);
        binding.checkZhu.setOnClickListener(this);
        // Full URLs are for display and short URLs are submitted. Position i in one list must be
        // the same image as position i in the other, because delete and upload both rely on that
        // pairing.
        pahtslist = info.getImages_full();
        pahtsUp = info.getImages();
        gridImageAdapter.setList(pahtslist);
    }


    /**
     * Parallel image lists: pahtslist holds the full URLs shown in the strip and pahtsUp holds the
     * short URLs sent as "images".
     */
    private List<String> pahtslist = new ArrayList<>();
    private List<String> pahtsUp = new ArrayList<>();
    private URlGridImageAdapter gridImageAdapter;

    @Override
    protected void initView() {
        // The spot id used by every getData call; it is -1 when the extra is missing.
        id = getIntent().getIntExtra("id", -1);
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.rightText.setText("钓场管理");
        binding.bar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.bar.barMore.setText("提交");
        binding.bar.barMore.setVisibility(View.VISIBLE);
        binding.bar.barMore.setOnClickListener(this);
        binding.bar.barMore.setTextColor(getResources().getColor(R.color.gre));
        binding.imgRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        gridImageAdapter = new URlGridImageAdapter(this, new URlGridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Without both storage permissions the picker is not opened this time; the
                // permissions are requested with code 101 and the user has to tap again.
                if (checkPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                    // Caps the total at 10 images. For example, with 4 images already shown the
                    // picker allows up to 6 more.
                    selectPhoto(10 - pahtslist.size(), new OnImagePickCompleteListener() {
                        @Override
                        public void onImagePickComplete(ArrayList<ImageItem> items) {
                            // Each picked image is rotated upright using its stored rotation,
                            // compressed to a file and uploaded on its own. An exception on one
                            // image skips only that image and the loop goes on.
                            for (ImageItem item : items) {
                                try {
                                    String path = item.getPath();
                                    int rotate = ImageUtils.getRotateDegree(path);
                                    Bitmap bitmap = ImageUtils.getBitmap(path);
                                    bitmap = ImageUtils.rotate(bitmap, rotate, 0, 0);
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
                    requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                }
            }
        });
        gridImageAdapter.setOnDelClickListener(new URlGridImageAdapter.OnDelClickListener() {
            @Override
            public void onItemClick(int Pos, View v) {
                // Removes the same position from both lists so the display and submit lists stay
                // paired.
                pahtslist.remove(Pos);
                pahtsUp.remove(Pos);
                gridImageAdapter.setList(pahtslist);
            }
        });
        binding.imgRecycler.setAdapter(gridImageAdapter);
        binding.fiv.setOnClickListener(this);
        binding.btnBiaozhu.setOnClickListener(this);
        // Asks for location permission up front with request code 43.
        requestPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, 43);

    }

    /**
     * Uploads one compressed image. On code 1 the short URL and the full URL are appended in the
     * same callback, so the two lists stay paired even when several uploads finish out of order.
     * The local file is deleted once any response arrives.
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

    private void upVideo(File file) {
        HttpUtils.uploadVideo(file, "comment", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {

            }
        });
    }

    /**
     * Food and room ticks, submitted as has_food and has_room "1" or "0"; initData sets them and
     * the check_chi and check_zhu taps flip them.
     */
    boolean chi;
    boolean zhu;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_biaozhu:
                // Opens the map with the current coordinates and address; info must already be
                // loaded, or nothing happens.
                if (info == null) {
                    break;
                }
                MakerMapActivity.open(this, info.getId(), info.getLatitude(), info.getLongitude(), info.getAddress());
                break;
            case R.id.bar_more:
                change();
                break;
            // Each pay option sets payid from its pay_types index and redraws all three check
            // images so that only one shows as chosen. Only option 0 shows piLayout.
            case R.id.check_pirec:
                payid = dcMangerInfoBean.getData().getPay_types().get(0).getId();
                binding.checkPirec.setImageResource(R.mipmap.choice_yes);
                binding.checkNo.setImageResource(R.mipmap.choice_no);
                binding.checkMianyi.setImageResource(R.mipmap.choice_no);
                binding.piLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.check_no:
                payid = dcMangerInfoBean.getData().getPay_types().get(1).getId();
                binding.checkPirec.setImageResource(R.mipmap.choice_no);
                binding.checkNo.setImageResource(R.mipmap.choice_yes);
                binding.checkMianyi.setImageResource(R.mipmap.choice_no);
                binding.piLayout.setVisibility(View.GONE);
                break;
            case R.id.check_mianyi:
                payid = dcMangerInfoBean.getData().getPay_types().get(2).getId();
                binding.checkPirec.setImageResource(R.mipmap.choice_no);
                binding.checkNo.setImageResource(R.mipmap.choice_no);
                binding.checkMianyi.setImageResource(R.mipmap.choice_yes);
                binding.piLayout.setVisibility(View.GONE);
                break;
            // Flips the food tick and its image together, so the image always matches what will be
            // submitted.
            case R.id.check_chi:
                if (chi) {
                    chi = false;
                    binding.checkChi.setImageResource(R.mipmap.choice_no);
                } else {
                    binding.checkChi.setImageResource(R.mipmap.choice_yes);
                    chi = true;
                }
                break;
            case R.id.check_zhu:
                if (zhu) {
                    binding.checkZhu.setImageResource(R.mipmap.choice_no);
                    zhu = false;
                } else {
                    binding.checkZhu.setImageResource(R.mipmap.choice_yes);
                    zhu = true;
                }
                break;
        }

    }

    /**
     * Builds the update request. The id, image, area_id and address come from info, which later
     * loads replace, so they carry the latest server values rather than anything typed in the
     * form; every other field is read from the views.
     */
    private void change() {
        if (info == null) {
            return;
        }
        Map map = new HashMap<String, String>();
        map.put("id", info.getId() + "");
        map.put("name", binding.etDcname.getText().toString());
        map.put("image", info.getImage());
        map.put("live_stage", binding.etLiveStage.getText().toString());
        // Joins the short image URLs with commas. For example, ["a","b"] becomes "a,b", and an
        // empty list sends an empty string.
        StringBuffer stringBuffer = new StringBuffer();
        for (String path : pahtsUp) {
            stringBuffer.append(path + ",");
        }
        // payid is whatever option was last chosen, or the stored pay type from initData if none
        // was tapped.
        map.put("pay_type", payid + "");
        // drop the trailing comma, if any image was added
        if (stringBuffer.length() > 0) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        map.put("images", stringBuffer.toString());
        map.put("intro", binding.etIntr.getText().toString());
        map.put("content", binding.etContent.getText().toString());
        map.put("area_id", info.getArea_id() + "");
        map.put("address", info.getAddress());
        map.put("contact", binding.etPeople.getText().toString());
        map.put("phone", binding.etPhone.getText().toString());
        map.put("market_price", binding.etMPirce.getText().toString());
        map.put("price", binding.etHuiyuPirce.getText().toString());
        map.put("vip_price", binding.etVipPirce.getText().toString());
        map.put("livenums", binding.etPNum.getText().toString());
        map.put("has_food", chi ? "1" : "0");
        map.put("has_room", zhu ? "1" : "0");
        // The server message is shown as a toast whatever the code is, and the screen closes only
        // on code 1.
        HttpUtils.changedc(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                EmptyData emptyData = GsonUtils.fromJson(response, EmptyData.class);
                ToastUtils.showShort(emptyData.getMsg());
                if (emptyData.getCode() == 1) {
                    aFinish(DCManageActivity.this);
                }
            }
        });
    }

    private static final int REMARKPHOTOCODE = 78;

}
