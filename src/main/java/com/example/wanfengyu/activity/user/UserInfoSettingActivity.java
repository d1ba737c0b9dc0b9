/*
 * Shows the user's profile and sends edits of it to the server. Each onResume calls getData, which
 * fetches the profile through HttpUtils.getUserInfo. On success initData fills the views, stores
 * userinfo for the click handlers and decides from the user_event flags whether the birthday row
 * can be edited. Text fields are edited in EtUserInfoActivity. Birthday uses a date picker, and
 * the avatar goes through pick, rotate, compress and upload before HttpUtils.profile is called.
 * Every successful save calls getData again, so the screen always shows what the server returns.
 */
package com.example.wanfengyu.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.EmptyData;
import com.example.wanfengyu.bean.FileUpload;
import com.example.wanfengyu.bean.UserInfoData;
import com.example.wanfengyu.databinding.ActivityUserInfoSettingBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.example.wanfengyu.widget.FileUtil;
import com.example.wanfengyu.widget.GlideUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Call;

public class UserInfoSettingActivity extends BaseActivity<ActivityUserInfoSettingBinding> implements View.OnClickListener {

    private static final int REMARKPHOTOCODE = 0x4f;

    /**
     * Replaced on every successful reload, so each edit screen opens with the latest server value.
     */
    private UserInfoData.DataDTO.UserinfoDTO userinfo;

