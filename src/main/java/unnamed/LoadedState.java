/*
 * A UiState variant holding one UnionWeekAnchorSalaryResp, set at construction and never
 * reassigned.
 */
package unnamed;

import com.dorranix.live.library.ui.me.guild.bean.UnionWeekAnchorSalaryResp;

public final class LoadedState extends UiState {

    public final UnionWeekAnchorSalaryResp response;

    public LoadedState(UnionWeekAnchorSalaryResp response) {
        this.response = response;
    }
}
