/*
 * Handles WorkSpecs whose required network type is CONNECTED, reading the network state tracker.
 * isSatisfied is true when the network is disconnected and, from API 26 on, also when it is
 * connected but not validated.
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
 * Constraint controller for work that requires a connected network.
 */
public class NetworkConnectedController extends
        ConstraintController<NetworkState> {

    public NetworkConnectedController(Context context,
            TaskExecutor taskExecutor) {
        super(new Trackers(context, taskExecutor).getNetworkStateTracker());
    }

    @Override
    boolean isRelevant(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    @Override
    boolean isSatisfied(NetworkState value) {
        // The base class checks for null before calling, so value is never null here. Example on
        // API 26 or later: connected and validated gives false, so the base class sends
        // onConstrained; connected but unvalidated gives true and onUnconstrained. Below 26,
        // validation is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return !value.isConnected() || !value.isValidated();
        } else {
            return !value.isConnected();
        }
    }
}