    public static void open(Context activity) {
        activity.startActivity(new Intent(activity, UserInfoSettingActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The birthday row gets no listener here; initData attaches one only when the birthday flag
     * allows editing.
     */
    @Override
    protected void initView() {
        binding.bar.rightText.setVisibility(View.VISIBLE);
        binding.bar.rightText.setText("个人信息");
        binding.bar.backBtn.setOnClickListener(this);
        binding.userImg.setOnClickListener(this);
        binding.rlName.setOnClickListener(this);
        binding.rlNickname.setOnClickListener(this);
        binding.rlPhoneunm.setOnClickListener(this);
        binding.rlEmail.setOnClickListener(this);
        binding.rlIntr.setOnClickListener(this);

    }

    /**
     * The fetch runs here and not in initView, so returning from EtUserInfoActivity or the picker
     * shows the updated values.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        HttpUtils.getUserInfo(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                UserInfoData userInfoData = GsonUtils.fromJson(response, UserInfoData.class);
                // Only code 1 changes the screen; any other code, or an onError, leaves the views
                // as they were.
                if (userInfoData.getCode() == 1) {
                    initData(userInfoData);
                }
            }
        });

    }

    private void initData(UserInfoData data) {
        userinfo = data.getData().getUserinfo();
        //修改头像
        if (data.getData().getUser_event().getChange_avatar() == 0) {
            binding.tvImg.setVisibility(View.VISIBLE);
        } else {
            binding.tvImg.setVisibility(View.GONE);
        }
        // A change_nickname flag of 0 shows a fixed prompt in place of the stored nickname.
        if (data.getData().getUser_event().getChange_nickname() == 0) {
            binding.tvNickname.setText("取钓鱼界花名");
        } else {
            binding.tvNickname.setText(userinfo.getNickname());
        }
        // This loads the server's avatar URL on every reload and replaces any bitmap set locally
        // by the picker.
        GlideUtils.loadBigImageView(this, data.getData().getUserinfo().getAvatar(), binding.userImg);


        String email = userinfo.getEmail();
        // A null or empty email shows a placeholder text.
        if (TextUtils.isEmpty(email)) {
            email = "待完善";
        }
        binding.tvEmail.setText(email);
        binding.tvPhone.setText(userinfo.getMobile());
        binding.tvName.setText(userinfo.getUsername());


        String bio = userinfo.getBio();
        // A bio longer than 6 characters is cut to its first 5 plus "...". For example, an
        // 8-character bio shows 5 characters and "...", while a 6-character bio is shown whole.
        // The empty check below runs after the cut.
        if (bio.length() > 6) {
            bio= bio.substring(0, 5)+"...";
        }
        if (TextUtils.isEmpty(bio)) {
            bio = "添加简介，让大家认识你";
        }
        binding.tvIntr.setText(bio);

        //生日
        if (data.getData().getUser_event().getChange_birthday() == 0) {
            binding.rlBirthday.setOnClickListener(this);
            binding.more6.setVisibility(View.VISIBLE);
        } else {
            binding.rlBirthday.setEnabled(false);
            binding.more6.setVisibility(View.INVISIBLE);
            binding.tvBirthday.setText(data.getData().getUserinfo().getBirthday());
        }


    }

    @Override
    public void onClick(View v) {

        // Dispatches on the id of the tapped view.
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            // Opens a picker limited to year, month and day, within a fixed year range.
            case R.id.rl_birthday:
                //出生日期
                final TimePickerPopup pickerPopup
                        = new TimePickerPopup(this)
                        .setMode(TimePickerPopup.Mode.YMD)
                        .setYearRange(1922, 2022)
                        .setTimePickerListener(new TimePickerListener() {
                            @Override
                            public void onTimeChanged(Date date) {

                            }

                            @Override
                            public void onTimeConfirm(Date date, View v) {

                                //yyyy-MM-dd
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                                // The chosen date is sent as yyyy-MM-dd text, built with the
                                // default locale.
                                String formattedDate = formatter.format(date);
                                // Only the fifth argument carries a value; the other four are
                                // empty strings.
                                HttpUtils.profile("", "", "", "", formattedDate, new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {

                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        EmptyData emptyData = GsonUtils.fromJson(response, EmptyData.class);
                                        if (emptyData.getCode() == 1) {
                                            ToastUtils.showShort("修改完成");
                                            // The reload refreshes tvBirthday and the birthday
                                            // row's state from the server.
                                            getData();
                                        }


                                    }
                                });


                            }
                        });
                // The picker is shown as an XPopup over a dimmed background.
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .asCustom(pickerPopup).show();
                break;
            // The second argument is a field code: 1 username, 2 nickname, 4 mobile, 5 email, 3 bio.
            // Each case passes the current value. These rows do nothing until getData has set
            // userinfo.
            case R.id.rl_name:
                if (userinfo == null) break;
                EtUserInfoActivity.open(this, 1, userinfo.getUsername());
                break;
            case R.id.rl_nickname:
                if (userinfo == null) break;
                EtUserInfoActivity.open(this, 2, userinfo.getNickname());
                break;
            case R.id.rl_phoneunm:
                if (userinfo == null) break;
                EtUserInfoActivity.open(this, 4, userinfo.getMobile());
                break;
            case R.id.rl_email:
                if (userinfo == null) break;
                EtUserInfoActivity.open(this, 5, userinfo.getEmail());
                break;
            case R.id.rl_intr:
                if (userinfo == null) break;
                EtUserInfoActivity.open(this, 3, userinfo.getBio());
                break;

            case R.id.user_img:
                // If either storage permission is missing, both are requested with code 101. This
                // tap then does nothing more, and the picker opens only on a tap made once both
                // are held.
                if (!checkPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
                    requestPermission(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 101);
                } else {
                    selectPhoto(1, new OnImagePickCompleteListener() {
                        @Override
                        public void onImagePickComplete(ArrayList<ImageItem> items) {
                            try {
                                // Only the first picked item is used.
                                String photoPath = items.get(0).getPath();
                                // The EXIF rotation angle is read from the file and applied to the
                                // decoded bitmap, so the preview and the upload are upright.
                                int degree = ImageUtils.getRotateDegree(photoPath);
                                Bitmap bitimg = ImageUtils.getBitmap(photoPath);
                                Bitmap bitmap = ImageUtils.rotate(bitimg, degree, 0, 0);
                                // The preview is set before the upload starts; the reload after a
                                // successful save replaces it with the server's image.
                                binding.userImg.setImageBitmap(bitmap);
                                if (bitimg != null) {
                                    // The upload is skipped when the original bitmap could not be
                                    // decoded.
                                    File file = FileUtil.compressImage(bitmap);
                                    HttpUtils.uploadfile(file, new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {

                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            // The compressed temporary file is deleted as soon as
                                            // a response arrives, before the response is parsed.
                                            if (file.exists()) {
                                                file.delete();
                                            }
                                            FileUpload fileUpload = GsonUtils.fromJson(response, FileUpload.class);
                                            if (fileUpload.getCode() == 1) {
                                                // The URL returned by the upload goes in the fourth
                                                // argument; the other arguments are empty strings.
                                                HttpUtils.profile("", "", "", fileUpload.getData().getUrl(), "", new StringCallback() {
                                                    @Override
                                                    public void onError(Call call, Exception e, int id) {

                                                    }

                                                    @Override
                                                    public void onResponse(String response, int id) {

                                                        EmptyData emptyData = GsonUtils.fromJson(response, EmptyData.class);
                                                        if (emptyData.getCode() == 1) {
                                                            ToastUtils.showShort("修改完成");
                                                            getData();
                                                        } else {
                                                            // When the profile call fails, the server's message
                                                            // is shown.
                                                            ToastUtils.showShort(emptyData.getMsg());
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    });
                                }
                            } catch (Exception e) {
                            }

                        }
                    });
                }
                break;
        }
    }

}
