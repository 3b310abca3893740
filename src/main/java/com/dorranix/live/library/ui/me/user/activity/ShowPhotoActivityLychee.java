/*
 * Builds a swipeable photo pager. onCreate gets its pages from readPhotos, jumps to the requested
 * page and writes the first index label. readPhotos takes the serialized list when present and
 * otherwise rebuilds the list from the JSON extra.
 */
package com.dorranix.live.library.ui.me.user.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.UserPhotoSeed;

import org.json.JSONObject;

import java.util.ArrayList;

import unnamed.BaseActivity2;
import unnamed.PageChangeListener2;
import unnamed.TypedCallback;
import unnamed.UserPhotoPagerAdapter;

/**
 * Full-screen photo viewer, opened from the photo album ("photoList": the UserPhotoSeed list) or
 * from the report screen ("photoJsonData": a JSON object whose keys "0", "1", ... hold
 * {"photoUrl": ...}), at the photo "position". The label shows "3/5"; a tap on a photo closes it.
 */
public class ShowPhotoActivityLychee extends BaseActivity2 {
    public ViewPager viewPager;
    public TextView indexView;
    public UserPhotoPagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_photo_lychee);
        viewPager = findViewById(R.id.vp_photo);
        indexView = findViewById(R.id.tv_photo_index);
        adapter = new UserPhotoPagerAdapter(this, readPhotos());
        adapter.clickListener = new TypedCallback(this, 0);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new PageChangeListener2(this, 8));
        int position = getIntent().getIntExtra("position", 0);
        // Passing false jumps straight to the page without a scroll animation.
        viewPager.setCurrentItem(position, false);
        // The position is zero-based, so position 2 of five photos reads "3/5".
        indexView.setText((position + 1) + "/" + adapter.getCount());
    }

    public final ArrayList readPhotos() {
        ArrayList photos = (ArrayList) getIntent().getSerializableExtra("photoList");
        if (photos != null) {
            return photos;
        }
        photos = new ArrayList();
        String json = getIntent().getStringExtra("photoJsonData");
        // With neither extra present, the pager gets an empty list.
        if (json == null) {
            return photos;
        }
        try {
            JSONObject byIndex = new JSONObject(json);
            // Keys are read from "0" upward and reading stops at the first missing key, so keys
            // "0", "1" and "3" yield two photos.
            for (int i = 0; byIndex.has(String.valueOf(i)); i++) {
                UserPhotoSeed photo = new UserPhotoSeed();
                // Each value is a JSON string that is parsed again, and a missing "photoUrl" gives
                // an empty URL through optString.
                photo.setPhotoUrl(new JSONObject(byIndex.getString(String.valueOf(i))).optString("photoUrl"));
                photos.add(photo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return photos;
    }
}
