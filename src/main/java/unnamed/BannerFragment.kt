package unnamed

import android.os.Bundle
import android.view.View
import com.dorranix.live.core.home.BannerInfoSeed
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango
import com.dorranix.live.v2.viewmodel.game.GameViewModel

open class BannerFragment : BaseFragment2() {

    /**
     * Created on first access, which is after the fragment is attached.
     */
    val gameViewModel: GameViewModel by lazy {
        createViewModel(GameViewModel::class.java)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        gameViewModel.jumpEvents.observe(viewLifecycleOwner, LiveDataObserver(
            LambdaDispatcher(this, 10),
            5))
    }

    /**
     * Skip types: 2 opens the room parsed from uri, 3 opens uri in a web page, and 9 opens uri as a
     * web game in the current user's name. Other types, and an empty uri, do nothing.
     */
    fun handleJump(i: Int, uri: String) {
        if (i == 2) {
            if (TextUtils2.isNotEmpty(uri)) {
                JumpRouter.startRoomActivity(requireContext(), BitmapDecoder.parseRoomId(uri), 2, null, 0, 0)
            }
        } else if (i != 3) {
            if (i == 9 && TextUtils2.isNotEmpty(uri)) {
                gameViewModel.enterGame((ServiceLocator.get(UserInfoProvider::class.java) as UserInfoProvider).userId().toString(), uri, null, null, null)
            }
        } else if (TextUtils2.isNotEmpty(uri)) {
            WebCommonWebViewActivityMango.start(requireContext(), uri)
        }
    }

    @CoreClientAnnotation(coreClientClass = HomeEvents::class)
    fun onAutoJumpOrange(bannerInfo: BannerInfoSeed) {
        val skipType = bannerInfo.skipType
        val skipUri = bannerInfo.skipUri
        handleJump(skipType, skipUri)
    }
}
