/*
 * Shows a guild's rooms in a list with pull-to-refresh and load-more, plus an "all" control that
 * sends one show-all request. onViewCreated binds the views, reads guildBean from the arguments
 * and attaches a separate FamilyListListener for item clicks, refresh and load-more. It then fires
 * the first page request behind a loading dialog. requestShowRooms asks for page pageNumber in
 * pages of 25 and hands the result to CallbackAdapter; reloadData resets pageNumber to 1 first.
 * Every request is tracked in one CompositeDisposable, which onDestroyView clears.
 */
package unnamed


import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.guild.adapter.ShowRoomAdapter
import com.dorranix.live.library.ui.me.guild.bean.ShowRoomInfoSeed
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class GuildShowRoomFragment : BaseFragment(), View.OnClickListener {
    override fun getLayoutId(): Int = R.layout.fragment_show_room_lemon

    lateinit var swipe_refresh_Lemon: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView
    lateinit var mAdapter: ShowRoomAdapter

    private lateinit var ll_all_Lemon: LinearLayout
    @JvmField
    var uncheckedIcon: ImageView? = null

    @JvmField
    var guildBean: GuildInfoResponse? = null

    @JvmField
    val showRooms: ArrayList<ShowRoomInfoSeed.RoomFamilyListVosDTO> = ArrayList()
    /**
     * One-based page number sent as pageNum; reloadData sets it back to 1.
     */
    @JvmField
    var pageNumber = 1
    /**
     * Decides the status that the all-rooms click sends: 0 or 2 send 1, and any other value sends
     * 0.
     */
    @JvmField
    var statusFilter = 0

    /**
     * Holds every list and show-all subscription so onDestroyView can cancel any still running.
     * clear() rather than dispose() keeps the container usable when the view is recreated.
     */
    private val roomListDisposables = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar
            .with(this)
            .statusBarColor(R.color.white)
            .init();
        swipe_refresh_Lemon = rootView.requireViewById<SmartRefreshLayout>(R.id.swipe_refresh)

        recyclerView = rootView.requireViewById<RecyclerView>(R.id.recyclerView)
        ll_all_Lemon = rootView.requireViewById<LinearLayout>(R.id.ll_all)
        uncheckedIcon = rootView.requireViewById<ImageView>(R.id.iv_unchecked)
        ll_all_Lemon.setOnClickListener(this)

        mAdapter = ShowRoomAdapter(R.layout.item_family_show_room_cranberry)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = mAdapter

        guildBean =
            ParcelableCompat.getParcelableCompat(arguments, "guildBean", GuildInfoResponse::class.java)

        // Three separate FamilyListListener instances, each bound to this fragment, handle item
        // clicks, refresh and load-more.
        mAdapter.setOnItemClickListener(FamilyListListener(this))
        swipe_refresh_Lemon.setOnRefreshListener(FamilyListListener(this))
        swipe_refresh_Lemon.setOnLoadMoreListener(FamilyListListener(this))

        loadingDialog.show(getString(R.string.cherry_loading_toast_02))
        requestShowRooms()
    }

    /** Reloads the list from its first page. */
    fun reloadData() {
        pageNumber = 1
        requestShowRooms()
    }

    fun requestShowRooms() {
        // guildBean or any link in this chain may be null; a null unionId is then sent as the text
        // "null".
        val unionId: Int? = guildBean?.data?.memberInfo?.unionId

        val params = ParamMapFactory.create()
        params.put("unionId", unionId.toString())
        params.put("pageNum", pageNumber.toString() + "")
        params.put("pageSize", "25")
        // Runs the call on the IO scheduler and delivers the result on MainScheduler's scheduler.
        // The subscription is added to roomListDisposables as soon as it starts.
        RewardApiClient.instance.service.getUnionRoomList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(MainScheduler.getScheduler())
            .doOnSubscribe { roomListDisposables.add(it) }
            .subscribe(CallbackAdapter(this, 5))
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_all -> {
                loadingDialog.show(getString(R.string.cherry_loading_toast_02))
                val unionId: Int? = guildBean?.data?.memberInfo?.unionId
                // Maps the current filter to the status to send: a filter of 0 or 2 sends 1, and
                // anything else, for example 1, sends 0.
                val state = if (statusFilter == 0 || statusFilter == 2) 1 else 0

                val params = ParamMapFactory.create()
                params.put("unionId", unionId.toString())
                params.put("status", state.toString())
                RewardApiClient.instance.service.getUnionRoomShowAll(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(MainScheduler.getScheduler())
                    .doOnSubscribe { roomListDisposables.add(it) }
                    .subscribe(FamilyCheckCallback(this))

            }
        }
    }

    /**
     * Cancels pending requests before the view goes away, so their results are no longer delivered
     * to it.
     */
    override fun onDestroyView() {
        roomListDisposables.clear()
        super.onDestroyView()
    }

    fun getRefreshLayout(): SmartRefreshLayout = swipe_refresh_Lemon

    fun getAdapter(): ShowRoomAdapter = mAdapter

    /** Covers the list with the "no rooms" view. */
    fun showEmptyView() = showStatusView(getString(R.string.apricot_home_list_empty))
}
