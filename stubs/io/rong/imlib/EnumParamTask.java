// Stand-in for RongCloud IM SDK (io.rong.imlib.EnumParamTask): checks that an enum parameter is given.
package io.rong.imlib;

public final class EnumParamTask implements LibParamsVerify.Task {
    private final Enum<?> value;

    public EnumParamTask(Enum<?> value, int taskType) { this.value = value; }

    @Override
    public IRongCoreEnum.CoreErrorCode verify() {
        return LibParamsVerify.check(value != null);
    }
}
