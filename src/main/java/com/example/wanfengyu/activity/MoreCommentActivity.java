/*
 * Shows the comments for one item, passed in as the "ID" and "name" extras, in a vertical list.
 * onCreate fetches the current page once. The response sets the header count and either replaces
 * the adapter's rows on page 1 or appends them on later pages. The top-bar icon opens a bottom
 * sheet whose only control closes it.
 */
package com.example.wanfengyu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.adapter.CommentAdapter;
import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.bean.CommentList;
import com.example.wanfengyu.databinding.ActivityMoreCommentBinding;
import com.example.wanfengyu.okhttp.HttpUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * @fileName : MoreCommentActivity.java
 * @description : 查看更多评论
 */
public class MoreCommentActivity extends BaseActivity<ActivityMoreCommentBinding> implements View.OnClickListener {

  public static void open(Activity context, Integer id, String name) {
    Intent intent = new Intent(context, MoreCommentActivity.class);
    // The Integer ID becomes a string by concatenation, so a null ID travels as "null".
    intent.putExtra("ID", id + "");
    intent.putExtra("name", name);
    context.startActivity(intent);
  }

  private CommentAdapter commentAdapter;
  /**
   * Page number sent with the request. Page 1 replaces the list, and higher pages append to it.
   */
  private int page = 1;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getData();
  }

  private void getData() {
    String id = getIntent().getStringExtra("ID");
    String name = getIntent().getStringExtra("name");
    // The arguments "1" and "0" are sent as given, and the page goes as text, e.g. "1".
    HttpUtils.getCommentList("1", id, "0", page + "", new StringCallback() {
      @Override
      public void onError(Call call, Exception e, int id) {

      }

      @Override
      public void onResponse(String response, int id) {
        CommentList commentList = GsonUtils.fromJson(response, CommentList.class);
        // The count shown is the size of the returned list, not a total. A null list shows the
        // label without a count.
        if (commentList.getData().getList() != null) {
          binding.bar.rightText.setText("渔友说(" + commentList.getData().getList().size() + ")");
        } else {
          binding.bar.rightText.setText("渔友说");
        }
        if (page == 1) {
          commentAdapter.setData(commentList.getData().getList());
          // The title from the "name" extra is applied only when page 1 replaces the data.
          commentAdapter.setTitle(name);
        } else {
          commentAdapter.addData(commentList.getData().getList());
        }
      }
    });
  }

  @Override
  protected void initView() {
    binding.bar.backBtn.setOnClickListener(this);
    binding.bar.barImage.setOnClickListener(this);
    binding.bar.barImage.setVisibility(View.VISIBLE);
    binding.bar.rightText.setVisibility(View.VISIBLE);
    binding.bar.barImage.setImageResource(R.mipmap.user_icon_09);
    binding.recycler.setLayoutManager(new LinearLayoutManager(this));
    commentAdapter = new CommentAdapter(this);
    binding.recycler.setAdapter(commentAdapter);
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.back_btn) {
      finish();
    } else if (view.getId() == R.id.barImage) {
      new XPopup.Builder(this)
        .hasShadowBg(true)
        .asCustom(new BottomPopupView(this) {
          @Override
          protected int getImplLayoutId() {
            return R.layout.comment_more;
          }

          @Override
          protected void initPopupContent() {
            super.initPopupContent();
            findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                dismiss();
              }
            });
          }
        })
        .show();
    }
  }
}
