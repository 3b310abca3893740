// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.group.name.GroupNameFragment): the group's name in
// an input with a save button; a saved name changes the group for every member and closes the screen.
package io.rong.imkit.usermanage.group.name;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import io.rong.imkit.IMCenter;
import io.rong.imlib.IHandler;
import io.rong.imlib.listener.GroupEventListener;
import io.rong.imlib.model.GroupInfo;

import java.util.Collections;

public class GroupNameFragment extends androidx.fragment.app.Fragment {
    public EditText nameInput;
    public Button saveButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        GroupInfo given = getArguments() == null ? null : getArguments().getParcelable("KEY_GROUP_INFO");
        nameInput = new EditText(inflater.getContext());
        if (given != null) nameInput.setText(given.getGroupName());
        saveButton = new Button(inflater.getContext());
        saveButton.setText(android.R.string.ok);
        saveButton.setOnClickListener(v -> save(given));
        root.addView(nameInput);
        root.addView(saveButton);
        return root;
    }

    private void save(GroupInfo given) {
        String name = nameInput.getText().toString().trim();
        GroupInfo group = given == null ? null : IHandler.getInstance().getGroup(given.getGroupId());
        if (name.isEmpty() || group == null) return;
        group.setGroupName(name);
        IHandler.getInstance().putGroup(group);
        for (GroupEventListener listener : IMCenter.getInstance().getGroupEventListeners()) {
            // This stub tells the listeners itself, with no operator; in the kit such group events
            // come from the IM server.
            listener.onGroupInfoChanged(null, group, Collections.singletonList("groupName"), System.currentTimeMillis());
        }
        requireActivity().finish();
    }
}
