/*
 * Covers WorkSpecs that require battery not low, using the battery-not-low tracker. isSatisfied
 * returns the opposite of the tracked flag: true leads the base class to onConstrained, and false
 * leads it to onUnconstrained.
 */
package work.constraints;

import android.content.Context;

import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.constraints.trackers.Trackers;

public class InvertedFlagConstraintController extends ConstraintController<Boolean> {
    public InvertedFlagConstraintController(Context context, TaskExecutor taskExecutor) {
        super(new Trackers(context, taskExecutor).getBatteryNotLowTracker());
    }

    @Override
    boolean isRelevant(WorkSpec workSpec) {
        return workSpec.constraints.requiresBatteryNotLow();
    }

    @Override
    boolean isSatisfied(Boolean value) {
        return !value;
    }
}
