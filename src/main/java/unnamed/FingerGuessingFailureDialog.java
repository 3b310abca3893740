/*
 * Dialog fragment for the game failure prompt. It supplies its layout id, and on binding it wires
 * the close and start images to FailureDialogClickListener instances, which are told apart by the
 * index 0 or 1.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.dorranix.live.R;

/**
 * @title： 游戏提示弹出框
 */
public class FingerGuessingFailureDialog extends BaseDialogFragment2 {

    @Override
    public final void onBindView(DialogViewHolder taggedHolder) {
        View root = taggedHolder.rootView;
        // 已查找过的视图按 id 缓存
        SparseArray views = (SparseArray) taggedHolder.views;
        // Each view is looked up once per holder: a cache miss calls findViewById and stores the
        // result, so a later bind reuses it. A view absent from the layout is stored as null and
        // searched for again on each bind.
        View closeView = (View) views.get(R.id.iv_close);
        if (closeView == null) {
            closeView = root.findViewById(R.id.iv_close);
            views.put(R.id.iv_close, closeView);
        }
        ImageView ivClose = (ImageView) closeView;
        View startView = (View) views.get(R.id.iv_start_finger_guessing_game);
        if (startView == null) {
            startView = root.findViewById(R.id.iv_start_finger_guessing_game);
            views.put(R.id.iv_start_finger_guessing_game, startView);
        }
        ImageView ivStart = (ImageView) startView;
        ivClose.setOnClickListener(new FailureDialogClickListener(this, 0));
        ivStart.setOnClickListener(new FailureDialogClickListener(this, 1));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_finger_guessing_game_failure_lychee;
    }

}
