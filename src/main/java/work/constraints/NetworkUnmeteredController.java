/*
 * Handles WorkSpecs needing an unmetered network, using the network state tracker. isSatisfied is
 * true when the network is disconnected or metered, and false only when it is connected and
 * unmetered.
 */
package work.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.constraints.trackers.Trackers;

/**
 * Constraint controller for work that requires an unmetered network; from API 30 on, a
 * temporarily unmetered network counts as well.
 */
public class NetworkUnmeteredController extends
        ConstraintController<NetworkState> {

    public NetworkUnmeteredController(Context context,
            TaskExecutor taskExecutor) {
        super(new Trackers(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean isRelevant(WorkSpec workSpec) {
        // TEMPORARILY_UNMETERED specs count only on API 30 or later. Below 30 they are left out of
        // the tracked ids, and this controller never reports them.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.UNMETERED ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        && workSpec.constraints.getRequiredNetworkType() == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    boolean isSatisfied(NetworkState value) {
        // Example: connected and metered gives true, so the base class sends onUnconstrained;
        // connected and unmetered gives false and onConstrained; disconnected gives true.
        return !value.isConnected() || value.isMetered();
    }
}
