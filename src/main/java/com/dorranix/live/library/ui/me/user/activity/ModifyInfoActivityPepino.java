package com.dorranix.live.library.ui.me.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.allevo.libraryui.AppToolBarLychee;
import com.dorranix.live.R;

import unnamed.BaseActivity2;
import unnamed.ClickDispatcher7;

/**
 * Edits one text of the profile, named by the "title" extra: the nickname (returned as
 * "contentNick") or, for any other title, the bio (returned as "content").
 */
public class ModifyInfoActivityPepino extends BaseActivity2 {
    public View rootView;
    public EditText nickInput;
    public EditText contentInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_info_pepino);
        rootView = findViewById(R.id.ll_modify_info_root);
        nickInput = findViewById(R.id.et_modify_nick);
        contentInput = findViewById(R.id.et_modify_content);
        String title = getIntent().getStringExtra("title");
        AppToolBarLychee toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title == null ? "" : title);
        toolbar.setOnBackBtnListener(v -> finish());
        // Only one field is shown, so the save click returns the text that was edited.
        boolean editsNick = getString(R.string.pineapple_user_info_tips_01).equals(title);
        nickInput.setVisibility(editsNick ? View.VISIBLE : View.GONE);
        contentInput.setVisibility(editsNick ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_modify_save).setOnClickListener(new ClickDispatcher7(this, 16));
    }
}
