// Stand-in for RongCloud IM kit (io.rong.imkit.base.BaseViewModelFragment).
package io.rong.imkit.base;

public class BaseViewModelFragment extends androidx.fragment.app.Fragment {
}
