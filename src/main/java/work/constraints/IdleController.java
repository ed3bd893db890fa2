package work.constraints;

import android.content.Context;

import androidx.work.impl.model.WorkSpec;

import taskexecutor.TaskExecutor;
import trackers.Trackers;

public class IdleController extends
        ConstraintController<Boolean> {

    public IdleController(Context context,
            TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getIdleTracker());
    }

    @Override
    boolean isRelevant(WorkSpec workSpec) {
        return workSpec.j.i();
    }

    @Override
    boolean isSatisfied(Boolean value) {
        // True when the tracker reports false; the base class screens null before unboxing.
        return !value;
    }
}
