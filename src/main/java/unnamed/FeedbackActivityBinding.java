/*
 * Keeps the feedback screen's photo RecyclerView bound to the List held in the loadingState
 * observable of the StateViewModel3 passed as variable 30. Bits in mDirtyFlags record why a rebind
 * is due: 1 for a loadingState change, 2 for a new model and 8 for a full invalidate. setVariable
 * and onFieldChange set these bits, and executeBindings reads and clears them under the same lock
 * before handing the list to ImageHelper.setupAdapter.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.allevo.libraryui.AppToolBarLychee;
import com.dorranix.live.R;

import java.util.List;

public final class FeedbackActivityBinding extends androidx.databinding.ViewDataBinding {
	public CompletionListener mViewModel;

	public final EditText edtContact;
	public final EditText edtDescribe;
	public final EditText edtOrder;
	public final ImageView ivTip;
	public final RecyclerView rvPhoto;
	public final AppToolBarLychee toolbar;
	public final TextView tvPhotoSize;
	public long mDirtyFlags;
	public StateViewModel3 mModel;

	/**
	 * Replaces all pending bits with 8, then calls requestRebind.
	 */
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 8L;
		}
		requestRebind();
	}

	/**
	 * Maps layout view ids to their slots in the bindings array; slots 0 (the root) and 1 (the
	 * photo list) are not listed here.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 2);
		sViewsWithIds.put(R.id.ns_content, 3);
		sViewsWithIds.put(R.id.edt_describe, 4);
		sViewsWithIds.put(R.id.edt_contact, 5);
		sViewsWithIds.put(R.id.edt_order, 6);
		sViewsWithIds.put(R.id.tv_photo_tips, 7);
		sViewsWithIds.put(R.id.iv_tip, 8);
		sViewsWithIds.put(R.id.tv_photo_size, 9);
		sViewsWithIds.put(R.id.btn_login_out, 10);
	}

	@Override
	public final boolean onFieldChange(int rowId, int rowData, Object bindingFieldObject) {
		// Field 0 is the loadingState observable registered in executeBindings; only a change with
		// rowData 0 sets bit 1 and returns true.
		if (rowId == 0) {
			ObservableData field = (ObservableData) bindingFieldObject;
			if (rowData == 0) {
				synchronized (this) {
					mDirtyFlags |= 1L;
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long rowFlags = 0L;
		// Taking and clearing the flags under the lock means a change that arrives during binding
		// sets fresh bits for the next pass and is not lost.
		synchronized (this) {
			rowFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}

		StateViewModel3 viewModel = mModel;
		List androidxDatabindingViewDataBindingSafeUnboxViewModelPhotoArray = null;
		// Mask 0xb covers bits 1, 2 and 8; right after construction the flags are 8, and 8 & 0xb =
		// 8, so the list is bound.
		if ((rowFlags & 0xbL) != 0) {
			ObservableData viewModelPhoto = null;
			if (viewModel != null) {
				viewModelPhoto = viewModel.loadingState;
			}
			// Registering field 0 on every pass moves the observer to the current model's
			// loadingState; a null model passes null here and sends a null list to setupAdapter.
			updateLiveDataRegistration(0, viewModelPhoto);
			List getValueViewModelPhoto = null;
			if (viewModelPhoto != null) {
				getValueViewModelPhoto = (List) viewModelPhoto.getValue();
			}

			androidxDatabindingViewDataBindingSafeUnboxViewModelPhotoArray = getValueViewModelPhoto;
		}
		if ((rowFlags & 0xbL) != 0) {
			ImageHelper.setupAdapter(this.rvPhoto, null, androidxDatabindingViewDataBindingSafeUnboxViewModelPhotoArray);
		}
	}

	public FeedbackActivityBinding(View root) {
		// Eleven slots cover index 0 for the root plus indices 1 to 10.
		this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 11, null, sViewsWithIds));
	}

	private FeedbackActivityBinding(View root, Object[] arrayOfBindings) {
		// The 1 is the count of observable fields tracked, loadingState at id 0.
		super(root, 1, null);
		this.btnLoginOut = ((TextView) arrayOfBindings[10]);
		this.edtContact = ((EditText) arrayOfBindings[5]);
		this.edtDescribe = ((EditText) arrayOfBindings[4]);
		this.edtOrder = ((EditText) arrayOfBindings[6]);
		this.ivTip = ((ImageView) arrayOfBindings[8]);
		NestedScrollView nsContent = ((NestedScrollView) arrayOfBindings[3]);
		this.rvPhoto = ((RecyclerView) arrayOfBindings[1]);
		this.toolbar = ((AppToolBarLychee) arrayOfBindings[2]);
		this.tvPhotoSize = ((TextView) arrayOfBindings[9]);
		TextView tvPhotoTips = ((TextView) arrayOfBindings[7]);
		// The constructor sets all bits here, then invalidateAll narrows them to 8.
		this.mDirtyFlags = -1L;
		((RelativeLayout) arrayOfBindings[0]).setTag(null);
		this.rvPhoto.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		// A new model sets bit 2, so the next pass reads loadingState from it.
		if (30 == variableId) {
			this.mModel = (StateViewModel3) value;
			synchronized (this) {
				mDirtyFlags |= 2L;
			}
			notifyPropertyChanged(30);
			requestRebind();
			return true;
		}
		// Variable 7 is stored without setting any dirty bit, so it triggers no rebind.
		if (7 == variableId) {
			this.mViewModel = (CompletionListener) value;
			return true;
		}
		return false;
	}

	public final TextView btnLoginOut;
}
