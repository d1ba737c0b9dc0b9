/*
 * Shows a list of image URLs full screen, one page each, in a ViewPager. The URLs and the starting
 * page come in through the Intent extras that openActivity writes and initView reads. The
 * PagerAdapter builds an ImageView for a page only when the pager asks for it, and removes it when
 * the page is discarded. A page-change listener keeps the "n/total" label in step with the visible
 * page.
 */
package com.example.wanfengyu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.wanfengyu.base.BaseActivity;
import com.example.wanfengyu.databinding.ActivityImgPreviewBinding;
import com.example.wanfengyu.widget.GlideUtils;

import java.util.ArrayList;

/**
 * 图片预览: the given images full screen, one page each, starting at the tapped one; a tap on an
 * image closes the preview.
 */
public class ImgPreviewActivity extends BaseActivity<ActivityImgPreviewBinding> {
    private ArrayList<String> urls;

    /**
     * The extra keys "urls" and "position" must match the ones initView reads back.
     */
    public static void openActivity(Activity activity, ArrayList<String> urls, int position) {
        Intent intent = new Intent(activity, ImgPreviewActivity.class);
        intent.putStringArrayListExtra("urls", urls);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // A missing extra becomes an empty list, so getCount and showIndex never see null.
        urls = getIntent().getStringArrayListExtra("urls");
        if (urls == null) {
            urls = new ArrayList<>();
        }
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so identity is the
                // right test.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImgPreviewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Each page loads its own URL when it is built, so images of pages the pager has
                // not built yet are not fetched.
                GlideUtils.loadBigImageView(ImgPreviewActivity.this, urls.get(position), imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Without this, discarded pages would pile up inside the pager.
                container.removeView((View) object);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // The jump is made without animation. When position is 0 the pager is already on that page
        // and reports no page change, so the label is set directly below.
        binding.viewPager.setCurrentItem(position, false);
        showIndex(position);
    }

    private void showIndex(int position) {
        // The position is zero-based, so page 0 of 5 reads "1/5".
        binding.tvIndex.setText((position + 1) + "/" + urls.size());
    }
}
