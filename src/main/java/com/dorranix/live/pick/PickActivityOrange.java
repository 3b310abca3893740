/*
 * Shows a searchable country picker list, using the window insets to pad the list. The full
 * country list is copied from CountryRepository into displayList, and displayList is the list
 * handed to PickAdapter. Setup runs in a fixed order: the status bar and insets first, then the
 * data and adapter, then the search box and side letter bar, both of which drive that same
 * adapter. Two intent extras are read into fields before the list is built.
 */
package com.dorranix.live.pick;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.dorranix.live.R;
import com.dorranix.live.ui.widget.BaseAppBarLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity2;
import unnamed.BindingHolder;
import unnamed.CountryRepository;
import unnamed.DelayedRefresh;
import unnamed.InsetsHelper;
import androidx.recyclerview.widget.DividerItemDecoration;
import unnamed.PaddingInsetsListener;
import unnamed.PickAdapter;
import unnamed.SearchTextWatcher2;

public class PickActivityOrange extends BaseActivity2 {

    public static final int defaultValue = 0;

    /**
     * The list given to PickAdapter. It starts with the same contents as countries, which keeps
     * the full set loaded from the repository.
     */
    public final ArrayList displayList = new ArrayList<>();

    public final ArrayList countries = new ArrayList<>();

    public boolean showCode;

    public boolean modifyLoginUserCountry;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_orange);
        // Sets a white status bar with dark icons and makes the window fit the system windows.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.white_kiwi);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        RecyclerView rvPick = findViewById(R.id.rv_pick);
        View content = findViewById(android.R.id.content);
        // keep the list's original padding and add the system insets on top of it
        int paddingLeft = rvPick.getPaddingLeft();
        int paddingTop = rvPick.getPaddingTop();
        int paddingRight = rvPick.getPaddingRight();
        int paddingBottom = rvPick.getPaddingBottom();
        // Without this, rows would be clipped at the padded edge instead of scrolling into the
        // inset area.
        rvPick.setClipToPadding(false);
        PaddingInsetsListener insetsListener = new PaddingInsetsListener(rvPick, paddingLeft, paddingTop, paddingRight, paddingBottom, -1);
        // The listener goes on the content root rather than on the list, so insets sent to the
        // root drive the list's padding. The request on the next line dispatches them at once so
        // the padding is correct on first layout.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(content, insetsListener);
        InsetsHelper.requestApplyInsets(content);
        SideBarPeach side = findViewById(R.id.side);
        EditText et_search = findViewById(R.id.et_search);
        TextView tv_letter = findViewById(R.id.tv_letter);
        BaseAppBarLayout toolbar = findViewById(R.id.toolbar);
        Intent intent = getIntent();
        // When the extras are missing, showCode defaults to true and modifyLoginUserCountry
        // defaults to false.
        this.showCode = intent.getBooleanExtra("showCode", true);
        this.modifyLoginUserCountry = intent.getBooleanExtra("isModifyLoginUserCountry", false);
        this.countries.clear();
        List countryCache = CountryRepository.countryCache;
        this.countries.addAll(CountryRepository.getCountries());
        displayList.clear();
        displayList.addAll(countries);
        PickAdapter adapter = new PickAdapter(this, displayList);
        rvPick.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvPick.setLayoutManager(linearLayoutManager);
        rvPick.setAdapter(adapter);
        rvPick.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        et_search.addTextChangedListener(new SearchTextWatcher2(this, adapter));
        // Appends "#" after "Z", giving 27 entries. This runs before the bar's first layout, so
        // the row height in SideBarPeach is computed from 27 letters.
        int size = side.letters.size();
        side.letters.add(size, "#");
        side.invalidate();
        // SideBarPeach casts its listener to BindingHolder and hides that holder's target TextView
        // on release, so it must be a BindingHolder that wraps tv_letter.
        side.setOnLetterChangeListener(new BindingHolder(20, tv_letter, adapter, linearLayoutManager, false));
        toolbar.setOnLeftButtonClickListener(new DelayedRefresh(this, 29));
    }
}
