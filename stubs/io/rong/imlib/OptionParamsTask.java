// Stand-in for RongCloud IM SDK (io.rong.imlib.OptionParamsTask): checks a paging option (at most 100 a page).
package io.rong.imlib;

import io.rong.imlib.model.PagingQueryOption;

public final class OptionParamsTask implements LibParamsVerify.Task {
    private final PagingQueryOption option;

    public OptionParamsTask(PagingQueryOption option, int taskType) { this.option = option; }

    @Override
    public IRongCoreEnum.CoreErrorCode verify() {
        return LibParamsVerify.checkPagingQueryOption(option, 100);
    }
}
