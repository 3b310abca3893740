package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Shared holder whose view fields are typed Object, like RoomUserItemBinding: each constructor fills
 * the fields of one screen (the guild star ranking page, a happy bag receive row), and readers cast
 * a field to what that screen put there. Built from a Context it is also a list divider builder
 * (setColor, setSize, intRange as the start and end insets, build) and an avatar previewer
 * (showPreview / bindImages open ImagePreviewDialog on the first Uri). instance is the shared one
 * that SdkBridge keeps.
 */
public final class ApplyMicInviteBinding {
    public static ApplyMicInviteBinding instance;

    public final Context context;
    public final int kind;

    public Object root;
    public Object titleLayout;
    public Object markImage;
    public Object indicator;
    public Object backImage;
    public Object viewPager;
    public Object avatarView;
    public Object coinView;
    public Object dateView;
    public Object nicknameView;
    public Object refreshLayout;
    public Object contentBinding;
    public Object contentView;
    public Object recyclerView;
    public Object switchButton;
    public Object favoritesLayout;
    public Object emptyLayout;
    public Object emptyView;
    public Object loadingView;
    public Object retryView;
    public Object listView;
    public Object amountInput;
    public Object editText;
    public Object input;
    public Object rateText;
    public Object daysText;
    public Object tagsContainer;
    public Object balanceHint;
    public Object clearIcon;
    public Object labelView;
    public Object errorView;
    public Object animatorListener;
    public Object hideAnimator;
    public Object showAnimator;
    public EditText etSearchBar;
    public TextView viewSince;
    public View ivClear;
    public View llToAgent;

    public int color;
    public int size;
    public IntRange2 intRange;
    public StateHolder2 previewCallback;
    public StateHolder2 stateHolder;
    public AnimationOwner animOwner;

    public ApplyMicInviteBinding(Context context) {
        this.context = context;
        this.kind = 0;
    }

    public ApplyMicInviteBinding(int kind) {
        this.context = null;
        this.kind = kind;
    }

    /** The guild star ranking page (kind 2). */
    public ApplyMicInviteBinding(View root, View titleLayout, View markImage, View indicator, View backImage, View viewPager, int kind) {
        this.context = root.getContext();
        this.kind = kind;
        this.root = root;
        this.titleLayout = titleLayout;
        this.markImage = markImage;
        this.indicator = indicator;
        this.backImage = backImage;
        this.viewPager = viewPager;
    }

    /** A happy bag receive record row (kind 15). */
    public ApplyMicInviteBinding(View root, View avatarView, View coinView, View dateView, View nicknameView, int kind) {
        this.context = root.getContext();
        this.kind = kind;
        this.root = root;
        this.avatarView = avatarView;
        this.coinView = coinView;
        this.dateView = dateView;
        this.nicknameView = nicknameView;
        // Kind 18, a gift panel category page, passes its empty view, favourites bar, that bar's
        // switch and the gift list in these four slots.
        if (kind == 18) {
            this.emptyLayout = avatarView;
            this.favoritesLayout = coinView;
            this.switchButton = dateView;
            this.recyclerView = nicknameView;
        }
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /** A divider of color and size px under every row but the last, inset by intRange. */
    public RecyclerView.ItemDecoration build() {
        final int height = size;
        final int start = intRange != null ? intRange.first : 0;
        final int end = intRange != null ? intRange.last : 0;
        final Paint paint = new Paint();
        paint.setColor(color);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                outRect.set(0, 0, 0, position < state.getItemCount() - 1 ? height : 0);
            }

            @Override
            public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    if (parent.getChildAdapterPosition(child) < state.getItemCount() - 1) {
                        canvas.drawRect(parent.getPaddingLeft() + start, child.getBottom(),
                                parent.getWidth() - parent.getPaddingRight() - end, child.getBottom() + height, paint);
                    }
                }
            }
        };
    }

    public void showPreview(ImageView view, SparseArray<View> views, ArrayList<Uri> uris) {
        bindImages(view, views, uris);
    }

    /**
     * Opens the full-screen preview of the first Uri, growing from view; nothing happens while
     * another preview shows or the host is finishing.
     */
    public void bindImages(ImageView view, SparseArray<View> views, ArrayList<Uri> uris) {
        if (!(context instanceof FragmentActivity) || uris == null || uris.isEmpty()) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        FragmentManager fm = activity.getSupportFragmentManager();
        if (activity.isFinishing() || fm.isStateSaved() || fm.findFragmentByTag("ImagePreviewDialogFragment") != null) {
            return;
        }
        String url = uris.get(0).toString();
        // The dialog grows from, and shrinks back to, the view tagged with its url.
        view.setTag(R.id.tag_image_preview_url, url);
        Bundle bundle = new Bundle();
        bundle.putString("image_url", url);
        ImagePreviewDialog dialog = new ImagePreviewDialog();
        dialog.setArguments(bundle);
        dialog.setSourceViewRef(new WeakReference<>(view));
        dialog.show(fm, "ImagePreviewDialogFragment");
    }
}
