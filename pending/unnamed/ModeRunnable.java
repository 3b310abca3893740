package unnamed;

import androidx.appcompat.widget.AppCompatEditText;

import com.dorranix.live.library.ui.me.guild.model.SearchGuildModel;

import com.dorranix.live.library.ui.me.guild.activity.SearchAgencyMembersActivityHami;

/**
 * The delayed step ModeTextWatcher posts once typing has paused; kind picks the target. Kind 17
 * searches the guild's members for the typed keyword, kind 25 and any other kind re-read a store
 * dialog's quantity field.
 */
public final class ModeRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ModeRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 17) {
            SearchAgencyMembersActivityHami activity = (SearchAgencyMembersActivityHami) target;
            CherryHost binding = activity.binding;
            if (binding == null) {
                return;
            }
            SearchGuildModel viewModel = activity.getViewModel();
            viewModel.keyword = StringUtils3.trim(String.valueOf(((AppCompatEditText) binding.cpInserter).getText())).toString();
            viewModel.refreshUnionSearchMembers(String.valueOf(viewModel.totalPages));
            return;
        }
        if (kind == 25) {
            ((StorePurchaseDialog) target).applyInputNumber();
            return;
        }
        ((StoreSendDialogFragment) target).onNumberEdited();
    }
}
