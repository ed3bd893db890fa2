package work.constraints;

import android.content.Context;

import androidx.work.impl.model.WorkSpec;

import taskexecutor.TaskExecutor;
import trackers.Trackers;

public class FlagConstraintController extends ConstraintController<Boolean> {
    public FlagConstraintController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getFlagTracker());
    }

    @Override
    boolean isRelevant(WorkSpec workSpec) {
        return workSpec.j.g();
    }

    @Override
    boolean isSatisfied(Boolean value) {
        // True when the flag is false. The base class screens out null first, so unboxing cannot
        // throw.
        return !value;
    }
}
