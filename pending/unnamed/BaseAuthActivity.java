/*
 * Base for auth screens that applies the flow's theme and orientation on creation and swaps
 * fragments inside one container. Subclasses take getFlowParams from the parent class, and
 * showFragment replaces whatever fragment currently sits in that container.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.dorranix.live.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public abstract class BaseAuthActivity extends HelperActivity {

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    // 首先设置指定的主题。
    setTheme(R.style.FirebaseUI);
    // The flow theme is set second, so it is the theme that ends up applied.
    setTheme(getFlowParams().themeId);

    if (getFlowParams().lockOrientation) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
  }

  /**
   * 用给定片段替换容器中的现有片段
   *
   * @param helperActivityFragment   要显示的嵌入片段
   * @param tag 片段应该使用的标记
   * @param animate 是否使用滑动动画
   * @param addToBackStack 是否应该添加到后退栈中
   */
  public final void showFragment(
      HelperActivityFragment helperActivityFragment, String tag, boolean animate,
      boolean addToBackStack) {

    FragmentManager manager = getSupportFragmentManager();
    FragmentTransaction trans = manager.beginTransaction();
    if (animate) {
      // Only the enter and exit animations are set; the zero pop animations mean back-stack pops
      // run without these slides.
      trans.setCustomAnimations(
          R.anim.fui_slide_in_right, R.anim.fui_slide_out_left, 0, 0);
    }

    trans.replace(
        R.id.fragment_register_email, // 在XML中引用的容器
        helperActivityFragment,
        tag);

    if (addToBackStack) {
      trans.addToBackStack(null);
      trans.commit();
    } else {
      trans.disallowAddToBackStack();
      trans.commit();
    }

  }

}
