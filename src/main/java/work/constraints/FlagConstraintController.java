/*
 * Applies to WorkSpecs that require charging and reads the battery-charging tracker. isSatisfied
 * negates the flag: when charging is true the result is false, so the base class sends
 * onConstrained, and when charging is false it sends onUnconstrained.
 */
package work.constraints;

import android.content.Context;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.constraints.trackers.Trackers;

public class FlagConstraintController extends ConstraintController<Boolean> {
    public FlagConstraintController(Context context, TaskExecutor taskExecutor) {
        super(new Trackers(context, taskExecutor).getBatteryChargingTracker());
    }

    @Override
    boolean isRelevant(WorkSpec workSpec) {
        return workSpec.constraints.requiresCharging();
    }

    @Override
    boolean isSatisfied(Boolean value) {
        return !value;
    }
}
