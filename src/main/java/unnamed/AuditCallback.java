/*
 * Turns the result of a LoadCallback into an audit request on the fragment's GuildViewModel. Kind
 * 0 acts only on seeds with op_type 1, through auditGold; any other kind acts only on op_type 2,
 * through auditReceive. onFailure sends the PresidentRefused_Lemon status with the given reason,
 * and onComplete sends PresidentSuccess_Lemon with no reason. When op_type does not match the
 * kind, neither method does anything.
 */
package unnamed;

import com.dorranix.live.library.ui.me.guild.WithdrawalRecordEnum;
import com.dorranix.live.library.ui.me.guild.bean.AuditSeed;
import com.dorranix.live.library.ui.me.guild.model.GuildViewModel;

public final class AuditCallback implements LoadCallback {
    public final int auditKind;
    /**
     * Its id, turned into a string, names the record being audited.
     */
    public final AuditSeed auditSeed;
    public final PendingSalaryFragment callback;

    public AuditCallback(AuditSeed auditSeed, PendingSalaryFragment pendingSalaryFragment, int i) {
        this.auditKind = i;
        this.auditSeed = auditSeed;
        this.callback = pendingSalaryFragment;
    }

    @Override
    public final void onFailure(String reason) {
        GuildViewModel viewModel;
        String valueOf;
        int i = this.auditKind;
        PendingSalaryFragment pendingSalaryFragment = this.callback;
        AuditSeed seed = this.auditSeed;
        switch (i) {
            case 0:
                // Under kind 0, a seed with any op_type other than 1 is ignored.
                if (seed.getOp_type() == 1) {
                    viewModel = pendingSalaryFragment.getViewModel();
                    valueOf = String.valueOf(seed.getId());
                    // The failure reason text goes along as the refusal reason.
                    viewModel.auditGold(WithdrawalRecordEnum.PresidentRefused_Lemon.getStatus(), valueOf, reason);
                    break;
                }
                break;
            default:
                // Under any other kind, only op_type 2 triggers a request.
                if (seed.getOp_type() == 2) {
                    viewModel = pendingSalaryFragment.getViewModel();
                    valueOf = String.valueOf(seed.getId());
                    viewModel.auditReceive(WithdrawalRecordEnum.PresidentRefused_Lemon.getStatus(), valueOf, reason);
                    break;
                }
                break;
        }
    }

    @Override
    public final void onComplete() {
        GuildViewModel viewModel;
        String valueOf;
        int i = this.auditKind;
        PendingSalaryFragment pendingSalaryFragment = this.callback;
        AuditSeed seed = this.auditSeed;
        switch (i) {
            case 0:
                if (seed.getOp_type() == 1) {
                    viewModel = pendingSalaryFragment.getViewModel();
                    valueOf = String.valueOf(seed.getId());
                    // Approval sends null where a refusal sends its reason.
                    viewModel.auditGold(WithdrawalRecordEnum.PresidentSuccess_Lemon.getStatus(), valueOf, null);
                    break;
                }
                break;
            default:
                if (seed.getOp_type() == 2) {
                    viewModel = pendingSalaryFragment.getViewModel();
                    valueOf = String.valueOf(seed.getId());
                    viewModel.auditReceive(WithdrawalRecordEnum.PresidentSuccess_Lemon.getStatus(), valueOf, null);
                    break;
                }
                break;
        }
    }
}
