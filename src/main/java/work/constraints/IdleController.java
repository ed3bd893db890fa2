/*
 * Tracks WorkSpecs that require storage not low, fed by the storage-not-low tracker from a
 * Trackers built in the constructor. isSatisfied negates the flag, so a true value makes the base
 * class send onConstrained and false sends onUnconstrained.
 */
package work.constraints;

import android.content.Context;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.constraints.trackers.Trackers;

public class IdleController extends
        ConstraintController<Boolean> {

    public IdleController(Context context,
            TaskExecutor taskExecutor) {
        super(new Trackers(context, taskExecutor).getStorageNotLowTracker());
    }

    @Override
    boolean isRelevant(WorkSpec workSpec) {
        return workSpec.constraints.requiresStorageNotLow();
    }

    @Override
    boolean isSatisfied(Boolean value) {
        return !value;
    }
}
