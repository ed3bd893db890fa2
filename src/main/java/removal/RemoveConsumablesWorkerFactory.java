package removal;

import androidx.hilt.work.WorkerAssistedFactory;

import com.galdemex.base.consumable.remove.RemoveConsumablesWorker;

/**
 * Hilt assisted factory type for RemoveConsumablesWorker, bound in RemoveConsumablesWorkerModule.
 */
public interface RemoveConsumablesWorkerFactory extends WorkerAssistedFactory<RemoveConsumablesWorker> {
}
