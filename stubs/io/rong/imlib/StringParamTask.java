// Stand-in for RongCloud IM SDK (io.rong.imlib.StringParamTask): checks an id parameter (2 robot id, 3 group id).
package io.rong.imlib;

public final class StringParamTask implements LibParamsVerify.Task {
    private final String value;
    private final int taskType;

    public StringParamTask(String value, int taskType) {
        this.value = value;
        this.taskType = taskType;
    }

    @Override
    public IRongCoreEnum.CoreErrorCode verify() {
        return taskType == 2 ? LibParamsVerify.checkRobotId(value) : LibParamsVerify.checkGroupId(value);
    }
}
