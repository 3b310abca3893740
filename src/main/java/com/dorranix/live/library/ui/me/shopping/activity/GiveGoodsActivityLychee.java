/*
 * Screen for giving an item to a friend, with a single pager page holding a fans list. onCreate
 * binds the views, attaches the presenter with this activity as its result listener, and reads the
 * item details from the intent. The presenter reports back through onFinished, which shows a
 * success dialog, or onFailMessage, which shows a toast; both dismiss the loading dialog first.
 * release disposes the pending send and clears the shared store, running once whether reached from
 * onPause or onDestroy.
 */
package com.dorranix.live.library.ui.me.shopping.activity;

import io.reactivex.disposables.Disposable;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.allevo.libraryui.AppToolBarLychee;
import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.presenter.shopping.DressUpFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdapterListener;
import unnamed.AppApplication;
import unnamed.BaseMvpActivity;
import unnamed.BuySuccessDialog;
import unnamed.ClickDispatcher2;
import unnamed.FansListFragment;
import unnamed.ItemStoreHolder;
import unnamed.PagerFragmentAdapter;
import unnamed.PresenterBinding;
import unnamed.ServiceLocator;
import unnamed.ServiceResultListener;
import unnamed.TabInfo;
import unnamed.ToastHelper;
import unnamed.UserService;
import unnamed.UserSession;

@PresenterBinding(DressUpFragmentPresenter.class)
public class GiveGoodsActivityLychee extends BaseMvpActivity implements ServiceResultListener {

    public AppToolBarLychee toolbar;
    public ViewPager givePager;
    public static final int DEFAULT_TYPE = 0;
    /**
     * Read from the "type" extra with 1 as default, and passed unchanged to the success dialog.
     */
    public int  type;

    public final ArrayList<Fragment> tabs =new ArrayList<>();;
    public ItemStoreHolder giftViewModel;
    public Disposable sendDisposable;
    /**
     * Guards release so the onPause and onDestroy paths together run its body only once.
     */
    public boolean isReleased = false;

    public String carName;
    public String rightNum;
    public String goodsId;
    public String headWearPicUrl;
    public String headWearSvgaUrl;
    public String from;
    public String avatarUrl;

    /**
     * Assumes giftViewModel has been set, which onCreate does after attaching the presenter.
     */
    public final void release() {
        if (isReleased) return;
        if (sendDisposable != null&&!sendDisposable.isDisposed()){
            sendDisposable.dispose();
        }
        // Clears the value held in the store's thirdStore.
        giftViewModel.thirdStore.setValue(null);
        isReleased = true;
    }


    @Override
    public final void onFinished() {
        if (getLoadingDialog()!=null)
            getLoadingDialog().dismiss();

        // A local copy so the fallback avatar is not written back to the field; for example, when
        // "from" is not "car" the field is null and the cached info of the session uid supplies
        // the avatar.
        String avatarUrl = this.avatarUrl;
        if (TextUtils.isEmpty(avatarUrl)) {
            UserInfoSeed userEntity = ServiceLocator.get(UserService.class)
                    .getCacheUserInfo(ServiceLocator.get(UserSession.class).getUid(), true);
            avatarUrl = userEntity.getAvatar();
        }

        // The success dialog shows the headwear picture and SVGA URLs, both null unless the source
        // was "car".
        BuySuccessDialog.newInstance(
                getString(R.string.kiwi_send_success),
                this.headWearSvgaUrl,
                this.headWearPicUrl,
                avatarUrl,
                null,
                type
        ).show(getSupportFragmentManager(), "buy");
    }

    @Override
    public final void onFailMessage(String message) {

        if (getLoadingDialog()!=null)
            getLoadingDialog().dismiss();
        ToastHelper.show(message);

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give_goods_lychee);

        // Views are looked up before the presenter is attached and before onCreate goes on to set
        // up the pager and toolbar.
        initView();

        ((DressUpFragmentPresenter)getPresenter()).attachView(this);
        giftViewModel = ((AppApplication) getApplicationContext()).getViewModelProvider(this).get(ItemStoreHolder.class);
        type = getIntent().getIntExtra("type",1);
        from = getIntent().getStringExtra("from");
        // Only the "car" source supplies the picture, SVGA and avatar URLs; other sources leave
        // them null.
        if("car".equals(from)){
            this.headWearPicUrl = getIntent().getStringExtra("headWearPicUrl");
            this.headWearSvgaUrl = getIntent().getStringExtra("headWearSvgaUrl");
            this.avatarUrl = getIntent().getStringExtra("headUrl");
        }
        // Name, goods id and count are read for every source.
        this.carName = getIntent().getStringExtra("carName");
        this.goodsId = getIntent().getStringExtra("goodsId");
        this.rightNum = getIntent().getStringExtra("rightNum");
        PagerFragmentAdapter pagerAdapter;

        FansListFragment fragment= new FansListFragment();
        fragment.itemClickListener = new AdapterListener(this, 25);
        tabs.add(fragment);
        pagerAdapter = new PagerFragmentAdapter( this,getSupportFragmentManager());
        List<TabInfo> infolist = new ArrayList<>();
        infolist.add(new TabInfo(1, getString(R.string.peach_give_good_friend)));
        // The pager adapter is built from this activity and the fragment manager; the tabs list is
        // filled just before.
        givePager.setAdapter(pagerAdapter);

        toolbar.setOnBackBtnListener(new ClickDispatcher2(this, 27));

    }

    private void initView() {
        toolbar = findViewById(R.id.toolbar);
        givePager =findViewById(R.id.vp_give_goods);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy; if onPause already released while finishing, the flag
        // makes this a no-op.
        release();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Releases on pause only when finishing, so the send is disposed and the store cleared
        // before destruction rather than on every pause.
        if (isFinishing()) release();
    }
}
