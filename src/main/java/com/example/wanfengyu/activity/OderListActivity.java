/*
 * Shows an order-list screen whose only behaviour here is a back button that finishes it.
 */
package com.example.wanfengyu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.databinding.ActivityOderListBinding;

/**
   * @fileName : OderListActivity.java
   * @description : OderListActivity
   */
public class OderListActivity extends BaseActivity<ActivityOderListBinding> {
  public static void open(Context context) {
    Intent intent = new Intent(context, OderListActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initView() {
    // The bar's back button is the only listener set, and it closes the screen the same way a
    // system back press does.
    binding.bar.backBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
  }
}
