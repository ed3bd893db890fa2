package work.constraints;

import android.content.Context;

import androidx.work.impl.model.WorkSpec;

import taskexecutor.TaskExecutor;
import trackers.Trackers;

public class InvertedFlagConstraintController extends ConstraintController<Boolean> {
    public InvertedFlagConstraintController(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getInvertedFlagTracker());
    }

    @Override
    boolean isRelevant(WorkSpec workSpec) {
        return workSpec.j.f();
    }

    @Override
    boolean isSatisfied(Boolean value) {
        // True when the tracked value is false; null never reaches here, so unboxing cannot throw.
        return !value;
    }
}
