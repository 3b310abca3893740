/*
 * Supplies one of three results to a TaskActivity, depending on kind. Kind 0 inflates
 * activity_task and binds its views into a RoomMainLayoutHolder, looking up each required child in
 * turn and failing with the resource name of the first one missing. Kind 1 returns a GameViewModel
 * scoped to the activity. Any other kind shows a ShareDialog tagged "share" and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.common.widget.CommonEmptyView;
import com.dorranix.live.library.ui.sign.TaskActivity;
import com.dorranix.live.ui.widget.BaseAppBarLayout;

public final class TaskActivityInvoker implements ValueProvider3 {
	/**
	 * Fixed when the object is built, and selects which branch invoke runs.
	 */
	public final int kind;
	public final TaskActivity activity;

	public TaskActivityInvoker(TaskActivity taskActivity, int i) {
		this.kind = i;
		this.activity = taskActivity;
	}

	@Override // ValueProvider3
	public final Object invoke() {
		int i = kind;
		TaskActivity taskActivity = activity;
		switch (i) {
			case 0: {
				int position = TaskActivity.DEFAULT_POSITION;
				View inflate = taskActivity.getLayoutInflater().inflate(R.layout.activity_task, null, false);
				// i2 holds the id currently being looked up in the root view and is updated before
				// each lookup, so the error at the end names the view that was missing.
				int i2 = R.id.base_appbar_layout;
				BaseAppBarLayout baseAppBarLayout = (BaseAppBarLayout) ViewFinder.findChildViewById(R.id.base_appbar_layout, inflate);
				if (baseAppBarLayout != null) {
					i2 = R.id.layout_empty;
					CommonEmptyView commonEmptyView = (CommonEmptyView) ViewFinder.findChildViewById(R.id.layout_empty, inflate);
					if (commonEmptyView != null) {
						i2 = R.id.layout_task_header;
						View findView = ViewFinder.findChildViewById(R.id.layout_task_header, inflate);
						if (findView != null) {
							// i3 does the same job for the header subtree; its error resolves the
							// name through findView's resources.
							int i3 = R.id.iv_background;
							if (((AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_background, findView)) != null) {
								i3 = R.id.ll_sign_time;
								LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_sign_time, findView);
								if (linearLayout != null) {
									i3 = R.id.ly_sign;
									ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.ly_sign, findView);
									if (constraintLayout != null) {
										i3 = R.id.sl_rule;
										ShadowLayout shadowLayout = (ShadowLayout) ViewFinder.findChildViewById(R.id.sl_rule, findView);
										if (shadowLayout != null) {
											i3 = R.id.tv_coin_value;
											AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tv_coin_value, findView);
											if (appCompatTextView != null) {
												i3 = R.id.tv_hrs;
												TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tv_hrs, findView);
												if (textView != null) {
													i3 = R.id.tv_min;
													TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.tv_min, findView);
													if (textView2 != null) {
														i3 = R.id.tv_sce;
														TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.tv_sce, findView);
														if (textView3 != null) {
															i3 = R.id.tv_sign;
															TextView textView4 = (TextView) ViewFinder.findChildViewById(R.id.tv_sign, findView);
															if (textView4 != null) {
																LinearLayout headerRoot = (LinearLayout) findView;
																// The eight header children are bundled into a
																// CherryHost for the holder. The background image is
																// only checked for presence and is not kept.
																CherryHost userInfoDao = new CherryHost(linearLayout, constraintLayout, shadowLayout, appCompatTextView, textView, textView2, textView3, textView4);
																i2 = R.id.nested_scroll_view;
																NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildViewById(R.id.nested_scroll_view, inflate);
																if (nestedScrollView != null) {
																	i2 = R.id.recycler_view;
																	RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recycler_view, inflate);
																	if (recyclerView != null) {
																		// The inflated root is cast to LinearLayout, so the
																		// layout's root must be one.
																		return new RoomMainLayoutHolder((LinearLayout) inflate, baseAppBarLayout, commonEmptyView, userInfoDao, nestedScrollView, recyclerView);
																	}
																}
																// Reached when the scroll view or the recycler view
																// is missing; i2 then holds that view's id.
																CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
																return null;
															}
														}
													}
												}
											}
										}
									}
								}
							}
							// Reached from any failed header lookup; i3 identifies which child was
							// missing.
							CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(findView.getResources().getResourceName(i3)));
							return null;
						}
					}
				}
				// Reached when the app bar, the empty view or the header itself is missing.
				CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
				return null;
			}
			case 1: {
				int position = TaskActivity.DEFAULT_POSITION;
				// With the activity as store owner, the provider returns the same GameViewModel on
				// repeated calls for as long as the activity's store lives.
				return (GameViewModel) new ViewModelProvider((ViewModelStoreOwner) taskActivity).get(GameViewModel.class);
			}
			default: {
				int position = TaskActivity.DEFAULT_POSITION;
				// The dialog is added through the activity's fragment manager under the tag
				// "share", and Unit is returned because no value is produced.
				new ShareDialog().show(taskActivity.getSupportFragmentManager(), "share");
				return Unit.INSTANCE;
			}
		}
	}
}
