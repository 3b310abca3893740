/*
 * Dialog fragment that shows room modes as a horizontal list with the current mode preselected,
 * plus a create button. onCreateView builds the whole UI. It styles the dialog window, wires the
 * button and the adapter, and fills the adapter from modeList and selectedMode. Callers must set
 * both before the view is created.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.home.adpater.CreateRoomModeAdapter;

import java.util.List;

public class CreateRoomModeDialog extends BaseDialogFragment3 {
   public CreateRoomModeAdapter adapter;
   public List modeList;
   public int selectedIndex = -1;
   public int selectedMode;
   public RecyclerView recyclerView;
   public SharedStateHolder viewModel;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View content = this.getDialog().getWindow().findViewById(android.R.id.content);
      View view = inflater.inflate(R.layout.dialog_creat_room_mode_wejtoew_ceja, (ViewGroup)content, false);
      // Transparent background, wrap-content size and centered gravity, so only the inflated
      // layout is visible.
      this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
      this.getDialog().getWindow().setLayout(-2, -2);
      this.getDialog().getWindow().setGravity(17);
      this.setCancelable(true);
      this.recyclerView = (RecyclerView)view.findViewById(R.id.rv_room_mode);
      view.findViewById(R.id.ll_create).setOnClickListener(new ClickDispatcher2(this, 3));
      // 10 dp converted to pixels for the spacing between items.
      int spacing = DisplayUtils.dpToPx(this.getContext(), 10.0F);
      this.recyclerView.addItemDecoration(new GridSpacingDecoration(spacing, 2));
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
      layoutManager.setOrientation(0);
      this.recyclerView.setLayoutManager(layoutManager);
      this.adapter = new CreateRoomModeAdapter();
      this.recyclerView.setAdapter(this.adapter);
      // With an empty or null modeList the list stays empty and no mode listener is attached.
      if (ListUtils.isEmpty(this.modeList)) {
         return view;
      } else {
         this.adapter.setNewData(this.modeList);
         CreateRoomModeAdapter modeAdapter = this.adapter;
         // selectMode is assigned directly on the adapter, so notifyDataSetChanged is needed to
         // redraw the highlight.
         modeAdapter.selectMode = this.selectedMode;
         modeAdapter.notifyDataSetChanged();
         this.adapter.modeListener = new TaggedDispatcher(this, 11);
         return view;
      }
   }
}
